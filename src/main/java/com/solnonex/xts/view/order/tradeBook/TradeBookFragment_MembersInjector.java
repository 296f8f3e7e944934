package com.solnonex.xts.view.order.tradeBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Sets the view model, factory and adapter fields directly, so they must remain package-visible
 * and non-final; values are stored unchecked.
 */
public final class TradeBookFragment_MembersInjector implements MembersInjector<TradeBookFragment> {
  public static void injectTradeBookViewModel(TradeBookFragment instance,
      TradeBookViewModel tradeBookViewModel) {
    instance.tradeBookViewModel = tradeBookViewModel;
  }

  public static void injectMViewModelFactory(TradeBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectTradeBookExpandableAdapter(TradeBookFragment instance,
      TradeBookExpandableAdapter tradeBookExpandableAdapter) {
    instance.tradeBookExpandableAdapter = tradeBookExpandableAdapter;
  }
}
