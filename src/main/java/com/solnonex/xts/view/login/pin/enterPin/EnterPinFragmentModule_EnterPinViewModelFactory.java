/*
 * Builds EnterPinViewModel for Dagger via the module's enterPinViewModel. The constructor just
 * keeps the module and two providers, and every get() draws a DataManager and a SchedulerProvider
 * and hands them with the module to the static proxy. No result is stored here, so instance
 * sharing is decided by the module method.
 */
package com.solnonex.xts.view.login.pin.enterPin;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EnterPinViewModel from EnterPinFragmentModule.enterPinViewModel, asking its providers on
 * every get().
 */
public final class EnterPinFragmentModule_EnterPinViewModelFactory implements Factory<EnterPinViewModel> {
  private final EnterPinFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public EnterPinFragmentModule_EnterPinViewModelFactory(EnterPinFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public EnterPinViewModel get() {
    return proxyEnterPinViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static EnterPinViewModel proxyEnterPinViewModel(EnterPinFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.enterPinViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
