/*
 * Injects a NewsStockwitsTabFragment by writing its stockwitsTabViewModel and mViewModelFactory
 * fields directly. Each static method handles one field, and the fields must be visible within
 * this package.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class NewsStockwitsTabFragment_MembersInjector implements MembersInjector<NewsStockwitsTabFragment> {
  @Override
  public void injectMembers(NewsStockwitsTabFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Any view model already held is replaced, and a null argument is stored as null.
   */
  public static void injectStockwitsTabViewModel(NewsStockwitsTabFragment instance,
      StockwitsTabViewModel stockwitsTabViewModel) {
    instance.stockwitsTabViewModel = stockwitsTabViewModel;
  }

  public static void injectMViewModelFactory(NewsStockwitsTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
