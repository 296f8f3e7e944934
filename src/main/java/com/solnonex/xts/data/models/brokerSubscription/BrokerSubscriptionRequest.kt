/*
 * Repeats every BrokerSubscriptionDetails field and adds a source, user ID, integer alert trigger
 * type, email and mobile number.
 */
package com.solnonex.xts.data.models.brokerSubscription

import java.util.ArrayList

data class BrokerSubscriptionRequest(
    var source : String,
    var userID : String,
    var marketAlertTriggerType : Int,
    var emailID : String,
    var mobileNumber : String,
    var topicName : String,
    var title : String,
    var price : String,
    var isRecommanded : Boolean,
    var description : ArrayList<String>
)
