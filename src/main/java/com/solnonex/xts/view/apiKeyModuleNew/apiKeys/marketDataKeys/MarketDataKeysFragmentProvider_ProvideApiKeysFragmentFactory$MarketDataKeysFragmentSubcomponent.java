/*
 * Declares the AndroidInjector for MarketDataKeysFragment with its abstract Builder.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys;

import dagger.android.AndroidInjector;

public interface MarketDataKeysFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataKeysFragmentSubcomponent
    extends AndroidInjector<MarketDataKeysFragment> {
    abstract class Builder extends AndroidInjector.Builder<MarketDataKeysFragment> {}

}
