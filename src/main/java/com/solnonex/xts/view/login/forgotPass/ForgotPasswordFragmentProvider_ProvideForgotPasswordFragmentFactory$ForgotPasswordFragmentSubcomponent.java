/*
 * Declares the Dagger subcomponent that injects a ForgotPasswordFragment, plus the Builder that
 * creates it from the fragment.
 */
package com.solnonex.xts.view.login.forgotPass;

import dagger.android.AndroidInjector;

public interface ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {
  }
}
