/*
 * Creates a StatusViewModel by taking a DataManager and a SchedulerProvider from their providers
 * and handing them to the module's statusViewModel method. get() only resolves the dependencies,
 * and the static proxy calls the module and checks the result, so the proxy works with plain
 * instances too.
 */
package com.solnonex.xts.view.fundTransfer.status;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusFragmentModule_StatusViewModelFactory implements Factory<StatusViewModel> {
  private final StatusFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public StatusFragmentModule_StatusViewModelFactory(StatusFragmentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusViewModel get() {
    // No view model is kept, so each get() requests both dependencies again and calls the module
    // again.
    return proxyStatusViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, so a caller
   * never gets a null view model.
   */
  public static StatusViewModel proxyStatusViewModel(StatusFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.statusViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
