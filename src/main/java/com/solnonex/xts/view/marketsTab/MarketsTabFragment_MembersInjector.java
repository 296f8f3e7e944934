/*
 * Sets the two injected fields of a MarketsTabFragment, its MarketsTabViewModel and its
 * ViewModelProvider.Factory, by taking one value from each provider and writing it through the
 * matching static setter.
 */
package com.solnonex.xts.view.marketsTab;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MarketsTabFragment_MembersInjector implements MembersInjector<MarketsTabFragment> {
  private final Provider<MarketsTabViewModel> marketsTabViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MarketsTabFragment_MembersInjector(
      Provider<MarketsTabViewModel> marketsTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.marketsTabViewModelProvider = marketsTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MarketsTabFragment instance) {
    // The view model is assigned before the factory; if the factory provider throws, only the view
    // model has been updated.
    injectMarketsTabViewModel(instance, marketsTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMarketsTabViewModel(
      MarketsTabFragment instance, MarketsTabViewModel marketsTabViewModel) {
    // Direct field write with no null check, so the field must be visible from this package.
    instance.marketsTabViewModel = marketsTabViewModel;
  }

  public static void injectMViewModelFactory(
      MarketsTabFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
