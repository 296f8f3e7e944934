/*
 * Declares the Dagger Android injector for GuestUserEmailLoginFragment, with an abstract
 * AndroidInjector.Builder nested inside to create it.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin;

import dagger.android.AndroidInjector;

public interface GuestUserEmailLoginFragmentProvider_ProvideGuestUserEmailLoginFragmentFactory$GuestUserEmailLoginFragmentSubcomponent extends AndroidInjector<GuestUserEmailLoginFragment> {
  abstract class Builder extends AndroidInjector.Builder<GuestUserEmailLoginFragment> {
  }
}
