/*
 * Injects an IndexAlertFragment's indexAlertViewModel and mViewModelFactory fields from two
 * separate providers. injectMembers sets the view model first and the factory second, asking each
 * provider once per call. Either static method can set its one field alone.
 */
package com.solnonex.xts.view.alert.indexAlert;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IndexAlertFragment_MembersInjector implements MembersInjector<IndexAlertFragment> {
  private final Provider<IndexAlertViewModel> indexAlertViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public IndexAlertFragment_MembersInjector(Provider<IndexAlertViewModel> indexAlertViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.indexAlertViewModelProvider = indexAlertViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(IndexAlertFragment instance) {
    injectIndexAlertViewModel(instance, indexAlertViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectIndexAlertViewModel(IndexAlertFragment instance,
      IndexAlertViewModel indexAlertViewModel) {
    // This is a plain assignment into the fragment, so indexAlertViewModel and mViewModelFactory
    // must stay visible within this package.
    instance.indexAlertViewModel = indexAlertViewModel;
  }

  public static void injectMViewModelFactory(IndexAlertFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
