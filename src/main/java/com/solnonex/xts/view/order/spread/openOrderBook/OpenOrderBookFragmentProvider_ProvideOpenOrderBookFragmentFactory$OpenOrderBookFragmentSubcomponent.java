/*
 * Dagger subcomponent whose single inject call, inherited from AndroidInjector, fills an
 * OpenOrderBookFragment's injected fields; its Builder creates the component.
 */
package com.solnonex.xts.view.order.spread.openOrderBook;

import dagger.android.AndroidInjector;

/**
 * Injector for one OpenOrderBookFragment; its Builder receives that fragment instance.
 */
public interface OpenOrderBookFragmentProvider_ProvideOpenOrderBookFragmentFactory$OpenOrderBookFragmentSubcomponent
    extends AndroidInjector<OpenOrderBookFragment> {

    abstract class Builder extends AndroidInjector.Builder<OpenOrderBookFragment> {}
}
