/*
 * Produces a ViewModelProvider.Factory by handing a NewsViewModel to the module's
 * provideNewsViewModel. get() asks its provider for the view model and forwards it, with the
 * stored module, to the static proxy.
 */
package com.solnonex.xts.view.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from NewsFragmentModule.provideNewsViewModel, asking its
 * provider on every get().
 */
public final class NewsFragmentModule_ProvideNewsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final NewsFragmentModule module;

  private final Provider<NewsViewModel> newsViewModelProvider;

  public NewsFragmentModule_ProvideNewsViewModelFactory(NewsFragmentModule module,
      Provider<NewsViewModel> newsViewModelProvider) {
    this.module = module;
    this.newsViewModelProvider = newsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideNewsViewModel(module, newsViewModelProvider.get());
  }

  /**
   * A null from the module is raised as a NullPointerException instead of being returned.
   */
  public static ViewModelProvider.Factory proxyProvideNewsViewModel(NewsFragmentModule instance,
      NewsViewModel newsViewModel) {
    return Preconditions.checkNotNull(instance.provideNewsViewModel(newsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
