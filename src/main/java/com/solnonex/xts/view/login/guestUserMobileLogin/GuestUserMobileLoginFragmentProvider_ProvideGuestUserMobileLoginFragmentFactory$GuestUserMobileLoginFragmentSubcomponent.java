/*
 * Declares the Dagger Android injector for GuestUserMobileLoginFragment, with a nested abstract
 * AndroidInjector.Builder that builds it.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin;

import dagger.android.AndroidInjector;

public interface GuestUserMobileLoginFragmentProvider_ProvideGuestUserMobileLoginFragmentFactory$GuestUserMobileLoginFragmentSubcomponent extends AndroidInjector<GuestUserMobileLoginFragment> {
  abstract class Builder extends AndroidInjector.Builder<GuestUserMobileLoginFragment> {
  }
}
