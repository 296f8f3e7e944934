/*
 * Fills a StockwitsFragmentWOS's two fields from providers kept since construction. injectMembers
 * draws one value from each provider and hands it to a static setter that writes the fragment
 * field directly, which is why those fields cannot be private.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of StockwitsFragmentWOS: stockwitsViewModelWOS and mViewModelFactory.
 */
public final class StockwitsFragmentWOS_MembersInjector implements MembersInjector<StockwitsFragmentWOS> {
  private final Provider<StockwitsViewModelWOS> stockwitsViewModelWOSProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public StockwitsFragmentWOS_MembersInjector(
      Provider<StockwitsViewModelWOS> stockwitsViewModelWOSProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.stockwitsViewModelWOSProvider = stockwitsViewModelWOSProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * The view model goes in before the factory. Nothing here checks for null or caches values, so
   * each call stores whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(StockwitsFragmentWOS instance) {
    injectStockwitsViewModelWOS(instance, stockwitsViewModelWOSProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectStockwitsViewModelWOS(StockwitsFragmentWOS instance,
      StockwitsViewModelWOS stockwitsViewModelWOS) {
    instance.stockwitsViewModelWOS = stockwitsViewModelWOS;
  }

  public static void injectMViewModelFactory(StockwitsFragmentWOS instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
