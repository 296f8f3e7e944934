/*
 * Declares the callbacks through which the GTT order book view model hands loaded data, live order
 * updates, navigation requests, errors and cancel results to the screen that hosts it.
 */
package com.solnonex.xts.view.order.gtt

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.orderBook.Order

interface GTTBookNavigator {

    fun insertDataToOrder()

    fun navigateToLiveGTTOrderBookData(order: Order)

    fun navigateToChart(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToOrderDetails(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToModifyPlacedOrder(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    fun navigateToCancelOrder(groupData: AbstractExpandableDataProvider.Companion.GroupData)

    /**
     * code is the server error code when one was parsed, otherwise the view model passes an empty
     * string.
     */
    fun showError(msg: String, code:String)

    fun cancelOrderResponse(msg: String)
}
