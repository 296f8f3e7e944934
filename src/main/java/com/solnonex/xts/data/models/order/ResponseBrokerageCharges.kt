/*
 * Response wrapper that holds one BrokerageDeatils value, exposed as brokerageDeatils.
 */
package com.solnonex.xts.data.models.order

data class ResponseBrokerageCharges(
    val brokerageDeatils: BrokerageDeatils
)
