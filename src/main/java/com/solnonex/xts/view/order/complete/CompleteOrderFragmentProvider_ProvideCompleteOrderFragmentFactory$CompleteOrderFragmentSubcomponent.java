/*
 * Declares the AndroidInjector for CompleteOrderFragment with the abstract Builder that Dagger
 * implements to create it.
 */
package com.solnonex.xts.view.order.complete;

import dagger.android.AndroidInjector;

public interface CompleteOrderFragmentProvider_ProvideCompleteOrderFragmentFactory$CompleteOrderFragmentSubcomponent extends AndroidInjector<CompleteOrderFragment> {
  abstract class Builder extends AndroidInjector.Builder<CompleteOrderFragment> {}
}
