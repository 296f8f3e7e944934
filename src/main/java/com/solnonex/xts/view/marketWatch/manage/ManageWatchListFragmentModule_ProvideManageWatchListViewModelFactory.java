/*
 * Turns a ManageWatchListViewModel into a ViewModelProvider.Factory by calling
 * ManageWatchListFragmentModule.provideManageWatchListViewModel. get() fetches the view model from
 * its provider on each call, while proxyProvideManageWatchListViewModel accepts one from the
 * caller. Both paths refuse a null factory.
 */
package com.solnonex.xts.view.marketWatch.manage;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageWatchListFragmentModule_ProvideManageWatchListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ManageWatchListFragmentModule module;

  private final Provider<ManageWatchListViewModel> manageWatchListViewModelProvider;

  public ManageWatchListFragmentModule_ProvideManageWatchListViewModelFactory(
      ManageWatchListFragmentModule module,
      Provider<ManageWatchListViewModel> manageWatchListViewModelProvider) {
    this.module = module;
    this.manageWatchListViewModelProvider = manageWatchListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A null from the module becomes a NullPointerException with this message, so a null factory
    // never reaches lifecycle code.
    return Preconditions.checkNotNull(
        module.provideManageWatchListViewModel(manageWatchListViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as get() for a view model the caller already holds.
   */
  public static ViewModelProvider.Factory proxyProvideManageWatchListViewModel(
      ManageWatchListFragmentModule instance,
      ManageWatchListViewModel manageWatchListViewModel) {
    return Preconditions.checkNotNull(
        instance.provideManageWatchListViewModel(manageWatchListViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
