/*
 * Turns the module's twoFaAnsViewModel method into a Dagger Factory. get() asks the DataManager
 * and SchedulerProvider providers and passes the results, with the module held since construction,
 * to the static proxy. The proxy calls the module and throws rather than return null.
 */
package com.solnonex.xts.view.login.twoFaAns;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TwoFaAnsViewModel from TwoFaAnsFragmentModule.twoFaAnsViewModel, asking its providers on
 * every get().
 */
public final class TwoFaAnsFragmentModule_TwoFaAnsViewModelFactory implements Factory<TwoFaAnsViewModel> {
  private final TwoFaAnsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TwoFaAnsFragmentModule_TwoFaAnsViewModelFactory(TwoFaAnsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TwoFaAnsViewModel get() {
    // The providers are asked on every get(); whether that yields fresh instances depends on how
    // they are bound.
    return proxyTwoFaAnsViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static TwoFaAnsViewModel proxyTwoFaAnsViewModel(TwoFaAnsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.twoFaAnsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
