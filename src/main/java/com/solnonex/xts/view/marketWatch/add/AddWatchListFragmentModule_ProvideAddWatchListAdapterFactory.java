/*
 * Supplies the add-watch-list adapter for Dagger. get() pulls a Context and an
 * AddWatchListViewModel from their providers and passes them to
 * AddWatchListFragmentModule.provideAddWatchListAdapter. The context comes first here, unlike the
 * watch-list adapters, where it is the second argument. Any sharing between this adapter's view
 * model and the fragment's field depends on provider scoping.
 */
package com.solnonex.xts.view.marketWatch.add;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWatchListFragmentModule_ProvideAddWatchListAdapterFactory implements Factory<AddWatchListAdapter> {
  private final AddWatchListFragmentModule instance;

  private final Provider<Context> contextProvider;

  private final Provider<AddWatchListViewModel> addWatchListViewModelProvider;

  public AddWatchListFragmentModule_ProvideAddWatchListAdapterFactory(
      AddWatchListFragmentModule instance, Provider<Context> contextProvider,
      Provider<AddWatchListViewModel> addWatchListViewModelProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
    this.addWatchListViewModelProvider = addWatchListViewModelProvider;
  }

  @Override
  public AddWatchListAdapter get() {
    // Each call asks for a new view model from its provider, so unscoped bindings give this
    // adapter its own instance.
    return proxyProvideAddWatchListAdapter(instance, contextProvider.get(), addWatchListViewModelProvider.get());
  }

  public static AddWatchListAdapter proxyProvideAddWatchListAdapter(
      AddWatchListFragmentModule instance, Context context,
      AddWatchListViewModel addWatchListViewModel) {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAddWatchListAdapter(context, addWatchListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
