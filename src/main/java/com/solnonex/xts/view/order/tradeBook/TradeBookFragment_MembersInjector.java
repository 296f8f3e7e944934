/*
 * Fills a TradeBookFragment's three injected fields from their providers: the TradeBookViewModel,
 * the ViewModelProvider.Factory and the TradeBookExpandableAdapter. injectMembers fetches and
 * assigns them in that order. Each static inject method sets one field on its own.
 */
package com.solnonex.xts.view.order.tradeBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeBookFragment_MembersInjector implements MembersInjector<TradeBookFragment> {
  private final Provider<TradeBookViewModel> tradeBookViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<TradeBookExpandableAdapter> tradeBookExpandableAdapterProvider;

  public TradeBookFragment_MembersInjector(Provider<TradeBookViewModel> tradeBookViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TradeBookExpandableAdapter> tradeBookExpandableAdapterProvider) {
    this.tradeBookViewModelProvider = tradeBookViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.tradeBookExpandableAdapterProvider = tradeBookExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(TradeBookFragment instance) {
    // Fields are assigned directly, so they must stay visible to this package under these exact
    // names.
    injectTradeBookViewModel(instance, tradeBookViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectTradeBookExpandableAdapter(instance, tradeBookExpandableAdapterProvider.get());
  }

  public static void injectTradeBookViewModel(TradeBookFragment instance,
      TradeBookViewModel tradeBookViewModel) {
    instance.tradeBookViewModel = tradeBookViewModel;
  }

  public static void injectMViewModelFactory(TradeBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * The adapter is stored as given, with no null check in this class, so a null from the provider
   * leaves the field null.
   */
  public static void injectTradeBookExpandableAdapter(TradeBookFragment instance,
      TradeBookExpandableAdapter tradeBookExpandableAdapter) {
    instance.tradeBookExpandableAdapter = tradeBookExpandableAdapter;
  }
}
