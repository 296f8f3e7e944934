/*
 * Produces a ViewModelProvider.Factory for the peer comparison fragment. A PeerComparisonViewModel
 * from its provider is passed to the module's providePeerComparisonViewModel, and the static proxy
 * rejects a null factory.
 */
package com.solnonex.xts.view.fundamentals.peerComparison;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeerComparisonFragmentModule_ProvidePeerComparisonViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PeerComparisonFragmentModule module;
  private final Provider<PeerComparisonViewModel> peerComparisonViewModelProvider;

  public PeerComparisonFragmentModule_ProvidePeerComparisonViewModelFactory(PeerComparisonFragmentModule module,
      Provider<PeerComparisonViewModel> peerComparisonViewModelProvider) {
    this.module = module;
    this.peerComparisonViewModelProvider = peerComparisonViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched first, so requesting the factory always involves resolving a
    // PeerComparisonViewModel.
    return proxyProvidePeerComparisonViewModel(module, peerComparisonViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePeerComparisonViewModel(PeerComparisonFragmentModule instance,
      PeerComparisonViewModel peerComparisonViewModel) {
    return Preconditions.checkNotNull(instance.providePeerComparisonViewModel(peerComparisonViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
