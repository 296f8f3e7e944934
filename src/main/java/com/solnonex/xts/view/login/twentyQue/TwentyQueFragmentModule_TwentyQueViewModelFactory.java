/*
 * Turns the module's twentyQueViewModel method into a Dagger Factory. get() asks the DataManager
 * and SchedulerProvider providers and passes the results, with the module held since construction,
 * to the static proxy. The proxy calls the module and throws rather than return null.
 */
package com.solnonex.xts.view.login.twentyQue;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TwentyQueViewModel from TwentyQueFragmentModule.twentyQueViewModel, asking its providers
 * on every get().
 */
public final class TwentyQueFragmentModule_TwentyQueViewModelFactory implements Factory<TwentyQueViewModel> {
  private final TwentyQueFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TwentyQueFragmentModule_TwentyQueViewModelFactory(TwentyQueFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TwentyQueViewModel get() {
    // The providers are asked on every get(); whether that yields fresh instances depends on how
    // they are bound.
    return proxyTwentyQueViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static TwentyQueViewModel proxyTwentyQueViewModel(TwentyQueFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.twentyQueViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
