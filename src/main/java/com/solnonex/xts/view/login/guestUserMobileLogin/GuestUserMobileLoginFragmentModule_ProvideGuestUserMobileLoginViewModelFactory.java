/*
 * Wraps a given GuestUserMobileLoginViewModel in a ViewModelProvider.Factory through the module's
 * provide method. get always throws, so the static proxy is the only usable path.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestUserMobileLoginFragmentModule_ProvideGuestUserMobileLoginViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new RuntimeException("Cannot call this method. Call proxyProvideGuestUserMobileLoginViewModel() instead.");
  }

  public static ViewModelProvider.Factory proxyProvideGuestUserMobileLoginViewModel(
      GuestUserMobileLoginFragmentModule instance,
      GuestUserMobileLoginViewModel guestUserMobileLoginViewModel) {
    // The caller-supplied view model is passed through unchanged. A null factory from the module
    // throws here with this message.
    return Preconditions.checkNotNull(instance.provideGuestUserMobileLoginViewModel(guestUserMobileLoginViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
