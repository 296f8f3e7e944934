/*
 * Builds SetPinViewModel for Dagger by calling the module's setPinViewModel. The constructor only
 * stores the module and two providers, and each get() fetches a DataManager and a
 * SchedulerProvider and passes them on through the static proxy. No instance is kept, so sharing
 * depends only on the module method.
 */
package com.solnonex.xts.view.login.pin.setPin;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SetPinViewModel from SetPinFragmentModule.setPinViewModel, asking its providers on every
 * get().
 */
public final class SetPinFragmentModule_SetPinViewModelFactory implements Factory<SetPinViewModel> {
  private final SetPinFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SetPinFragmentModule_SetPinViewModelFactory(SetPinFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SetPinViewModel get() {
    return proxySetPinViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Works without a factory instance; get() is only this call with provider-supplied arguments.
   */
  public static SetPinViewModel proxySetPinViewModel(SetPinFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.setPinViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
