/*
 * Completes injection of a NewsFundamentalFragment by setting its mViewModelFactory and
 * newsFundamentalViewModel fields from two providers. injectMembers fetches one value from each
 * provider and assigns it directly. The static helpers do one assignment each, so the target
 * fields must be reachable from this package.
 */
package com.solnonex.xts.view.fundamentals.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFundamentalFragment_MembersInjector implements MembersInjector<NewsFundamentalFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<NewsFundamentalViewModel> newsFundamentalViewModelProvider;

  public NewsFundamentalFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewsFundamentalViewModel> newsFundamentalViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.newsFundamentalViewModelProvider = newsFundamentalViewModelProvider;
  }

  @Override
  public void injectMembers(NewsFundamentalFragment instance) {
    // The order is factory, then view model, and each value is stored exactly as its provider
    // returns it, without any null check.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectNewsFundamentalViewModel(instance, newsFundamentalViewModelProvider.get());
  }

  public static void injectMViewModelFactory(NewsFundamentalFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectNewsFundamentalViewModel(NewsFundamentalFragment instance,
      NewsFundamentalViewModel newsFundamentalViewModel) {
    instance.newsFundamentalViewModel = newsFundamentalViewModel;
  }
}
