/*
 * Creates the SectorAdapter for the sector screen. get() draws a Context and a SectorViewModel
 * from their providers and hands both, with the held module, to the static proxy, which calls
 * provideSectorAdapter and rejects a null return.
 */
package com.solnonex.xts.view.marketsTab.sector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SectorAdapter from SectorFragmentModule.provideSectorAdapter, asking its providers on
 * every get().
 */
public final class SectorFragmentModule_ProvideSectorAdapterFactory implements Factory<SectorAdapter> {
  private final SectorFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SectorViewModel> sectorViewModelProvider;

  public SectorFragmentModule_ProvideSectorAdapterFactory(SectorFragmentModule module,
      Provider<Context> contextProvider, Provider<SectorViewModel> sectorViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sectorViewModelProvider = sectorViewModelProvider;
  }

  @Override
  public SectorAdapter get() {
    // Both providers are asked on every call, context first, and nothing is cached, so whether
    // adapters share a view model depends on what the providers return.
    return proxyProvideSectorAdapter(module, contextProvider.get(), sectorViewModelProvider.get());
  }

  public static SectorAdapter proxyProvideSectorAdapter(SectorFragmentModule instance,
      Context context, SectorViewModel sectorViewModel) {
    return Preconditions.checkNotNull(instance.provideSectorAdapter(context, sectorViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
