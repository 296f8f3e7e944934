/*
 * Wraps a StockwitsViewModelWOS into a ViewModelProvider.Factory by calling the module's
 * provideNewsViewModel. get() takes a view model from its provider and passes it, with the stored
 * module, to the static proxy.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from StockwitsFragmentModuleWOS.provideNewsViewModel, asking
 * its provider on every get().
 */
public final class StockwitsFragmentModuleWOS_ProvideNewsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final StockwitsFragmentModuleWOS module;

  private final Provider<StockwitsViewModelWOS> newsViewModelProvider;

  public StockwitsFragmentModuleWOS_ProvideNewsViewModelFactory(StockwitsFragmentModuleWOS module,
      Provider<StockwitsViewModelWOS> newsViewModelProvider) {
    this.module = module;
    this.newsViewModelProvider = newsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideNewsViewModel(module, newsViewModelProvider.get());
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below instead of
   * being returned.
   */
  public static ViewModelProvider.Factory proxyProvideNewsViewModel(
      StockwitsFragmentModuleWOS instance, StockwitsViewModelWOS newsViewModel) {
    return Preconditions.checkNotNull(instance.provideNewsViewModel(newsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
