package com.solnonex.xts.view.order.gtt.gttOrder

import android.app.Dialog
import android.view.View
import android.widget.Button
import com.solnonex.xts.R
import com.solnonex.xts.data.models.order.PlaceGTTOrder
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogOrderConfirm
import com.solnonex.xts.view.order.ConfirmDialogValue
import kotlinx.android.synthetic.main.fragment_gtt_order.*

/**
 * Fragment for placing a GTT order. Builds the GTT order payload and opens the order
 * confirmation dialog, wiring its buttons to cancel or place the order.
 */
class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator, View.OnClickListener {

    var isDialogOpen = false
    var isPriceRangCheck = false
    var isSquareOffRangCheck = false
    var isTriggerPriceRangCheck = false
    var mConfirmDialog: Dialog? = null
    var exchangeSegment = ""
    var orderType: String? = null
    var selectedProductType = ""
    var selectedOrderType = ""

    fun placeOrderDataCollection(): PlaceGTTOrder {
        val clientId = getGttOrderViewModel().getEncString(getGttOrderViewModel().dataManager.accountId)
        val mUserId = getGttOrderViewModel().getEncString(getGttOrderViewModel().dataManager.userId)
        val product = selectedProductType
        val transactionType = selectedOrderType

        // Throws NumberFormatException if trigger, price or quantity is empty or not numeric, so
        // the inputs must already be checked before this runs.
        val trigger: Double = txtTriggerPrice.text.toString().toDouble()
        val price: Double = txtPrice.text.toString().toDouble()
        val quantity: Int = txtQuantity.text.toString().toInt()

        // Throws if orderType was never set; confirmOrder has the same precondition.
        val orderSide = orderType!!
        // This local exchangeSegment is the numeric segment from the view model and hides the
        // string field of the same name, which confirmOrder shows instead.
        val exchangeSegment: Int = getGttOrderViewModel().getExchangeSegmentValue()
        val exchangeInstrumentID: Long = getGttOrderViewModel().getExchangeInstrumentIDValue()
        return PlaceGTTOrder(
            clientId, "MobileAndroid", mUserId, "NORMAL", "GTT",
            "NONE", product, transactionType, trigger, price, quantity, orderSide, exchangeSegment,
            exchangeInstrumentID
        )
    }


    fun confirmOrder() {
        val scripName = toolbarScripDisplayName.text.toString()
        val exchangeSegmentName = exchangeSegment
        val orderSide = orderType!!
        val quantity = txtQuantity.text.toString()
        val price = txtPrice.text.toString()
        val trgPrice = txtTriggerPrice.text.toString()
        val actionType = selectedOrderType
        val productType = selectedProductType
        val confirmVal = ConfirmDialogValue(
            scripName,
            exchangeSegmentName,
            orderSide,
            quantity,
            "",
            price,
            trgPrice,
            actionType,
            productType,
            "",
            "",
            "",
            ""
        )
        val mDialogObj = BottomDialogOrderConfirm()
        mConfirmDialog = mDialogObj.createOrderConfirmDialog(
            context!!, R.layout.bottom_dialog_confirm_order, confirmVal,
            getGttOrderViewModel().getExchangeSegmentValue()
        )
        if (mConfirmDialog != null) {
            // Closing with the icon dismisses without cancelling, so the cancel listener does not
            // run and isDialogOpen keeps its value.
            mConfirmDialog?.findViewById<IconTextView>(R.id.iconClose)?.setOnClickListener {
                mConfirmDialog?.dismiss()
                mConfirmDialog = null
            }
        }
        mConfirmDialog?.setCanceledOnTouchOutside(true)
        // Cancelling by back press or outside touch resets the guard so a later confirm can place
        // the order again.
        mConfirmDialog?.setOnCancelListener {

            isDialogOpen = false
            mConfirmDialog = null

        }
        mConfirmDialog?.findViewById<Button>(R.id.btnConfirmOrder)?.setOnClickListener {

            // The isDialogOpen flag makes repeated taps on confirm send only one GTT order; it is
            // cleared only by the cancel listener, so a second order from this dialog needs it to
            // be cancelled first.
            try {
                if (!isDialogOpen) {

                    btnPlaceOrder?.isClickable=false

                    isDialogOpen = true
                    subscribePlaceGTTOrder()
                    // The range-check flags are reset once the order is submitted, so the next
                    // order is checked afresh.
                    isPriceRangCheck = false
                    isTriggerPriceRangCheck = false
                    isSquareOffRangCheck = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
