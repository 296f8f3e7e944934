/*
 * Names the dagger.android injector type that one StockwitsFragment passes through to get its
 * fields set.
 */
package com.solnonex.xts.view.marketsTab.stockwits;

import dagger.android.AndroidInjector;

/**
 * Injector for one StockwitsFragment; its Builder receives that fragment instance.
 */
public interface StockwitsFragmentProvider_ProvideRssNewsFragmentFactory$StockwitsFragmentSubcomponent
    extends AndroidInjector<StockwitsFragment> {

    /**
     * Takes the fragment as its seed before build().
     */
    abstract class Builder extends AndroidInjector.Builder<StockwitsFragment> {}
}
