/*
 * Supplies a HoldingViewModel to the graph. It resolves a Context, a DataManager and a
 * SchedulerProvider and passes them, in that order, to the module's holdingViewModel method. get
 * gathers the three dependencies each time it runs. The static proxy performs the module call and
 * the null check. The Context is whatever the enclosing graph binds for that type.
 */
package com.solnonex.xts.view.positionHolding.holding;

import android.content.Context;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoldingFragmentModule_HoldingViewModelFactory implements Factory<HoldingViewModel> {
  private final HoldingFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public HoldingFragmentModule_HoldingViewModelFactory(HoldingFragmentModule module, Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public HoldingViewModel get() {
    // The providers are read in parameter order on every call, and nothing is stored between
    // calls.
    return proxyHoldingViewModel(module, contextProvider.get(), dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static HoldingViewModel proxyHoldingViewModel(HoldingFragmentModule instance, Context context,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.holdingViewModel(context, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
