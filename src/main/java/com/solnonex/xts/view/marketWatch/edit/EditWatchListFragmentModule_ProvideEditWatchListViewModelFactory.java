/*
 * Turns an EditWatchListViewModel into a ViewModelProvider.Factory through
 * EditWatchListFragmentModule.provideEditWatchListViewModel, so androidx lifecycle code can obtain
 * the view model from that factory. get() fetches the view model from its provider on each call,
 * while the static proxy takes it as an argument.
 */
package com.solnonex.xts.view.marketWatch.edit;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditWatchListFragmentModule_ProvideEditWatchListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final EditWatchListFragmentModule module;

  private final Provider<EditWatchListViewModel> editWatchListViewModelProvider;

  public EditWatchListFragmentModule_ProvideEditWatchListViewModelFactory(
      EditWatchListFragmentModule module,
      Provider<EditWatchListViewModel> editWatchListViewModelProvider) {
    this.module = module;
    this.editWatchListViewModelProvider = editWatchListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A null factory from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideEditWatchListViewModel(editWatchListViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used where the module and view model are already in hand.
   */
  public static ViewModelProvider.Factory proxyProvideEditWatchListViewModel(
      EditWatchListFragmentModule instance,
      EditWatchListViewModel editWatchListViewModel) {
    return Preconditions.checkNotNull(
        instance.provideEditWatchListViewModel(editWatchListViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
