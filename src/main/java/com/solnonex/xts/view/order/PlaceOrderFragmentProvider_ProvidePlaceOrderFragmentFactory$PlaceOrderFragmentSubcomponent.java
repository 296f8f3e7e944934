/*
 * Connects PlaceOrderFragment to Dagger Android. The Builder receives one fragment and yields the
 * injector that fills its fields.
 */
package com.solnonex.xts.view.order;

import dagger.android.AndroidInjector;

/**
 * Injector for one PlaceOrderFragment; its Builder receives that fragment instance.
 */
public interface PlaceOrderFragmentProvider_ProvidePlaceOrderFragmentFactory$PlaceOrderFragmentSubcomponent
    extends AndroidInjector<PlaceOrderFragment> {

    abstract class Builder extends AndroidInjector.Builder<PlaceOrderFragment> {}
}
