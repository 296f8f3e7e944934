/*
 * get() pulls a DataManager and a SchedulerProvider from the providers given at construction and
 * hands them to the module's priceInfoViewModel method through the static proxy. Callers can also
 * use the proxy directly with their own arguments.
 */
package com.solnonex.xts.view.fundamentals.priceInfo;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PriceInfoViewModel from PriceInfoFragmentModule.priceInfoViewModel, asking its providers
 * on every get().
 */
public final class PriceInfoFragmentModule_PriceInfoViewModelFactory implements Factory<PriceInfoViewModel> {
  private final PriceInfoFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PriceInfoFragmentModule_PriceInfoViewModelFactory(PriceInfoFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PriceInfoViewModel get() {
    // Both providers are asked again on every call, so nothing is held here; any reuse depends on
    // how those providers are scoped.
    return proxyPriceInfoViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static PriceInfoViewModel proxyPriceInfoViewModel(PriceInfoFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.priceInfoViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
