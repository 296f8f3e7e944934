package com.solnonex.xts.view.order

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solnonex.xts.R
import com.solnonex.xts.data.models.order.BasketOrderResponse
import com.solnonex.xts.data.models.order.OrderStatus
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import kotlin.ranges.IntRange
import kotlin.text.contains
import kotlin.text.equals
import kotlin.text.slice

// Shows the order result dialogs (rejected, completed and slice-completed states) and
// moves on from them to the fund transfer or order status screens.
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
        PlaceOrderNavigator, View.OnClickListener {

    var mConfirmDialog: Dialog? = null
    var completeDialog: Dialog? = null
    var isDialogOpen: Boolean = false
    var order: Order? = null
    var orderId: String = ""
    var upperLimit = ""
    var lowerLimit = ""

    override fun orderRejectedUpdate(order: Order, orderStatus: OrderStatus) {
        orderId = order.orderID
        try {
            // Any dialog still showing is dismissed before it is replaced, so a new update never
            // stacks a second dialog. A failure while dismissing is only printed.
            if (completeDialog != null) {
                completeDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This reuses the same layout as a completed order; the rejection look is applied further
        // down.
        completeDialog = BottomDialogCompleteOrder().createCompleteOrderDialog(
            context!!,
            R.layout.bottom_dialog_complete_order,
            orderId, orderStatus, ""
        )
        if (completeDialog != null) {
            // Each close handler also sets the field to null, so the null checks elsewhere can
            // tell whether a dialog is still showing.
            completeDialog!!.findViewById<IconTextView>(R.id.orderCompleteDialogClose)?.setOnClickListener {
                if (completeDialog != null) {
                    completeDialog!!.dismiss()
                }
                completeDialog = null
            }

            // Only the margin and set-limit rejections offer the pay-in button; the match ignores
            // case and can fall anywhere in the reason. A null reason throws here.
            if (order.rejectReason!!.contains("Margin Exceeds", true) || order.rejectReason!!.contains("Set Limit", true)) {
                completeDialog?.findViewById<Button>(R.id.payIn)?.visibility = View.VISIBLE
                completeDialog?.findViewById<Button>(R.id.payIn)?.setOnClickListener {
                    try {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                        completeDialog = null
                        val bundle = Bundle()
                        // A PAYOUT value of 0 is passed to the fund transfer screen.
                        bundle.putInt("PAYOUT", 0)
                        val fragment = FundTransferTabFragment()
                        fragment.arguments = bundle
                        // Pushed onto the back stack under the class name, so Back returns here.
                        // The dialog is closed before the transaction starts.
                        activity?.supportFragmentManager?.beginTransaction()!!
                                .replace(com.solnonex.R.id.container, fragment)
                                .addToBackStack(FundTransferTabFragment::class.java.name)
                                .commit()
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }
                }
            }

            completeDialog?.setCanceledOnTouchOutside(true)

            completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                if (completeDialog != null) {
                    completeDialog!!.dismiss()
                }
                completeDialog = null
                val bundle = Bundle()
                // Opens the order status screen for the order just reported.
                bundle.putString("ORDERID", orderId)
                val fragment = OrderStatusTabFragment()
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()!!
                        .replace(com.solnonex.R.id.container, fragment)
                        .addToBackStack(OrderStatusTabFragment::class.java.name)
                        .commit()
            }

        }

        // This reason block is filled in after the listeners are wired. It turns the shared
        // completion layout into a rejection view: the reason text, the rejected label and a close
        // icon, all in the loss colour.
        if (completeDialog != null && orderId == order.orderID) {
            completeDialog?.findViewById<ConstraintLayout>(R.id.reasonBlock)?.visibility = View.VISIBLE
            completeDialog?.findViewById<android.widget.TextView>(R.id.reasonValue)?.text = order.rejectReason
            completeDialog?.findViewById<android.widget.TextView>(R.id.lbl_order_placed_msg)?.text = resources.getString(R.string.order_rejected)
            completeDialog?.findViewById<android.widget.TextView>(R.id.lbl_order_placed_msg)?.setTextColor(ContextCompat.getColor(context!!, R.color.loss))
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.text = resources.getString(R.string.font_fill_close_button)
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.setTextColor(ContextCompat.getColor(context!!, R.color.loss))


        }


    }

    /**
     * The rejected-order dialog shown earlier is not dismissed here; the field is simply
     * overwritten.
     */
    override fun navigateToCompleteSliceOrder(
        orderList: List<BasketOrderResponse>,
        orderStatus: OrderStatus
    ) {
        AppLog.d(orderList.toString())
        // Reports success through the error channel before the dialog is built.
        showError("Success ")
        try {
            // This uses the orderId kept from the last single-order callback, since this method
            // receives none of its own.
            completeDialog = BottomDialogCompleteOrder().createCompleteSLiceOrderDialog(
                context!!, R.layout.fragment_slice_completed,
                orderId, orderStatus, ""
            )
            // Product code "BO", matched ignoring case, shows blocks 145 and 131 and hides block
            // 1458; every other code does the opposite. A missing block throws, which the catch
            // below logs, and no close handler is wired.
            if (orderStatus.productCode.equals("BO",true)){
              completeDialog?.findViewById<ConstraintLayout>(R.id.block_1458)!!.visibility = View.GONE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_145)!!.visibility = View.VISIBLE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_131)!!.visibility = View.VISIBLE

            }else{
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_145)!!.visibility = View.GONE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_131)!!.visibility = View.GONE
                completeDialog?.findViewById<ConstraintLayout>(R.id.block_1458)!!.visibility = View.VISIBLE

            }
            if (completeDialog != null) {
                completeDialog!!.findViewById<IconTextView>(R.id.orderCompleteDialogClose1)
                    ?.setOnClickListener {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()

                        }
                        completeDialog = null
                    }
                completeDialog?.setCanceledOnTouchOutside(true)
            }

        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
    }

    override fun navigateToCompleteOrder(orderId: String, orderStatus: OrderStatus) {
        // The place button is enabled again as soon as any result arrives, so the user can submit
        // another order.
        btnPlaceOrder?.isClickable = true
        btnPlaceOrder?.isEnabled = true
        // Kept in the field for the status screen opened from the dialog and for the slice dialog
        // later.
        this.orderId = orderId
        isDialogOpen = false
        mConfirmDialog = null

        // With no price entered, a price-range message from the vendor clears the status so the
        // completion dialog is still shown below.
        if (txtPrice.text.toString().isEmpty() && getPlaceOrderViewModel().ctclvendor.isNotEmpty()) {
            AppLog.d("nothing found")

            // Characters 8 through 29 inclusive are 22 characters, exactly the length of "Price
            // should be within", so this matches a vendor message carrying that text from index 8
            // on. A message shorter than 30 characters makes slice throw.
            if (getPlaceOrderViewModel().ctclvendor.slice(
                            IntRange(
                                    8,
                                    29
                            )
                    ) == "Price should be within"
            ) {
                getPlaceOrderViewModel().status = ""
            }
        }
        // With no price and no vendor message, the status is cleared so an earlier "Rejected"
        // cannot suppress the dialog.
        if (txtPrice.text.toString()
                        .isEmpty() && getPlaceOrderViewModel().ctclvendor.isEmpty()
        ) {
            getPlaceOrderViewModel().status = ""
        }
        // Only the exact, case-sensitive text "Rejected" skips the dialog; any other status,
        // including an empty one, goes on to show it.
        if (getPlaceOrderViewModel().status == "Rejected") {
            AppLog.d("nothing found")
        } else {
            if (txtPrice.text.toString().isEmpty()) {
                completeDialog = BottomDialogCompleteOrder().createCompleteOrderDialog(
                    context!!, R.layout.bottom_dialog_complete_order,
                    orderId, orderStatus, ""
                )
                if (completeDialog != null) {
                    completeDialog?.findViewById<IconTextView>(R.id.orderCompleteDialogClose)
                            ?.setOnClickListener {
                                if (completeDialog != null) {
                                    completeDialog!!.dismiss()
                                }
                                completeDialog = null
                            }
                    completeDialog?.setCanceledOnTouchOutside(true)
                    completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                        completeDialog = null
                        val bundle = Bundle()
                        bundle.putString("ORDERID", orderId)
                        val fragment = OrderStatusTabFragment()
                        fragment.arguments = bundle
                        activity?.supportFragmentManager?.beginTransaction()!!
                                .replace(com.solnonex.R.id.container, fragment)
                                .addToBackStack(OrderStatusTabFragment::class.java.name)
                                .commit()
                    }
                }
            } else {
                // The completion dialog is only shown when the entered price lies within the limits.
                val lower = lowerLimit.toFloat()
                val upper = upperLimit.toFloat()
                // The limits and the price are compared as floats, and the bounds are inclusive:
                // with limits 100.0 and 110.0, both 100.0 and 110.0 show the dialog while 110.5
                // does not. A non-numeric price or limit throws NumberFormatException here.
                val price = txtPrice.text.toString().toFloat()
                if (lower <= price && price <= upper) {
                    completeDialog = BottomDialogCompleteOrder().createCompleteOrderDialog(
                        context!!, R.layout.bottom_dialog_complete_order,
                        orderId, orderStatus, ""
                    )
                    if (completeDialog != null) {
                        completeDialog?.findViewById<IconTextView>(R.id.orderCompleteDialogClose)
                                ?.setOnClickListener {
                                    if (completeDialog != null) {
                                        completeDialog!!.dismiss()
                                    }
                                    completeDialog = null
                                }
                        completeDialog?.setCanceledOnTouchOutside(true)
                        completeDialog?.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                            if (completeDialog != null) {
                                completeDialog!!.dismiss()
                            }
                            completeDialog = null
                            val bundle = Bundle()
                            bundle.putString("ORDERID", orderId)
                            val fragment = OrderStatusTabFragment()
                            fragment.arguments = bundle
                            activity?.supportFragmentManager?.beginTransaction()!!
                                    .replace(com.solnonex.R.id.container, fragment)
                                    .addToBackStack(OrderStatusTabFragment::class.java.name)
                                    .commit()
                        }
                    }
                } else {
                    AppLog.d("nothing found")

                }
            }

        }
    }

}
