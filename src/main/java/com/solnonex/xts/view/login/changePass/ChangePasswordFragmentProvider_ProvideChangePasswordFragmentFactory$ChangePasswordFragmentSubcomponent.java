/*
 * Declares the Dagger subcomponent that injects a ChangePasswordFragment, and its Builder, which
 * creates it from the fragment instance.
 */
package com.solnonex.xts.view.login.changePass;

import dagger.android.AndroidInjector;

public interface ChangePasswordFragmentProvider_ProvideChangePasswordFragmentFactory$ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {
  }
}
