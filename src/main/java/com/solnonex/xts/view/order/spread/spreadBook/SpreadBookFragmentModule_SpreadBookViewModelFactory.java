/*
 * Creates a SpreadBookViewModel by fetching a DataManager and a SchedulerProvider from their
 * providers and passing them to the module's spreadBookViewModel method. get() resolves the
 * providers on each call and delegates to the static proxy, which callers that already hold both
 * values can use directly.
 */
package com.solnonex.xts.view.order.spread.spreadBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpreadBookFragmentModule_SpreadBookViewModelFactory implements Factory<SpreadBookViewModel> {
  private final SpreadBookFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SpreadBookFragmentModule_SpreadBookViewModelFactory(SpreadBookFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SpreadBookViewModel get() {
    return proxySpreadBookViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static SpreadBookViewModel proxySpreadBookViewModel(SpreadBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module must not return null; if it does, this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.spreadBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
