/*
 * Wraps a single flag per gateway entry, read through PaymentGatewayInfo's lists.
 */
package com.solnonex.xts.data.models.others

data class PaymentGatewayItem(val isUPIEnable: Boolean)
