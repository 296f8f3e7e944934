/*
 * Produces an AddScriptOrContractViewModel for Dagger by taking a DataManager and a
 * SchedulerProvider from their providers on each get() call and passing both to the module's
 * addScriptOrContractViewModel method. The static proxy makes that call and turns a null result
 * into a NullPointerException with a fixed message. A module method that returns null therefore
 * fails at injection time instead of leaving a null field in a fragment.
 */
package com.solnonex.xts.view.search;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddScriptOrContractFragmentModule_AddScriptOrContractViewModelFactory implements Factory<AddScriptOrContractViewModel> {
  private final AddScriptOrContractFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AddScriptOrContractFragmentModule_AddScriptOrContractViewModelFactory(
      AddScriptOrContractFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AddScriptOrContractViewModel get() {
    // Both dependencies are fetched again on every get(), so whether callers share one view model
    // depends on how the bound providers are scoped.
    return proxyAddScriptOrContractViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static so that component code can call the module method directly with dependencies it already
   * holds, without going through this factory's providers.
   */
  public static AddScriptOrContractViewModel proxyAddScriptOrContractViewModel(AddScriptOrContractFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.addScriptOrContractViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
