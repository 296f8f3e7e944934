/*
 * Bridges SplashActivityModule.provideSplashViewModel to the injection Factory interface. get()
 * pulls a DataManager and a SchedulerProvider from their providers and passes them, with the
 * stored module, to the static proxy. The proxy calls the module and throws a NullPointerException
 * with the fixed message if the module returns null. No result is kept, so repeated get() calls
 * reach the module each time.
 */
package com.solnonex.xts.view.splash;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SplashViewModel from SplashActivityModule.provideSplashViewModel, asking its providers
 * on every get().
 */
public final class SplashActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SplashActivityModule_ProvideSplashViewModelFactory(SplashActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are read in argument order, data manager first, on every call.
    return proxyProvideSplashViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static SplashViewModel proxyProvideSplashViewModel(SplashActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideSplashViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
