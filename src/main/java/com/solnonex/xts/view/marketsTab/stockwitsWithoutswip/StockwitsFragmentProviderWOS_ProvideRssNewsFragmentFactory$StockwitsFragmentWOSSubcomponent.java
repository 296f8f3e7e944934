/*
 * Names the dagger.android injector type that one StockwitsFragmentWOS passes through to have its
 * fields set.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip;

import dagger.android.AndroidInjector;

/**
 * Injector for one StockwitsFragmentWOS; its Builder receives that fragment instance.
 */
public interface StockwitsFragmentProviderWOS_ProvideRssNewsFragmentFactory$StockwitsFragmentWOSSubcomponent
    extends AndroidInjector<StockwitsFragmentWOS> {

    /**
     * The fragment is seeded here before build().
     */
    abstract class Builder extends AndroidInjector.Builder<StockwitsFragmentWOS> {}
}
