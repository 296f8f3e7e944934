/*
 * Wraps one OrderHistory record as ObservableField values so a list row can bind them. Each field
 * takes its value from the record once, at construction, so a later change to the record shows
 * only if the field is set again. Traded quantity is the one derived value, combining filled and
 * total quantity.
 */
package com.solnonex.xts.view.order.history

import androidx.databinding.ObservableField
import com.solnonex.xts.data.models.order.OrderHistory

class OrderHistoryItemViewModel constructor(
    val mOrderHistory: OrderHistory
) {
    val price: ObservableField<String> = ObservableField(this.mOrderHistory.displayPrice)
    private val executionPrice: ObservableField<String> = ObservableField(this.mOrderHistory.executionPrice)
    /**
     * Set through getTradedQTY while the object is being built; that works because the method
     * reads only the constructor's record. A filledQuantity of 3 and quantity of 10 give 3/10.
     */
    val tradedquantity: ObservableField<String> = ObservableField(this.getTradedQTY())
    val quantity: ObservableField<String> = ObservableField(this.mOrderHistory.quantity)
    private val remainingQuantity: ObservableField<String> = ObservableField(this.mOrderHistory.remainingQuantity)
    private val tradedStatus: ObservableField<String> = ObservableField(this.mOrderHistory.status)
    /**
     * Holds the same status as tradedStatus, but this one is public.
     */
    val nowtradedStatus: ObservableField<String> = ObservableField(this.mOrderHistory.status)
    private val tradedTime: ObservableField<String> = ObservableField(this.mOrderHistory.receivedTime)
    val action: ObservableField<String> = ObservableField((this.mOrderHistory.action))
    val productType: ObservableField<String> = ObservableField(this.mOrderHistory.productType)
    val orderType: ObservableField<String> = ObservableField(this.mOrderHistory.orderType)
    val filledQty: ObservableField<String> = ObservableField(this.mOrderHistory.filledQuantity)


    /**
     * Built afresh from the record on every call, independent of the ObservableField values above.
     */
    fun getTradedQTY(): String = "${mOrderHistory.filledQuantity}/${mOrderHistory.quantity}"

    val series: ObservableField<String> = ObservableField(this.mOrderHistory.series)
    val exchangeName: ObservableField<String> = ObservableField(this.mOrderHistory.exchange)
    private val displayName: ObservableField<String> = ObservableField(this.mOrderHistory.description)


}
