/*
 * AndroidInjector.Builder.create(fragment) seeds that instance and builds the injector, and
 * inject(fragment) on the result then fills the fragment's injected fields.
 */
package com.solnonex.xts.view.fundamentals.priceInfo;

import dagger.android.AndroidInjector;

/**
 * Injector for one PriceInfoFragment; its Builder receives that fragment instance.
 */
public interface PriceInfoFragmentProvider_ProvidePriceInfoFragmentFactory$PriceInfoFragmentSubcomponent
    extends AndroidInjector<PriceInfoFragment> {

    abstract class Builder extends AndroidInjector.Builder<PriceInfoFragment> {}
}
