/*
 * Declares a Dagger subcomponent that injects members into a GTTOrderFragment; its nested Builder
 * extends AndroidInjector.Builder, which is how the subcomponent is created.
 */
package com.solnonex.xts.view.order.gtt.gttOrder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GTTOrderFragmentProvider_ProvideGTTOrderFragmentFactory$GTTOrderFragmentSubcomponent extends AndroidInjector<GTTOrderFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GTTOrderFragment> { }
}
