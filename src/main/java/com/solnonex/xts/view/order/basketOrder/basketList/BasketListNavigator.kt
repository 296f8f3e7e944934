/*
 * Callbacks that BasketListViewModel uses to reach its screen: delayed scrolling, error messages
 * with an optional code, and the rebuilt basket list.
 */
package com.solnonex.xts.view.order.basketOrder.basketList

import com.solnonex.xts.data.models.basket.BasketListItem

import java.util.ArrayList

interface BasketListNavigator {
    fun scrollDown(position: Int)
    fun showError(message: String?)
    fun showError(message: String?, code: String?)
    fun updateLiveBasketData(basketListItem: ArrayList<BasketListItem>)
}
