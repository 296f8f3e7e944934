package com.solnonex.xts.view.brokerSubscription;

import dagger.android.AndroidInjector;

/**
 * Injector for one BrokerSubscriptionFragment; its Builder receives that fragment instance.
 */
public interface BrokerSubscriptionProvider_ProvideBrokerSubscriptionFragmentFactory$BrokerSubscriptionFragmentSubcomponent
    extends AndroidInjector<BrokerSubscriptionFragment> {

    abstract class Builder extends AndroidInjector.Builder<BrokerSubscriptionFragment> {}
}
