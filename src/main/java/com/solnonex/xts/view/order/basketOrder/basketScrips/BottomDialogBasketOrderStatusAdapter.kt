/*
 * Shows the outcome of each order sent in a basket, one row per response in basketList, as a
 * RecyclerView list. Each row pairs the response at a position with the order at the same index in
 * orders.orders. A row shows the order ID, symbol and "Success" in completed-order colours, or the
 * response's error text in rejected-order colours. When basketList is empty, the adapter reports
 * one row of view type 0, so onCreateViewHolder inflates the empty view instead. onBindViewHolder
 * hands all binding to the holder's onBind.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemBottomDrawerBasketStatusBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

import java.util.ArrayList

class BottomDialogBasketOrderStatusAdapter(
    private val context: Context?,
    private val basketList: ArrayList<BasketOrderResponse>,
    private val basketData: ArrayList<BasketData>,
    private val orders: Orders
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // View type 1 gets the status row; 0 and any unexpected type fall back to the empty
            // view.
            1 -> BottomDrawerBasketStatusBinding(
                ItemBottomDrawerBasketStatusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            0 -> EmptyViewHolder(
                EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> EmptyViewHolder(
                EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * The type depends only on whether the list is empty, not on position, so every row in one
     * pass is of the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        return if (basketList.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    /**
     * Three responses give three rows; none gives one placeholder row.
     */
    override fun getItemCount(): Int {
        return if (basketList.size > 0) basketList.size else 1
    }


    /**
     * All row content is set inside each holder's onBind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            0 -> {
            }
            1 -> {

            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(pos: Int) {
            mBinding.executePendingBindings() }
    }

    inner class BottomDrawerBasketStatusBinding(private val mBinding: ItemBottomDrawerBasketStatusBinding) : BaseViewHolder(mBinding.root) {

        /**
         * Builds a fresh background shape with 5-pixel rounded corners on each bind, then colours
         * it according to the result.
         */
        override fun onBind(pos: Int) {
            try {
                val shape = GradientDrawable()
                shape.cornerRadius = 5f

                // Validate position to avoid crash
                if (pos < basketList.size && pos < orders.orders.size) {
                    // The response and the order are matched purely by index, so both lists must
                    // be in the same order.
                    val data = basketList[pos]
                    val order = orders.orders[pos]


                    // A response counts as a success only when it carries a non-null order ID and
                    // its error flag is false. Anything else takes the rejected branch, which
                    // shows errorMessage, or "Unknown error" when that is null.
                    if (data.message?.orderID != null && !data.error) {
                        mBinding.orderNumberValue.text = "Order ID : ${data.message?.orderID}"
                        mBinding.scripName.text = order.tradingSymbol

                        mBinding.txtMessage.text= "Success"
                        shape.setColor(
                            CommUtils.setThemeColor(
                                context!!,
                                R.attr.completedOrderBg
                            )
                        )
                        mBinding.txtMessage.setTextColor(
                            CommUtils.setThemeColor(
                                context,
                                R.attr.completedOrderTextColor
                            )
                        )
                    } else {
                        mBinding.txtMessage.text = data.errorMessage ?: "Unknown error"
                        shape.setColor(
                            CommUtils.setThemeColor(
                                context!!,
                                R.attr.rejectedOrderBg
                            )
                        )
                        mBinding.txtMessage.setTextColor(
                            CommUtils.setThemeColor(
                                context,
                                R.attr.rejectedOrderTextColor
                            )
                        )
                    }
                    // The same shape gets its colour in whichever branch ran, so it is applied
                    // once here.
                    mBinding.txtMessage.background = shape

                    mBinding.txtExchange.text = order.exchange ?: "N/A"

                    // Applies pending data-binding changes now rather than on the next frame.
                    mBinding.executePendingBindings()
                } else {
                    AppLog.e("Invalid position: $pos. List size is smaller than position.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
