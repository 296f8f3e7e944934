/*
 * Sets the two injected fields of a SpreadBookFragment, its SpreadBookViewModel and its
 * ViewModelProvider.Factory. It pulls one value from each provider and assigns it directly to the
 * fragment.
 */
package com.solnonex.xts.view.order.spread.spreadBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadBookFragment_MembersInjector implements MembersInjector<SpreadBookFragment> {
  private final Provider<SpreadBookViewModel> spreadBookViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SpreadBookFragment_MembersInjector(Provider<SpreadBookViewModel> spreadBookViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.spreadBookViewModelProvider = spreadBookViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SpreadBookFragment instance) {
    // The view model field is set before the factory. Both fields are written directly, so they
    // must stay non-private and keep these names.
    injectSpreadBookViewModel(instance, spreadBookViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectSpreadBookViewModel(SpreadBookFragment instance,
      SpreadBookViewModel spreadBookViewModel) {
    instance.spreadBookViewModel = spreadBookViewModel;
  }

  public static void injectMViewModelFactory(SpreadBookFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
