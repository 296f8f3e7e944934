/*
 * Declares the Dagger Android injector for OpenAccountFragment, with a nested abstract Builder.
 */
package com.solnonex.xts.view.login.openAc;

import dagger.android.AndroidInjector;

public interface OpenAccountFragmentProvider_ProvideOpenAccountFragmentFactory$OpenAccountFragmentSubcomponent extends AndroidInjector<OpenAccountFragment> {
  abstract class Builder extends AndroidInjector.Builder<OpenAccountFragment> {
  }
}
