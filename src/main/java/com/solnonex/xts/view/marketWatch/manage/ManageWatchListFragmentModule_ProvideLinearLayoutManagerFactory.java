/*
 * Builds the LinearLayoutManager used by the manage-watchlist screen. get() takes a
 * ManageWatchListFragment from its provider and, with the stored module, passes it to the static
 * proxy, which calls provideLinearLayoutManager and refuses a null result.
 */
package com.solnonex.xts.view.marketWatch.manage;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from ManageWatchListFragmentModule.provideLinearLayoutManager,
 * asking its provider on every get().
 */
public final class ManageWatchListFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ManageWatchListFragmentModule module;

  private final Provider<ManageWatchListFragment> fragmentProvider;

  public ManageWatchListFragmentModule_ProvideLinearLayoutManagerFactory(
      ManageWatchListFragmentModule module, Provider<ManageWatchListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // No instance is cached, so every get() brings a fresh fragment lookup and module call.
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      ManageWatchListFragmentModule instance, ManageWatchListFragment fragment) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
