/*
 * Wraps a StockwitsTabViewModel into a ViewModelProvider.Factory via the module's
 * providestockwitsTabViewModel method, and refuses a null factory.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockwitsTabFragmentModule_ProvidestockwitsTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new UnsupportedOperationException();
  }

  /**
   * The given view model goes straight to the module; checkNotNull throws a NullPointerException
   * with the message below if no factory comes back.
   */
  public static ViewModelProvider.Factory proxyProvidestockwitsTabViewModel(StockwitsTabFragmentModule instance,
      StockwitsTabViewModel stockwitsTabViewModel) {
    return Preconditions.checkNotNull(instance.providestockwitsTabViewModel(stockwitsTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
