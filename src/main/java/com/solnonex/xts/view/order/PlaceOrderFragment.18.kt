package com.solnonex.xts.view.order

import android.view.View
import com.solnonex.xts.R
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {

    // This holds "BUY" or "SELL" once a side is chosen, and null before that.
    var orderType: String? = null
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var entryPriceTip: String? = ""
    var addscrip: String? = ""
    var isEditOrder =false
    // This is the default sell price. It stays 0.0 until it is assigned, so a rounded zero may be
    // shown.
    var marketDepthAskPrice = 0.0

    var instrumentByIdResponse: InstrumentByIdResponse? = null

    fun buyOrder() {
        buttonBuy.setBackgroundResource(R.drawable.rounded_corner_filled_buy)
        buttonSell.setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        // This throws if the fragment is not attached to a context.
        txtValueBuy.setTextColor( CommUtils.setThemeColor(context!!, R.attr.greenPriceChange))
        txtValueSell.setTextColor( CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))

        // The toggle is unchecked for BUY and checked for SELL.
        btnToggle.isChecked = false
        orderType = "BUY"

        if (!entryPriceTip.isNullOrEmpty()) {
            if (selectedOrderType == "Market") {
                txtPrice.setText("")
            } else {

                txtPrice.setText(entryPriceTip)
            }
        } else if (txtPrice.isEnabled && instrumentByIdResponse != null && !isEditOrder && addscrip!!.length<=0) {
            // No price tip: fill the default price for a new order
            txtPrice.setText(entryPriceTip)
        }

        // A CO order has its trigger price recalculated each time the side changes, after the
        // price field has been set.
        if (selectedProductType == "CO") {
            setTriggerPrice()
        }
        // This check runs last so that an SL-M order always ends with an empty price, even after a
        // price tip or default was filled above.
        if (selectedOrderType == "SL-M") {
            txtPrice.setText("")
        }

    }


    fun sellOrder() {
        buttonBuy.setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        buttonSell.setBackgroundResource(R.drawable.rounded_corner_filled_sell)
        txtValueBuy.setTextColor( CommUtils.setThemeColor(context!!, R.attr.textColorLightGrey))
        txtValueSell.setTextColor( CommUtils.setThemeColor(context!!, R.attr.redPriceChange))

        btnToggle.isChecked = true
        orderType = "SELL"

        // A non-empty price tip takes priority over the market depth default. For a Market order
        // the price is cleared instead.
        if (!entryPriceTip.isNullOrEmpty()) {
            if (selectedOrderType == "Market") {
                txtPrice.setText("")
            } else {

                txtPrice.setText(entryPriceTip)
            }
        } else if (txtPrice.isEnabled && instrumentByIdResponse != null && !isEditOrder) {
            // No price tip: default to the market depth ask price rounded to the tick size
            txtPrice.setText(
                CommUtils.roundToTickSize(
                    marketDepthAskPrice.toString(),
                    instrumentByIdResponse!!.decimalDisplace!!
                )
            )
        }


        if (selectedProductType == "CO") {
            setTriggerPrice()
        }
        if (selectedOrderType == "SL-M") {
            txtPrice.setText("")
        }
    }

}
