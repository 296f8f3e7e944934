/*
 * Response wrapper that holds a single BrokerageDetails value under the field brokerageDeatils.
 */
package com.solnonex.xts.data.models.order

data class RequiredMarginPortfolioResponse(
    val brokerageDeatils: BrokerageDetails
)
