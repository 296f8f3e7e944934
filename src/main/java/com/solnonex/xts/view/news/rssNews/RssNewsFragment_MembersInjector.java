/*
 * Sets a RssNewsFragment's two fields by drawing one value from each stored provider and passing
 * it to a static setter that writes the field directly, so those fields must be reachable from
 * this package.
 */
package com.solnonex.xts.view.news.rssNews;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of RssNewsFragment: newsViewModel and mViewModelFactory.
 */
public final class RssNewsFragment_MembersInjector implements MembersInjector<RssNewsFragment> {
  private final Provider<RssNewsViewModel> newsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RssNewsFragment_MembersInjector(
      Provider<RssNewsViewModel> newsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.newsViewModelProvider = newsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * The view model goes in first, then the factory. Each call asks the providers again, and
   * neither value is checked for null.
   */
  @Override
  public void injectMembers(RssNewsFragment instance) {
    injectNewsViewModel(instance, newsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectNewsViewModel(RssNewsFragment instance, RssNewsViewModel newsViewModel) {
    instance.newsViewModel = newsViewModel;
  }

  public static void injectMViewModelFactory(RssNewsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
