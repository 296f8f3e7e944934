/*
 * Produces a SipOrderBookViewModel for Dagger by fetching a DataManager and a SchedulerProvider
 * and passing them to the module's sipOrderBookViewModel method. Preconditions.checkNotNull
 * rejects a null result with a NullPointerException, so a faulty module method shows up at
 * injection time.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SipOrderBookFragmentModule_SipOrderBookViewModelFactory implements Factory<SipOrderBookViewModel> {
  private final SipOrderBookFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SipOrderBookFragmentModule_SipOrderBookViewModelFactory(SipOrderBookFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SipOrderBookViewModel get() {
    // Both dependencies are fetched on every get(), so instance sharing rests on the scoping of
    // the bindings behind the providers.
    return proxySipOrderBookViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static so the module method can be called with already-resolved dependencies.
   */
  public static SipOrderBookViewModel proxySipOrderBookViewModel(SipOrderBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.sipOrderBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
