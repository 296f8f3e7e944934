/*
 * Declares an AndroidInjector for IndexAlertFragment, together with the Builder used to create
 * that injector.
 */
package com.solnonex.xts.view.alert.indexAlert;

import dagger.android.AndroidInjector;

public interface IndexAlertFragmentProvider_ProvideIndexAlertFragmentFactory$IndexAlertFragmentSubcomponent extends AndroidInjector<IndexAlertFragment> {
  abstract class Builder extends AndroidInjector.Builder<IndexAlertFragment> {
  }
}
