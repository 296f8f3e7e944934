/*
 * Produces the LinearLayoutManager for the Indian indices screen. It takes the
 * IndianIndicesFragment from its provider and passes it, with the held module, to
 * provideLinearLayoutManager. The static proxy is the single route used by both get() and direct
 * callers.
 */
package com.solnonex.xts.view.marketsTab.indices.indian;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinearLayoutManager from IndianIndicesFragmentModule.provideLinearLayoutManager, asking
 * its provider on every get().
 */
public final class IndianIndicesFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final IndianIndicesFragmentModule module;

  private final Provider<IndianIndicesFragment> fragmentProvider;

  public IndianIndicesFragmentModule_ProvideLinearLayoutManagerFactory(
      IndianIndicesFragmentModule module, Provider<IndianIndicesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call repeats the provider lookup and the module call; nothing is stored.
    return proxyProvideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      IndianIndicesFragmentModule instance, IndianIndicesFragment fragment) {
    // A null result is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
