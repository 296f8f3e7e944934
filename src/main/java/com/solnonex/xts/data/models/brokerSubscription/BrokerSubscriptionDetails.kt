/*
 * Mutable record of one subscription entry: topic, title, price text, recommendation flag and
 * description lines.
 */
package com.solnonex.xts.data.models.brokerSubscription

import java.util.ArrayList

data class BrokerSubscriptionDetails(
    var topicName : String,
    var title : String,
    var price : String,
    var isRecommanded : Boolean,
    var description : ArrayList<String>
)
