/*
 * Declares the AndroidInjector for MarketDataMoreDetailsFragment and the abstract Builder that
 * creates it.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails;

import dagger.android.AndroidInjector;

public interface MarketDataMoreDetailsFragmentProvider_ProvideApiKeysFragmentFactory$MarketDataMoreDetailsFragmentSubcomponent
    extends AndroidInjector<MarketDataMoreDetailsFragment> {
    abstract class Builder extends AndroidInjector.Builder<MarketDataMoreDetailsFragment> {}

}
