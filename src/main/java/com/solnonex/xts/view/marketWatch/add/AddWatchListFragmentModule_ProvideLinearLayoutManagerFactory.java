/*
 * Hands out the LinearLayoutManager for the add-watchlist screen. get() takes the
 * AddWatchListFragment from its provider and passes it, with the held module, to the static proxy,
 * which calls the module's provideLinearLayoutManager. The static method can also be called
 * directly with a module and a fragment, skipping the providers.
 */
package com.solnonex.xts.view.marketWatch.add;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from AddWatchListFragmentModule.provideLinearLayoutManager, asking
 * its provider on every get().
 */
public final class AddWatchListFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final AddWatchListFragmentModule module;

  private final Provider<AddWatchListFragment> fragmentProvider;

  public AddWatchListFragmentModule_ProvideLinearLayoutManagerFactory(
      AddWatchListFragmentModule module, Provider<AddWatchListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is kept between calls, so each get() asks the provider for the fragment and the
    // module for a manager again.
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      AddWatchListFragmentModule instance, AddWatchListFragment fragment) {
    // A null from the module ends here as a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
