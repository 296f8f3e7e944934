/*
 * Declares the Dagger Android injector for LoginHelpFragment, with a nested abstract Builder.
 */
package com.solnonex.xts.view.login.loginHelp;

import dagger.android.AndroidInjector;

public interface LoginHelpFragmentProvider_ProvideLoginHelpFragmentFactory$LoginHelpFragmentSubcomponent extends AndroidInjector<LoginHelpFragment> {
  abstract class Builder extends AndroidInjector.Builder<LoginHelpFragment> {
  }
}
