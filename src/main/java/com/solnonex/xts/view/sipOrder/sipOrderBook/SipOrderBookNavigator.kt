/*
 * Declares the SIP order book screen's callbacks: two order-detail actions that match the
 * adapter's calls on its view model, plus error and message display, with showError optionally
 * taking an animation type.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.databinding.ItemSipOrderBookBinding

interface SipOrderBookNavigator {
    fun detailsSIPOrder(item: SIPOrderDetail, sipType: String, sipFrequency: String)
    fun detailSipOrder(item: SIPOrderDetail, sipType: String, sipFrequency: String,sipOrderBookBinding: ItemSipOrderBookBinding,scripToken:String)
     fun showError(msg: String)
     fun showError(animType: String, msg: String)
     fun showMessage(animType: String,item: SIPOrderDetail)


}
