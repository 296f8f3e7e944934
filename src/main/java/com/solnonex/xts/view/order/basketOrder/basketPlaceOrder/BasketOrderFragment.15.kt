package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator,View.OnClickListener {

    // The instrument series code checked against the trade-to-trade lists; while it is empty it
    // matches none of the built-in codes.
    @JvmField
    var series: String = ""

    fun setSelectedOrderType(orderType: String) {
        // An unrecognised order type leaves all button styles unchanged.
        when (orderType) {
            "Market" -> {
                // Market and Limit each style only the Market and Limit pair plus the three stop
                // and OCO buttons; every other type is reset to unselected so exactly one button
                // looks selected.
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

                // Selecting Market or Limit makes the SL-L, SL-M and OCO buttons clickable again,
                // undoing a prior isOrderTypeEnable(false).
                txtSLL.isClickable = true
                txtSLM.isClickable = true
                txtOCO.isClickable = true

                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

            }
            "Limit" -> {
                txtLimit.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtMarket.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))

                txtSLL.isClickable = true
                txtSLM.isClickable = true
                txtOCO.isClickable = true
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

            }
            "SL-L" -> {
                // The SL-L, SL-M and OCO branches restyle all five buttons but leave clickability
                // as it was.
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
            }
            "SL-M" -> {
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))

            }
            "OCO" -> {
                txtOCO.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_selected_order_type)
                txtSLM.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtMarket.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtLimit.background =
                    ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)
                txtSLL.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_corner_unselected_order_type)

                txtMarket.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtLimit.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLL.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtSLM.setTextColor(CommUtils.setThemeColor(context!!,R.attr.unselectedOrderTypeText))
                txtOCO.setTextColor(CommUtils.setThemeColor(context!!,R.attr.selectedOrderTypeText))
            }

        }
        // Runs after every branch, including an unmatched order type, so the view model's order
        // type is refreshed even when no button styling changed.
        setOrderType()


    }

    // Toggles clickability only; the buttons keep their current background and text colour.
    fun isProductTypeEnabled(isEnable: Boolean) {
        txtNRML.isClickable = isEnable
        txtMIS.isClickable = isEnable
        txtCNC.isClickable = isEnable
    }

    // Toggles clickability only; a later Market or Limit selection makes the stop and OCO buttons
    // clickable again regardless of this flag.
    fun isOrderTypeEnable(isEnable: Boolean) {
        txtLimit.isClickable = isEnable
        txtMarket.isClickable = isEnable
        txtSLL.isClickable = isEnable
        txtSLM.isClickable = isEnable
        txtOCO.isClickable = isEnable
    }

    // Warns before ordering a trade-to-trade series; uses the built-in series lists
    // when the configured list for the segment is missing or empty.
    fun isShowT2TPopup() {
        // NSE
        if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECM") {
            // A configured list for this segment that is non-null and non-empty replaces the
            // built-in series codes entirely; the two are never merged.
            if( ConfigData.t2TSeriesList != null && ConfigData.t2TSeriesList!!.NSECM.size != 0 ){
                if(ConfigData.t2TSeriesList!!.NSECM.contains(series)){
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    // The order is not placed here; it goes through only if the user confirms in
                    // the dialog.
                    showCustomErrorDialog(strMsg)
                }else{
                    placeBasketOrder()
                }
            }else{
                // Built-in NSE trade-to-trade series, used only when no configured NSECM list
                // exists or it is empty.
                if (series == "BE" || series == "BT" || series == "BZ" || series == "ST" || series == "SZ") {
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                } else {
                    placeBasketOrder()
                }
            }
        } else if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
            if( ConfigData.t2TSeriesList != null && ConfigData.t2TSeriesList!!.BSECM.size != 0 ){
                if(ConfigData.t2TSeriesList!!.BSECM.contains(series)){
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                }else{
                    placeBasketOrder()
                }
            }else{
                // Built-in BSE trade-to-trade series, used only when no configured BSECM list
                // exists or it is empty.
                if (series == "T" || series == "XT" || series == "Z" || series == "P" || series == "ZP" ||
                    series == "MT" || series == "TS" || series == "Y" || series == "ZY" || series == "R"
                ) {
                    val strMsg = context!!.resources.getString(R.string.t2t_popup_new)
                    showCustomErrorDialog(strMsg)
                } else {
                    placeBasketOrder()
                }
            }
        } else {
            // Segments other than NSECM and BSECM skip the series check and place the order
            // directly.
            placeBasketOrder()
        }

    }

    // The two empty strings and two zeros go to XTSDialog.alertCustomViewNew unchanged; the button
    // ids below must exist in the view it returns.
    fun showCustomErrorDialog(strErrorText: String) {
        val alertViewContent = XTSDialog.alertCustomViewNew(
            requireContext(),
            strErrorText,
            "",
            "",
            0,
            0
        )
        // The second argument is passed as false, so dismissal relies on the three buttons wired
        // below.
        val alertDialog: AlertDialog =
            XTSDialog.alertDialog(requireContext(), false, alertViewContent)

        alertViewContent.findViewById<IconTextView>(R.id.btnCloseNew).setOnClickListener { v: View ->
            alertDialog.dismiss()
        }
        alertViewContent.findViewById<Button>(R.id.buttonNoNew).setOnClickListener { v: View? ->
            alertDialog.dismiss()
        }
        // Only the Yes button places the order; Close and No dismiss the dialog without placing
        // it.
        alertViewContent.findViewById<Button>(R.id.buttonYesNew).setOnClickListener { v: View? ->
            alertDialog.dismiss()
            placeBasketOrder()
        }
    }
}
