/*
 * Wraps a SectorViewModel into the ViewModelProvider.Factory that the sector screen uses. get()
 * takes the view model from its provider and passes it, with the module, to provideSectorViewModel
 * through the static proxy, which rejects null.
 */
package com.solnonex.xts.view.marketsTab.sector;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from SectorFragmentModule.provideSectorViewModel, asking its
 * provider on every get().
 */
public final class SectorFragmentModule_ProvideSectorViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SectorFragmentModule module;

  private final Provider<SectorViewModel> sectorViewModelProvider;

  public SectorFragmentModule_ProvideSectorViewModelFactory(SectorFragmentModule module,
      Provider<SectorViewModel> sectorViewModelProvider) {
    this.module = module;
    this.sectorViewModelProvider = sectorViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A new provider lookup and module call happen on every get(); this class stores nothing else.
    return proxyProvideSectorViewModel(module, sectorViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSectorViewModel(SectorFragmentModule instance,
      SectorViewModel sectorViewModel) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSectorViewModel(sectorViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
