/*
 * Declares the Android injector for IPOFragment, built through an abstract AndroidInjector.Builder
 * subclass.
 */
package com.solnonex.xts.view.ipo;

import dagger.android.AndroidInjector;

public interface IPOFragmentProvider_ProvideIPOFragmentFactory$IPOFragmentSubcomponent extends AndroidInjector<IPOFragment> {
  abstract class Builder extends AndroidInjector.Builder<IPOFragment> {
  }
}
