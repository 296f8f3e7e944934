/*
 * Builds BalanceViewModel for Dagger by passing a DataManager and a SchedulerProvider to
 * BalanceFragmentModule.balanceViewModel. get() asks both providers on every call, so their scopes
 * decide whether instances are shared. The static proxy makes the same call for a caller that
 * already holds both dependencies, skipping the providers.
 */
package com.solnonex.xts.view.balance;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BalanceViewModel from BalanceFragmentModule.balanceViewModel, asking its providers on
 * every get().
 */
public final class BalanceFragmentModule_BalanceViewModelFactory implements Factory<BalanceViewModel> {
  private final BalanceFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BalanceFragmentModule_BalanceViewModelFactory(BalanceFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BalanceViewModel get() {
    return proxyBalanceViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static BalanceViewModel proxyBalanceViewModel(BalanceFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.balanceViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
