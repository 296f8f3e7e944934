/*
 * Turns a RssNewsViewModel into a ViewModelProvider.Factory through the module's
 * provideNewsViewModel. get() takes the view model from its provider and passes it, with the
 * stored module, to the static proxy.
 */
package com.solnonex.xts.view.news.rssNews;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from RssNewsFragmentModule.provideNewsViewModel, asking its
 * provider on every get().
 */
public final class RssNewsFragmentModule_ProvideNewsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final RssNewsFragmentModule module;

  private final Provider<RssNewsViewModel> newsViewModelProvider;

  public RssNewsFragmentModule_ProvideNewsViewModelFactory(RssNewsFragmentModule module,
      Provider<RssNewsViewModel> newsViewModelProvider) {
    this.module = module;
    this.newsViewModelProvider = newsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideNewsViewModel(module, newsViewModelProvider.get());
  }

  /**
   * A null factory from the module becomes a NullPointerException with the message below rather
   * than a return value.
   */
  public static ViewModelProvider.Factory proxyProvideNewsViewModel(RssNewsFragmentModule instance,
      RssNewsViewModel newsViewModel) {
    return Preconditions.checkNotNull(instance.provideNewsViewModel(newsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
