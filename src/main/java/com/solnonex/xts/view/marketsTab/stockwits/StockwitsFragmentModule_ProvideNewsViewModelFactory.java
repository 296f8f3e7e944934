/*
 * Turns a StockwitsViewModel into a ViewModelProvider.Factory through the module's
 * provideNewsViewModel method. get() first obtains a view model from its provider, then passes it
 * with the held module to the static proxy.
 */
package com.solnonex.xts.view.marketsTab.stockwits;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from StockwitsFragmentModule.provideNewsViewModel, asking its
 * provider on every get().
 */
public final class StockwitsFragmentModule_ProvideNewsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final StockwitsFragmentModule module;

  private final Provider<StockwitsViewModel> newsViewModelProvider;

  public StockwitsFragmentModule_ProvideNewsViewModelFactory(StockwitsFragmentModule module,
      Provider<StockwitsViewModel> newsViewModelProvider) {
    this.module = module;
    this.newsViewModelProvider = newsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideNewsViewModel(module, newsViewModelProvider.get());
  }

  /**
   * A null factory from the module makes checkNotNull throw NullPointerException instead of
   * returning.
   */
  public static ViewModelProvider.Factory proxyProvideNewsViewModel(
      StockwitsFragmentModule instance, StockwitsViewModel newsViewModel) {
    return Preconditions.checkNotNull(instance.provideNewsViewModel(newsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
