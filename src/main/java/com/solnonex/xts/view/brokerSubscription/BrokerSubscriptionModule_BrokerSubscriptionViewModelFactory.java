/*
 * Builds a BrokerSubscriptionViewModel by handing a DataManager and a SchedulerProvider, each
 * taken fresh from its Provider, to the module's brokerSubscriptionViewModel method. get() does
 * the provider lookups and the static proxy makes the call and the null check, so code that
 * already holds both dependencies can skip the providers.
 */
package com.solnonex.xts.view.brokerSubscription;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BrokerSubscriptionViewModel from BrokerSubscriptionModule.brokerSubscriptionViewModel,
 * asking its providers on every get().
 */
public final class BrokerSubscriptionModule_BrokerSubscriptionViewModelFactory implements Factory<BrokerSubscriptionViewModel> {
  private final BrokerSubscriptionModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BrokerSubscriptionModule_BrokerSubscriptionViewModelFactory(
      BrokerSubscriptionModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BrokerSubscriptionViewModel get() {
    return proxyBrokerSubscriptionViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static BrokerSubscriptionViewModel proxyBrokerSubscriptionViewModel(
      BrokerSubscriptionModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.brokerSubscriptionViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
