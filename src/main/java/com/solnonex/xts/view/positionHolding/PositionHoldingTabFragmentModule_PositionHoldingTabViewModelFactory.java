/*
 * Supplies a PositionHoldingTabViewModel to Dagger's object graph. It takes a DataManager and a
 * SchedulerProvider from their providers and passes both to the module's
 * positionHoldingTabViewModel method. get fetches the dependencies at call time. The static proxy
 * does the module call and the null check, so the same path can be used without a factory
 * instance.
 */
package com.solnonex.xts.view.positionHolding;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionHoldingTabFragmentModule_PositionHoldingTabViewModelFactory implements Factory<PositionHoldingTabViewModel> {
  private final PositionHoldingTabFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PositionHoldingTabFragmentModule_PositionHoldingTabViewModelFactory(PositionHoldingTabFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PositionHoldingTabViewModel get() {
    // Both providers are asked again on every call, and this class caches nothing between calls.
    return proxyPositionHoldingTabViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static PositionHoldingTabViewModel proxyPositionHoldingTabViewModel(PositionHoldingTabFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, this throws a NullPointerException with this message, so the
    // null never reaches an injected field.
    return Preconditions.checkNotNull(instance.positionHoldingTabViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
