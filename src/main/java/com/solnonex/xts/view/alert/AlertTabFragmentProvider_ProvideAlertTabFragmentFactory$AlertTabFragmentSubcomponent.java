/*
 * Declares an AndroidInjector for AlertTabFragment, along with the Builder that creates that
 * injector.
 */
package com.solnonex.xts.view.alert;

import dagger.android.AndroidInjector;

public interface AlertTabFragmentProvider_ProvideAlertTabFragmentFactory$AlertTabFragmentSubcomponent extends AndroidInjector<AlertTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<AlertTabFragment> {
  }
}
