/*
 * Dagger subcomponent that injects a TradingViewActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.solnonex.xts.di.builder;

import com.solnonex.xts.view.tradingView.TradingViewActivity;

import dagger.android.AndroidInjector;

public interface ActivityBuilder_BindTradingViewActivity$TradingViewActivitySubcomponent extends AndroidInjector<TradingViewActivity> {
    abstract class Builder extends AndroidInjector.Builder<TradingViewActivity> {

    }
}
