/*
 * Supplies an ExchangeMessageViewModel by calling the module's exchangeMessageViewModel method
 * with a DataManager and a SchedulerProvider. Both are pulled from their providers each time get
 * runs, then passed with the module to the static proxy. The adapter and ViewModelProvider.Factory
 * factories in this package both depend on this view model binding.
 */
package com.solnonex.xts.view.exchangeMessage;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeMessageFragmentModule_ExchangeMessageViewModelFactory
  implements Factory<ExchangeMessageViewModel> {
  private final ExchangeMessageFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ExchangeMessageFragmentModule_ExchangeMessageViewModelFactory(ExchangeMessageFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ExchangeMessageViewModel get() {
    return proxyExchangeMessageViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ExchangeMessageViewModel proxyExchangeMessageViewModel(
      ExchangeMessageFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module method raises a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.exchangeMessageViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
