/*
 * Wraps a built LoginScreenViewModel in a ViewModelProvider.Factory via the module's provide
 * method. get always throws, so callers must use the static proxy.
 */
package com.solnonex.xts.view.login.mainLogin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScreenFragmentModule_ProvideLoginScreenViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new RuntimeException("Cannot call this method. Call proxyProvideLoginScreenViewModel() instead.");
  }

  public static ViewModelProvider.Factory proxyProvideLoginScreenViewModel(
      LoginScreenFragmentModule instance, LoginScreenViewModel loginScreenViewModel) {
    // The view model is passed through unchanged. A null factory fails here with this message.
    return Preconditions.checkNotNull(instance.provideLoginScreenViewModel(loginScreenViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
