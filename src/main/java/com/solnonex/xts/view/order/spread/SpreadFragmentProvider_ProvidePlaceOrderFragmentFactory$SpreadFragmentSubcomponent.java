/*
 * Connects SpreadFragment to Dagger Android. The Builder takes one fragment and produces the
 * injector that fills its fields.
 */
package com.solnonex.xts.view.order.spread;

import dagger.android.AndroidInjector;

/**
 * Injector for one SpreadFragment; its Builder receives that fragment instance.
 */
public interface SpreadFragmentProvider_ProvidePlaceOrderFragmentFactory$SpreadFragmentSubcomponent
    extends AndroidInjector<SpreadFragment> {

    abstract class Builder extends AndroidInjector.Builder<SpreadFragment> {}
}
