/*
 * Supplies a CorpActionsViewModel each time get is called. It fetches a DataManager and a
 * SchedulerProvider from their providers and hands both to the module's corpActionsFragmentModule
 * method. The static proxy lets other injection code call the module directly with arguments it
 * has already resolved, and it rejects a null result.
 */
package com.solnonex.xts.view.fundamentals.corpActions;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorpActionsFragmentModule_CorpActionsFragmentModuleFactory implements Factory<CorpActionsViewModel> {
  private final CorpActionsFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CorpActionsFragmentModule_CorpActionsFragmentModuleFactory(CorpActionsFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CorpActionsViewModel get() {
    // Both providers are asked again on every call, so whether the DataManager and
    // SchedulerProvider are new or shared depends only on how those providers are scoped.
    return proxyCorpActionsFragmentModule(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static CorpActionsViewModel proxyCorpActionsFragmentModule(CorpActionsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null on to the fragment.
    return Preconditions.checkNotNull(instance.corpActionsFragmentModule(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
