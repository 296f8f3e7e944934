/*
 * Sets a NewsFragment's two fields from providers stored at construction. It pulls one value from
 * each and passes it to a static setter that assigns the field directly.
 */
package com.solnonex.xts.view.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of NewsFragment: newsViewModel and mViewModelFactory.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsViewModel> newsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsViewModel> newsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.newsViewModelProvider = newsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * The view model field set here is later replaced by NewsFragment.viewModel() with the instance
   * from ViewModelProviders. The factory, set second, is what that lookup uses.
   */
  @Override
  public void injectMembers(NewsFragment instance) {
    injectNewsViewModel(instance, newsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectNewsViewModel(NewsFragment instance, NewsViewModel newsViewModel) {
    instance.newsViewModel = newsViewModel;
  }

  public static void injectMViewModelFactory(NewsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
