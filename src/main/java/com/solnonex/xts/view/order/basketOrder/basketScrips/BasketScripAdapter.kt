/*
 * Shows a basket's orders in a RecyclerView and opens a detail dialog for the tapped order. An
 * empty basket gets a single placeholder row. Otherwise each row shows the order's side, symbol,
 * price, quantity, exchange, order type and product type. Tapping a row builds a bottom dialog
 * with that order's full details. Its Cancel and Modify buttons pass the order to the view model's
 * navigator and then close the dialog. Each bind also copies the row's freeze quantity, lot size
 * and trigger price into the shared view model.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemBasketScripBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.order.orderBook.BottomDialogOrderStatus

/**
 * The context is nullable, but row binding dereferences it with a non-null assertion. A null
 * context makes the bind throw at the first colour lookup, and the catch in onBind only logs it.
 */
class BasketScripAdapter(val context: Context?, val basketList: ArrayList<BasketData>, var basketOrderViewModel: BasketScripViewModel) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Holds the dialog opened most recently. The close, cancel and modify listeners dismiss
     * through this field, so they act on whichever dialog was opened last.
     */
    var orderDialog: Dialog? = null

    companion object {}

    /**
     * The position is ignored, so every row has the same type: 1 whenever the list has entries and
     * 0 when it is empty.
     */
    override fun getItemViewType(position: Int): Int {
        var TYPE = -1
        if (basketList.isNotEmpty()) {
            TYPE = 1
        } else {
            TYPE = 0
        }
        return TYPE
    }

    /**
     * Never returns less than one, so an empty list still gets one placeholder row. For example, 0
     * items gives 1 row of type 0, and 3 items give 3 rows of type 1.
     */
    override fun getItemCount(): Int {
        return if (basketList.size > 0) basketList.size else 1
    }

    /**
     * Type 0 and any unexpected type both inflate the empty view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val mBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(mBinding)
            }
            1 -> {
                val mBinding = ItemBasketScripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BasketScripViewHolder(mBinding)
            }
            else -> {
                val mBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(mBinding)
            }
        }
    }

    /**
     * All filling is done by the holder's onBind; the branch for type 1 adds nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            1 -> {
            }
        }
    }

    /**
     * Placeholder row: it has no data to fill, so it only flushes pending bindings.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }

    inner class BasketScripViewHolder(val mBinding: ItemBasketScripBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            try {
                // Indexing the list directly is valid here because this holder is only created
                // when the list is non-empty, and then the item count equals the list size.
                val data = basketList.get(position)
                mBinding.txtAction.setText(data.selectedBuySell)
                // Only the exact string "BUY" gets buy styling; any other value, null included,
                // gets sell colours.
                if (data.selectedBuySell == "BUY"){
                    mBinding.txtAction.setTextColor(CommUtils.setThemeColor(context!!,R.attr.buyTextColor))
                    mBinding.txtAction.background = ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                }else{
                    mBinding.txtAction.setTextColor(CommUtils.setThemeColor(context!!,R.attr.sellTextColor))
                    mBinding.txtAction.background = ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled)
                }
                // These are written on every bind, so after scrolling the view model holds the
                // values of the last row bound, not of the row on screen or the one tapped.
                basketOrderViewModel.freezeQty = data.freezeQty
                basketOrderViewModel.lotSizeStr = data.lotSize
                basketOrderViewModel.triggerPrice = data.triggerPrice
                mBinding.txtSymbolName.setText(data.displayName)
                mBinding.txtPrice.setText(data.limitPrice.toString())
                mBinding.txtQuantity.setText(data.quantity.toString())
                mBinding.txtExchange.setText(ConfigData.getExchangeSegment(data.exchangeSegment.toString()))
                mBinding.txtOrderType.setText(data.selectedOrderType)
                mBinding.txtProductType.setText(data.selectedproductType)
                // The listener captures this bind's data. A recycled holder gets a new listener
                // with the new row's data when it is rebound.
                mBinding.container.setOnClickListener() {
                    // A new dialog is built on each tap and replaces the previous reference.
                    orderDialog = BottomDialogOrderStatus().createOrderStatusDialog(context, R.layout.bottom_dialog_modify_basket_order)
                    // The price and quantity labels of the dialog layout are hidden; the order's
                    // values go into the dedicated order fields below.
                    orderDialog?.findViewById<TextView>(R.id.lblLTP)?.visibility = View.GONE
                    orderDialog?.findViewById<TextView>(R.id.txtPrice)?.visibility = View.GONE
                    orderDialog?.findViewById<TextView>(R.id.txtAtTheRate)?.visibility = View.GONE
                    orderDialog?.findViewById<TextView>(R.id.txtQuantity)?.visibility = View.GONE
                    if(data.selectedBuySell=="BUY"){
                        orderDialog?.findViewById<TextView>(R.id.txtAction)?.setTextColor(CommUtils.setThemeColor(context,R.attr.buyTextColor))
                        orderDialog?.findViewById<TextView>(R.id.txtAction)?.background = ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                    }else{
                        orderDialog?.findViewById<TextView>(R.id.txtAction)?.setTextColor(CommUtils.setThemeColor(context,R.attr.sellTextColor))
                        orderDialog?.findViewById<TextView>(R.id.txtAction)?.background = ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled)
                    }
                    orderDialog?.findViewById<TextView>(R.id.txtAction)?.setText(data.selectedBuySell)
                    orderDialog?.findViewById<TextView>(R.id.txtSymbolName)?.setText(data.displayName)
                    orderDialog?.findViewById<TextView>(R.id.txtExchange)?.setText(ConfigData.getExchangeSegment(data.exchangeSegment.toString()))
                    orderDialog?.findViewById<TextView>(R.id.txtProductType)?.setText(data.selectedproductType)
                    orderDialog?.findViewById<TextView>(R.id.txtOrderType)?.setText(data.selectedOrderType)
                    orderDialog?.findViewById<TextView>(R.id.txtOrderQty)?.setText(data.quantity.toString())
                    orderDialog?.findViewById<TextView>(R.id.txtOrderPrice)?.setText(data.limitPrice.toString())
                    orderDialog?.findViewById<TextView>(R.id.txtTriggerPriceValue)?.setText(data.triggerPrice.toString())
                    orderDialog?.findViewById<TextView>(R.id.txtProductTypeValue)?.setText(data.selectedproductType)
                    orderDialog?.findViewById<TextView>(R.id.textOrderType)?.setText(data.selectedOrderType)
                    orderDialog?.findViewById<TextView>(R.id.txtValidity)?.setText(data.selectedValidity)
                    orderDialog?.findViewById<TextView>(R.id.txtDisclosedQty)?.setText(data.disclosedQuantity.toString())
                    // Closing only dismisses the dialog and does not notify the navigator.
                    orderDialog?.findViewById<IconTextView>(R.id.lbl_close)?.setOnClickListener() {
                        orderDialog?.dismiss()
                    }
                    orderDialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener() {
                        // If the view model has no navigator, the safe call skips the request but
                        // the dialog is still dismissed.
                        basketOrderViewModel.getNavigator()?.navigateToCancelOrder(data)
                        orderDialog?.dismiss()
                    }
                    orderDialog?.findViewById<Button>(R.id.btnModify)?.setOnClickListener() {
                        basketOrderViewModel.getNavigator()?.navigateToModifyOrder(data)
                        orderDialog?.dismiss()
                    }
                }
                mBinding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
