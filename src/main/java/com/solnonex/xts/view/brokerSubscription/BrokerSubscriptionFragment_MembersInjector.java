/*
 * Fills one BrokerSubscriptionFragment field from a Provider of BrokerSubscriptionViewModel.
 * injectMembers asks the Provider anew on each call, while the static setter takes a view model
 * that is already built.
 */
package com.solnonex.xts.view.brokerSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field brokerSubscriptionViewModel of BrokerSubscriptionFragment.
 */
public final class BrokerSubscriptionFragment_MembersInjector implements MembersInjector<BrokerSubscriptionFragment> {
  private final Provider<BrokerSubscriptionViewModel> brokerSubscriptionViewModelProvider;

  public BrokerSubscriptionFragment_MembersInjector(
      Provider<BrokerSubscriptionViewModel> brokerSubscriptionViewModelProvider) {
    this.brokerSubscriptionViewModelProvider = brokerSubscriptionViewModelProvider;
  }

  @Override
  public void injectMembers(BrokerSubscriptionFragment instance) {
    injectBrokerSubscriptionViewModel(instance, brokerSubscriptionViewModelProvider.get());
  }

  public static void injectBrokerSubscriptionViewModel(BrokerSubscriptionFragment instance,
      BrokerSubscriptionViewModel brokerSubscriptionViewModel) {
    // The field is assigned directly, so it must be visible in this package and cannot be private.
    instance.brokerSubscriptionViewModel = brokerSubscriptionViewModel;
  }
}
