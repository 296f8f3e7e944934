/*
 * Turns an already built GuestUserEmailLoginViewModel into a ViewModelProvider.Factory by handing
 * it to the module's provide method. get always throws, so callers must use the static proxy.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestUserEmailLoginFragmentModule_ProvideGuestUserEmailLoginViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new RuntimeException("Cannot call this method. Call proxyProvideGuestUserEmailLoginViewModel() instead.");
  }

  public static ViewModelProvider.Factory proxyProvideGuestUserEmailLoginViewModel(
      GuestUserEmailLoginFragmentModule instance,
      GuestUserEmailLoginViewModel guestUserLoginScreenViewModel) {
    // The view model argument goes straight to the module. A null factory stops here with this
    // message instead of failing later inside ViewModelProvider.
    return Preconditions.checkNotNull(instance.provideGuestUserEmailLoginViewModel(guestUserLoginScreenViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
