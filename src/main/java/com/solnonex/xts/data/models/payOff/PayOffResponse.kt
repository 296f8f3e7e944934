/*
 * Wraps a list of pay-off entries whose element type is left as Any.
 */
package com.solnonex.xts.data.models.payOff

data class PayOffResponse(
  var payOffList: List<Any>

)
