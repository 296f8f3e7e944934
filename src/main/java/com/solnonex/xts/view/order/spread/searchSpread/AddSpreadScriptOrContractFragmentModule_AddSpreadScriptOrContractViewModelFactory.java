/*
 * Builds an AddSpreadScriptOrContractViewModel for injection. It takes a DataManager and a
 * SchedulerProvider from their providers and hands both to the module's
 * addSpreadScriptOrContractViewModel method. get() feeds the static proxy, so callers that already
 * hold the module and both values can call the proxy directly.
 */
package com.solnonex.xts.view.order.spread.searchSpread;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSpreadScriptOrContractFragmentModule_AddSpreadScriptOrContractViewModelFactory implements Factory<AddSpreadScriptOrContractViewModel> {
  private final AddSpreadScriptOrContractFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AddSpreadScriptOrContractFragmentModule_AddSpreadScriptOrContractViewModelFactory(AddSpreadScriptOrContractFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AddSpreadScriptOrContractViewModel get() {
    // Both providers are asked for a value on every get(). This class caches nothing, so any reuse
    // of an instance comes from how those providers are bound.
    return proxyAddSpreadScriptOrContractViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static AddSpreadScriptOrContractViewModel proxyAddSpreadScriptOrContractViewModel(
      AddSpreadScriptOrContractFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so null never reaches the fragment.
    return Preconditions.checkNotNull(instance.addSpreadScriptOrContractViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
