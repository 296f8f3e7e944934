/*
 * Creates a ChangeTwoFaAnsViewModel for Dagger on each get() call by passing a DataManager and a
 * SchedulerProvider, both read from providers, to the module's changeTwoFaViewModel method. The
 * module type here is ChangeTwoFaFragmentModule, yet it returns the Ans view model type. The
 * static proxy wraps that call with a non-null check shared by every caller.
 */
package com.solnonex.xts.view.login.changeTwoFaAns;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory implements Factory<ChangeTwoFaAnsViewModel> {
  private final ChangeTwoFaFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChangeTwoFaFragmentModule_ChangeTwoFaViewModelFactory(ChangeTwoFaFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChangeTwoFaAnsViewModel get() {
    return proxyChangeTwoFaViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ChangeTwoFaAnsViewModel proxyChangeTwoFaViewModel(
      ChangeTwoFaFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from changeTwoFaViewModel throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.changeTwoFaViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
