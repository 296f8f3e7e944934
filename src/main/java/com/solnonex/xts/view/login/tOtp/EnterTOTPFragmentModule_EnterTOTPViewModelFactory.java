/*
 * Turns the module's enterTOTPViewModel method into a Dagger Factory. get() asks the DataManager
 * and SchedulerProvider providers and passes the results, with the module held since construction,
 * to the static proxy. The proxy calls the module and throws rather than return null.
 */
package com.solnonex.xts.view.login.tOtp;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EnterTOTPViewModel from EnterTOTPFragmentModule.enterTOTPViewModel, asking its providers
 * on every get().
 */
public final class EnterTOTPFragmentModule_EnterTOTPViewModelFactory implements Factory<EnterTOTPViewModel> {
  private final EnterTOTPFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public EnterTOTPFragmentModule_EnterTOTPViewModelFactory(EnterTOTPFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public EnterTOTPViewModel get() {
    // The providers are asked on every get(); whether that yields fresh instances depends on how
    // they are bound.
    return proxyEnterTOTPViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static EnterTOTPViewModel proxyEnterTOTPViewModel(EnterTOTPFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.enterTOTPViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
