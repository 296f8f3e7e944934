/*
 * Fills a SectorFragment's fields from three providers that are held from construction onward.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * which writes straight into the fragment field, so those fields must be reachable from this
 * package. Each static setter can also be called on its own to set a single field.
 */
package com.solnonex.xts.view.marketsTab.sector;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SectorFragment: sectorViewModel, mViewModelFactory and sectorAdapter.
 */
public final class SectorFragment_MembersInjector implements MembersInjector<SectorFragment> {
  private final Provider<SectorViewModel> sectorViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SectorAdapter> sectorAdapterProvider;

  public SectorFragment_MembersInjector(
      Provider<SectorViewModel> sectorViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SectorAdapter> sectorAdapterProvider) {
    this.sectorViewModelProvider = sectorViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.sectorAdapterProvider = sectorAdapterProvider;
  }

  /**
   * The order is view model, then factory, then adapter. Whether each get() returns a fresh object
   * depends on the provider passed in, and no value is checked for null.
   */
  @Override
  public void injectMembers(SectorFragment instance) {
    injectSectorViewModel(instance, sectorViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectSectorAdapter(instance, sectorAdapterProvider.get());
  }

  public static void injectSectorViewModel(SectorFragment instance,
      SectorViewModel sectorViewModel) {
    instance.sectorViewModel = sectorViewModel;
  }

  public static void injectMViewModelFactory(SectorFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectSectorAdapter(SectorFragment instance, SectorAdapter sectorAdapter) {
    instance.sectorAdapter = sectorAdapter;
  }
}
