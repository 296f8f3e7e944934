package com.solnonex.xts.view.order.gtt.gttOrder

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.orderBook.GTTError
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.gtt.GTTBookFragment

class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator,
    View.OnClickListener {

    var tValidations: TradeValidator? = null
    var gttError: GTTError? = null
    var mConfirmDialog: Dialog? = null
    var isDialogOpen: Boolean = false
    var completeDialog: Dialog? = null
    var orderId = ""

    // Checks the transaction password from the password dialog before confirming the order
    private fun onTransPasswordEntered(editTransPassword: EditText, dialog: AlertDialog) {
        // An empty password shows a snackbar and never reaches the validator.
        if (editTransPassword.text.toString().isEmpty()) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutPlaceOrder),
                getString(R.string.PLAC_ORD_EMPTY_PWD)
            )
        } else {
            // Only a non-null result equal to "OK" (case-insensitive) counts as valid; a null
            // validator gives null and falls to the invalid-password toast. Length bounds passed
            // are 6 and 12.
            val result = tValidations?.validatePasswordExpressionNew(editTransPassword, 6, 12)
            if (result != null && result.equals("OK", ignoreCase = true)) {
                getGttOrderViewModel().dataManager.setTranPassword(editTransPassword.text.toString())
                // The dialog is closed and the order confirmed only while no confirm dialog
                // exists, so a second valid entry while one is open does nothing.
                if (mConfirmDialog == null) {
                    dialog.cancel()
                    confirmOrder()
                }
            } else {
                XTSToast.customToast(
                    resources.getString(R.string.invalid_password_try_again),
                    requireContext()
                )
            }
        }
    }

    fun showErrorDialog(message: String) {
        // The snackbar is shown only when the view exists and holds the coordinator layout, so a
        // call after the view is gone does nothing instead of throwing.
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutPlaceOrder) != null) {

            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutPlaceOrder),
                message
            )

        }
    }

    override fun showError(message: String, code: String) {
        // The code argument is not used; only the message is shown.
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()
    }

    fun setSelectedProductType(name: String?) {
        // Only "NRML" and "CNC" restyle the tabs; null or any other name leaves them as they are,
        // but setUpProductType still runs.
        when (name) {
            "NRML" -> {
                requireView().findViewById<TextView>(R.id.txtNRML).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_selected_order_type)
                requireView().findViewById<TextView>(R.id.txtCNC).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_unselected_order_type)
                requireView().findViewById<TextView>(R.id.txtNRML)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.selectedOrderTypeText
                        )
                    )
                requireView().findViewById<TextView>(R.id.txtCNC)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.unselectedOrderTypeText
                        )
                    )
            }
            "CNC" -> {
                requireView().findViewById<TextView>(R.id.txtCNC).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_selected_order_type)
                requireView().findViewById<TextView>(R.id.txtNRML).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_unselected_order_type)
                requireView().findViewById<TextView>(R.id.txtNRML)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.unselectedOrderTypeText

                        )
                    )
                requireView().findViewById<TextView>(R.id.txtCNC)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.selectedOrderTypeText
                        )
                    )
            }
        }
        setUpProductType()
    }

    fun setSelectedOrderType(name: String?) {
        // Only "Limit" is styled; other names skip straight to setOrderType. No other tab is reset
        // to unselected here.
        when (name) {
            "Limit" -> {
                requireView().findViewById<TextView>(R.id.txtLimit).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_selected_order_type)
                requireView().findViewById<TextView>(R.id.txtLimit)
                    .setTextColor(
                        CommUtils.setThemeColor(
                            requireContext(),
                            R.attr.selectedOrderTypeText
                        )
                    )
            }
        }
        setOrderType()
    }

    override fun navigateToCompleteOrder(message: String) {
        getGttOrderViewModel().liveGTTOrderRejectionData
        // The swipe button is re-enabled here so another order can be placed after this one
        // finishes.
        view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isClickable = true
        view?.findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = true

        orderId = orderId

        // Clearing the confirm dialog reference lets onTransPasswordEntered confirm the next
        // order.
        mConfirmDialog = null
        isDialogOpen = false
        val bottomDialogCompleteOrder = BottomDialogCompleteOrder()

        completeDialog =
            bottomDialogCompleteOrder.createCompleteOrderDialog(
                requireContext(),
                R.layout.bottom_dialog_complete_order,
                message
            )
        if (completeDialog != null) {
            if (completeDialog != null) {
                completeDialog!!.findViewById<IconTextView>(R.id.orderCompleteDialogClose)?.setOnClickListener {
                    if (completeDialog != null) {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                    }
                    // Dropping the reference after closing stops a later rejection from writing
                    // into a dismissed dialog.
                    completeDialog = null
                }
            }
            if (completeDialog != null) {
                completeDialog!!.setCanceledOnTouchOutside(true)
            }
            if (completeDialog != null) {
                completeDialog!!.findViewById<Button>(R.id.viewOrderStatus)?.setOnClickListener {
                    if (completeDialog != null) {
                        if (completeDialog != null) {
                            completeDialog!!.dismiss()
                        }
                    }
                    completeDialog = null

                    // Opens the GTT book on the back stack so Back returns here; nothing happens
                    // if the fragment is detached.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(com.solnonex.R.id.container, GTTBookFragment())?.addToBackStack(null)?.commit()
                }
            }
        }


        // A rejection that arrived before the complete dialog existed was only stored in gttError;
        // it is replayed here onto the new dialog and cleared so it is applied once.
        if (gttError != null) {
            gttError?.let { orderRejectedUpdate(it) }
            gttError = null
        }

    }

    override fun orderRejectedUpdate(gttError: GTTError) {
        // Stored first so a rejection that arrives before the complete dialog exists can be
        // replayed by navigateToCompleteOrder.
        this.gttError = gttError
        // With no complete dialog yet, only the stored error changes; the dialog fields are filled
        // once it is created.
        if (completeDialog != null) {
            completeDialog?.findViewById<ConstraintLayout>(R.id.reasonBlock)?.visibility =
                ConstraintLayout.VISIBLE
            completeDialog?.findViewById<TextView>(R.id.reasonValue)?.text = gttError.errorString
            completeDialog?.findViewById<TextView>(R.id.lbl_order_placed_msg)?.text =
                resources.getString(R.string.error)
            completeDialog?.findViewById<TextView>(R.id.lbl_order_placed_msg)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.loss))
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)?.text =
                resources.getString(R.string.font_fill_close_button)
            completeDialog?.findViewById<IconTextView>(R.id.icon_order_placed_successfully)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.loss))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The complete dialog is dismissed only while showing, so a dialog already closed is not
        // dismissed again.
        if (completeDialog != null) {
            if (completeDialog!!.isShowing) {

                if (completeDialog != null) {
                    completeDialog?.dismiss()
                }

            }
        }

        // Brings back the main toolbar and hides the custom and basic toolbars so the host screen
        // gets its normal chrome after this fragment goes.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = ConstraintLayout.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            ConstraintLayout.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            ConstraintLayout.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = ConstraintLayout.GONE

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }
}
