/*
 * Creates a GuestUserMobileLoginViewModel from a DataManager and a SchedulerProvider through the
 * module's guestUserMobileLoginViewModel method, with a null check on the result. The instance get
 * method always throws, so the static proxy is the only usable path.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestUserMobileLoginFragmentModule_GuestUserMobileLoginViewModelFactory implements Factory<GuestUserMobileLoginViewModel> {
  @Override
  public GuestUserMobileLoginViewModel get() {
    throw new RuntimeException("Cannot call this method. Call proxyGuestUserMobileLoginViewModel() instead.");
  }

  public static GuestUserMobileLoginViewModel proxyGuestUserMobileLoginViewModel(
      GuestUserMobileLoginFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module raises a NullPointerException with this message at this point, rather
    // than leaving a null view model to be injected.
    return Preconditions.checkNotNull(instance.guestUserMobileLoginViewModel(dataManager,
        schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
