/*
 * Builds the ViewModelProvider.Factory for the news fragment by passing a NewsFundamentalViewModel
 * from its provider to the module's provideNewsViewModel. The static proxy wraps that call with a
 * null check.
 */
package com.solnonex.xts.view.fundamentals.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsFundamentalFragmentModule_ProvideNewsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final NewsFundamentalFragmentModule module;
  private final Provider<NewsFundamentalViewModel> newsViewModelProvider;

  public NewsFundamentalFragmentModule_ProvideNewsViewModelFactory(NewsFundamentalFragmentModule module,
      Provider<NewsFundamentalViewModel> newsViewModelProvider) {
    this.module = module;
    this.newsViewModelProvider = newsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolving the view model comes first, so a factory request also triggers creation or lookup
    // of a NewsFundamentalViewModel.
    return proxyProvideNewsViewModel(module, newsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideNewsViewModel(NewsFundamentalFragmentModule instance,
      NewsFundamentalViewModel newsViewModel) {
    return Preconditions.checkNotNull(instance.provideNewsViewModel(newsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
