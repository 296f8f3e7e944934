/*
 * Declares the AndroidInjector for GTTBookFragment and the abstract Builder Dagger implements to
 * create it.
 */
package com.solnonex.xts.view.order.gtt;

import dagger.android.AndroidInjector;

public interface GTTBookFragmentProvider_ProvideGTTBookFragmentFactory$GTTBookFragmentSubcomponent extends AndroidInjector<GTTBookFragment> {
  abstract class Builder extends AndroidInjector.Builder<GTTBookFragment> {}
}
