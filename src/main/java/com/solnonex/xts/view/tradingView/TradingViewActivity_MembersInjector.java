/*
 * Dagger members injector for TradingViewActivity: each injectMembers call asks the provider for a
 * TradingViewViewModel and assigns it to the activity's tradingViewViewModel field through the
 * static setter, which can also be called on its own.
 */
package com.solnonex.xts.view.tradingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingViewActivity_MembersInjector
    implements MembersInjector<TradingViewActivity> {
  private final Provider<TradingViewViewModel> tradingViewViewModelProvider;

  public TradingViewActivity_MembersInjector(Provider<TradingViewViewModel> tradingViewViewModelProvider) {
    this.tradingViewViewModelProvider = tradingViewViewModelProvider;
  }

  @Override
  public void injectMembers(TradingViewActivity instance) {
    injectTradingViewViewModel(instance, tradingViewViewModelProvider.get());
  }

  public static void injectTradingViewViewModel(TradingViewActivity instance, TradingViewViewModel tradingViewViewModel) {
    instance.tradingViewViewModel = tradingViewViewModel;
  }
}
