/*
 * Supplies a ChildPositionsViewModel by passing a DataManager and a SchedulerProvider to the
 * module's positionsViewModel method. get pulls both dependencies when called. The static proxy
 * performs the module call and the null check, so a null view model never leaves this factory.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildPositionsFragmentModule_PositionsViewModelFactory implements Factory<ChildPositionsViewModel> {
  private final ChildPositionsFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChildPositionsFragmentModule_PositionsViewModelFactory(ChildPositionsFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChildPositionsViewModel get() {
    // The providers are consulted on every call, and this class stores nothing between calls.
    return proxyPositionsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ChildPositionsViewModel proxyPositionsViewModel(ChildPositionsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.positionsViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
