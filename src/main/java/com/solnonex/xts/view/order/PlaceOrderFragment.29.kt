package com.solnonex.xts.view.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator,
    View.OnClickListener {
    var isCallingCon = false
    var lotSizeStr = 0
    fun showCustomErrorDialog(message: String) {
        val view = XTSDialog.alertCustomViewNew(
            requireContext(),
            message,
            "",
            "",
            0,
            0
        )
        val dialog = XTSDialog.alertDialog(requireContext(), false, view)

        val btnClose = view.findViewById<IconTextView>(R.id.btnCloseNew)
        val btnNo = view.findViewById<Button>(R.id.buttonNoNew)
        val btnYes = view.findViewById<Button>(R.id.buttonYesNew)
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        // Only the Yes button goes on to place the order; Close and No just dismiss the dialog.
        btnYes.setOnClickListener {
            dialog.dismiss()
            placeOrderAfterValidation()
        }
    }


    // Returns the orderSlicing flag of the first orderSlicingList entry that matches, else false.
    // An entry with checkSeries set matches on the part after the first "-" in nameWithSeries
    // equalling series; other entries match when their exchange equals segment. Throws if
    // orderSlicingList is null.
    fun isOrderSlicingApplicableForPresentScript(segment: String, series: String): Boolean {
        var isOrderSlicingAllowed = false
        for (orderSlicing in ConfigData.orderSlicingList!!) {
            try {
                // A non-String exchange becomes "", which only matches an empty segment.
                val exchange = orderSlicing.exchange as? String ?: ""
                val orderSlicingAllow = orderSlicing.orderSlicing ?: false
                val nameWithSeries = orderSlicing.nameWithSeries.split("-")
                val isSeries = orderSlicing.checkSeries ?: false
                val isContinue = if (isSeries) {
                    (nameWithSeries.size <= 1 || series != nameWithSeries[1])
                } else {
                    (exchange != segment)
                }
                if (isContinue) {
                    continue
                } else {
                    isOrderSlicingAllowed = orderSlicingAllow
                    break
                }
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }
        }
        return isOrderSlicingAllowed
    }


    companion object

    inner class EditTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                com.solnonex.R.id.txtQuantity -> {
                    val qty: String = txtQuantity.text.toString()
                    if (qty.isNotBlank()) {
                        // toInt throws on text that is not a whole number within Int range, such
                        // as "1.5" or an overlong value.
                        val q = txtQuantity.text.toString().toInt()
                        setQtyNew(txtQuantity.text.toString().toInt())
                        // The zero checks keep the modulo and division from dividing by zero. With
                        // lotSizeStr 50, a quantity of 150 shows a lot count of 3, while 120 hides
                        // the label.
                        if (q != 0 && lotSizeStr != 0 && q % lotSizeStr == 0) {
                            // Cash segments NSECM and BSECM never show a lot count, even for
                            // whole-lot quantities.
                            if ((ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" || ConfigData.getExchangeSegment(
                                    placeOrderViewModel.exchangeSegmentValue.toString()
                                ) == "BSECM")
                            ) {
                                lblLotSizeCount.visibility = View.GONE
                            } else {
                                lblLotSizeCount.visibility = View.VISIBLE
                                lblLotSizeCount.text =
                                    resources.getString(R.string.lotCount) + " " + (txtQuantity.text.toString()
                                        .toInt() / lotSizeStr)
                            }
                        } else {
                            lblLotSizeCount.visibility = View.GONE
                        }
                    } else {
                        lblLotSizeCount.visibility = View.GONE
                    }
                    // Margin data is fetched on every quantity edit, including when the field is
                    // cleared, unless isCallingCon is set.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
                com.solnonex.R.id.txtTriggerPrice -> {
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun bindingVariable(): Int {
        // Data binding variable id of the view model
        return 97
    }

    override fun layoutId(): Int {
        return R.layout.fragment_place_order
    }

}
