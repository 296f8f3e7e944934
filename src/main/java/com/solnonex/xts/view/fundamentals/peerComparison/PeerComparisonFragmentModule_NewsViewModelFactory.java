/*
 * Provides a PeerComparisonViewModel on each get. It forwards a DataManager and a
 * SchedulerProvider, fetched from their providers, to the module's newsViewModel method. The
 * static proxyNewsViewModel does the same for callers that already hold both arguments, and it
 * throws if the module returns null.
 */
package com.solnonex.xts.view.fundamentals.peerComparison;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeerComparisonFragmentModule_NewsViewModelFactory implements Factory<PeerComparisonViewModel> {
  private final PeerComparisonFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PeerComparisonFragmentModule_NewsViewModelFactory(PeerComparisonFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PeerComparisonViewModel get() {
    // Each get queries both providers again, so whether dependencies are shared depends on how
    // those providers are scoped.
    return proxyNewsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static PeerComparisonViewModel proxyNewsViewModel(PeerComparisonFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module's newsViewModel ends injection here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
