/*
 * Fills a StockwitsFragment's two fields from providers stored at construction. injectMembers
 * takes one value from each provider and routes it through a static setter that assigns the
 * fragment field directly, so both fields must be non-private.
 */
package com.solnonex.xts.view.marketsTab.stockwits;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of StockwitsFragment: stockwitsViewModel and mViewModelFactory.
 */
public final class StockwitsFragment_MembersInjector implements MembersInjector<StockwitsFragment> {
  private final Provider<StockwitsViewModel> stockwitsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public StockwitsFragment_MembersInjector(
      Provider<StockwitsViewModel> stockwitsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.stockwitsViewModelProvider = stockwitsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * The view model is set before the factory. Neither setter checks for null, so whatever a
   * provider returns is stored as is.
   */
  @Override
  public void injectMembers(StockwitsFragment instance) {
    injectStockwitsViewModel(instance, stockwitsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectStockwitsViewModel(StockwitsFragment instance,
      StockwitsViewModel stockwitsViewModel) {
    instance.stockwitsViewModel = stockwitsViewModel;
  }

  public static void injectMViewModelFactory(StockwitsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
