/*
 * Produces a SipViewModel for Dagger by taking a DataManager and a SchedulerProvider from their
 * providers and passing them to the module's sipViewModel method. Preconditions.checkNotNull turns
 * a null module result into a NullPointerException at injection time.
 */
package com.solnonex.xts.view.sipOrder;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SipFragmentModule_SipViewModelFactory implements Factory<SipViewModel> {
  private final SipFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SipFragmentModule_SipViewModelFactory(SipFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SipViewModel get() {
    // Both providers are called on every get(), so separate requests share a view model only if
    // the bindings are scoped.
    return proxySipViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static SipViewModel proxySipViewModel(SipFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.sipViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
