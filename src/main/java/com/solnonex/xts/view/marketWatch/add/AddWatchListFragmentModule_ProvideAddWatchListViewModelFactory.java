/*
 * Supplies a ViewModelProvider.Factory for Dagger. get() takes an AddWatchListViewModel from its
 * provider and hands it to AddWatchListFragmentModule.provideAddWatchListViewModel, which returns
 * the factory. The fragment injector stores the result in its view-model factory field. Each call
 * builds the factory again.
 */
package com.solnonex.xts.view.marketWatch.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWatchListFragmentModule_ProvideAddWatchListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AddWatchListFragmentModule instance;

  private final Provider<AddWatchListViewModel> addWatchListViewModelProvider;

  public AddWatchListFragmentModule_ProvideAddWatchListViewModelFactory(
      AddWatchListFragmentModule instance,
      Provider<AddWatchListViewModel> addWatchListViewModelProvider) {
    this.instance = instance;
    this.addWatchListViewModelProvider = addWatchListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved first, so building the factory always triggers a view-model
    // lookup.
    return proxyProvideAddWatchListViewModel(instance, addWatchListViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideAddWatchListViewModel(
      AddWatchListFragmentModule instance, AddWatchListViewModel addWatchListViewModel) {
    // A null factory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAddWatchListViewModel(addWatchListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
