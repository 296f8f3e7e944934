/*
 * get() fetches a DataManager and a SchedulerProvider from the providers supplied at construction
 * and passes them to the module's shareHoldingViewModel method through the static proxy. Code that
 * already holds both values can call that proxy itself and skip the providers.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShareHoldingViewModel from ShareHoldingFragmentModule.shareHoldingViewModel, asking its
 * providers on every get().
 */
public final class ShareHoldingFragmentModule_ShareHoldingViewModelFactory implements Factory<ShareHoldingViewModel> {
  private final ShareHoldingFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ShareHoldingFragmentModule_ShareHoldingViewModelFactory(ShareHoldingFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ShareHoldingViewModel get() {
    // A fresh value is asked of each provider per call; whether that yields new objects depends on
    // how the providers are scoped.
    return proxyShareHoldingViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ShareHoldingViewModel proxyShareHoldingViewModel(
      ShareHoldingFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module method throws NullPointerException carrying this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.shareHoldingViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
