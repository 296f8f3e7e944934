/*
 * Wraps a mutable list of BrokerSubscriptionDetails entries as its only field.
 */
package com.solnonex.xts.data.models.brokerSubscription

import java.util.ArrayList

data class BrokerSubscriptionResponse(
    var brokerSubscription : ArrayList<BrokerSubscriptionDetails>
)
