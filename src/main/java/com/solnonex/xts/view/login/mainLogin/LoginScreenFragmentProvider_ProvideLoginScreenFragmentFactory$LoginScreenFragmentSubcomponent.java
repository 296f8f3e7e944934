/*
 * Declares the Dagger Android injector for LoginScreenFragment, with an abstract builder nested
 * inside.
 */
package com.solnonex.xts.view.login.mainLogin;

import dagger.android.AndroidInjector;

public interface LoginScreenFragmentProvider_ProvideLoginScreenFragmentFactory$LoginScreenFragmentSubcomponent extends AndroidInjector<LoginScreenFragment> {
  abstract class Builder extends AndroidInjector.Builder<LoginScreenFragment> {
  }
}
