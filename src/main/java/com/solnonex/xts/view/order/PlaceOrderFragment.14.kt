package com.solnonex.xts.view.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(), PlaceOrderNavigator,
        View.OnClickListener {

    // Backing field for getPlaceOrderViewModel(); this file never assigns it, so accessing it
    // before assignment throws UninitializedPropertyAccessException.
    private lateinit var placeOrderViewModel: PlaceOrderViewModel
    // Copied into expiryDate by setUpValidityTypeSpinner, whose branches key on "IOC", "GTD" and
    // "GTDys"; any other value, including this "DAY" default, takes the else branch.
    var validityText: String = "DAY"

    var tickSizeStr = ""
    var isEditOrder = false
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var order: Order? = null
    var selectedOrderType: String = ""
    var selectedProductType: String = ""
    // Trigger-price range bounds; setTriggerPrice resets both to 0.0 when the relevant depth price
    // is absent, and the displayed range then reads "0.0 - 0.0".
    var lowerLimitCo = 0.0
    var upperLimitCo = 0.0
    var marketDepthBidPrice = 0.0
    var marketDepthAskPrice = 0.0

    var expiryDate: String = ""

    var orderType: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        // keep the entered limit price and quantity so they survive recreation
        if (!selectedOrderType.isNullOrEmpty()) {
            // The synthetic view properties are null once the view is gone, so nothing is stored
            // if the state is saved after the view is destroyed.
            if (txtQuantity != null && txtPrice != null) {
                // The price is stored only for Limit orders; the quantity is stored for any
                // selected order type.
                if (selectedOrderType == "Limit") {
                    getPlaceOrderViewModel().setStoreLimitPrice(txtPrice.text.toString())
                }
                getPlaceOrderViewModel().setStoreQuantity(txtQuantity?.text.toString())
            }
        }
        super.onSaveInstanceState(outState)
    }

    fun setUpValidityTypeSpinner() {
        try {
            // For CO products nothing here changes, so the validity views keep whatever state they
            // already had.
            if (selectedProductType != "CO") {
                if (validityText != null)
                    expiryDate = validityText

                when (expiryDate) {
                    "IOC" -> {
                        validityBlock__1.setVisibility(View.GONE)
                        GTDysBlock.setVisibility(View.GONE)
                        validityBlock.setVisibility(View.GONE)
                        iconValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setText("")

                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    }
                    "GTD" -> {
                        if (isEditOrder) {
                            // In edit mode the date comes from the existing order; a null order or
                            // expiry date throws here and is swallowed by the catch below, leaving
                            // the rest of the GTD setup undone.
                            txtValidityDate.setText(DateTimeFormatter.getExpiryForModifyGTD((order!!.getOrderExpiryDate()!!)))

                        }
                        else
                            txtValidityDate.setText(DateTimeFormatter.currentDateForGTD)

                        validityBlock__1.setVisibility(View.VISIBLE)
                        GTDysBlock.setVisibility(View.GONE)
                        validityBlock.setVisibility(View.VISIBLE)
                        iconValidityDate.setVisibility(View.VISIBLE)
                        txtValidityDate.setVisibility(View.VISIBLE)
                        txtDiscQty.isEnabled = true
                        disclosedQty_Increment.isEnabled = true
                        disclosedQty_Decrement.isEnabled = true
                    }
                    "GTDys" -> {
                        validityBlock__1.setVisibility(View.VISIBLE)
                        validityBlock.setVisibility(View.GONE)
                        iconValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setVisibility(View.GONE)
                        GTDysBlock.setVisibility(View.VISIBLE)
                        txtGTDys.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        validityBlock__1.setVisibility(View.GONE)
                        validityBlock.setVisibility(View.GONE)
                        iconValidityDate.setVisibility(View.GONE)
                        txtValidityDate.setVisibility(View.GONE)
                        GTDysBlock.setVisibility(View.GONE)
                        txtValidityDate.setText("")
                        // Cash segments and MCXFO allow a disclosed quantity for every order type;
                        // other segments disable it for stop-loss orders.
                        if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue()
                                .toString()
                            ) == "NSECM" ||
                            ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue()
                                .toString()
                            ) == "BSECM" ||
                            ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue()
                                .toString()
                            ) == "MCXFO"
                        ) {
                            txtDiscQty.isEnabled = true
                            disclosedQty_Increment.isEnabled = true
                            disclosedQty_Decrement.isEnabled = true

                        } else {
                            // Clearing the text as well as disabling it keeps a previously typed
                            // disclosed quantity from staying in the field.
                            if (selectedOrderType == "SL-L" || selectedOrderType == "SL-M") {
                                txtDiscQty.isEnabled = false
                                disclosedQty_Increment.isEnabled = false
                                disclosedQty_Decrement.isEnabled = false
                                txtDiscQty.setText("")

                            } else {
                                txtDiscQty.isEnabled = true
                                disclosedQty_Increment.isEnabled = true
                                disclosedQty_Decrement.isEnabled = true
                            }
                        }
                    }

                }
            }

        } catch (e: Exception) {
            // Any failure, including a null view or order, is only logged, so the layout can be
            // left partly updated.
            e.printStackTrace()
        }
    }

    fun setTriggerPrice() {
        // A null orderType is not "BUY", so it takes the sell path.
        if (orderType.equals("BUY", ignoreCase = true)) {
            if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "MCXFO") {
                // On MCXFO the range is zeroed only when the ask is exactly 0.0; other segments
                // also zero it for a negative ask.
                if (marketDepthAskPrice == 0.0) {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0
                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                } else {
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForBuyOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                }
            } else {
                if (marketDepthAskPrice > 0.0) {
                    // to set range of trigger price
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForBuyOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                } else {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0

                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                }
            }

            // A buy trigger defaults to the lower bound of the range, rounded to the instrument
            // tick size, or to DECIMAL_DESPLACE when no tick size is known.
            txtTriggerPrice.setText(
                CommUtils.roundToTickSize(
                    lowerLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) {
                        AppConstants.DECIMAL_DESPLACE
                    } else {
                        tickSizeStr.toDouble()
                    }
                )
            )

        } else {
            // Sell mirrors buy, using the bid price instead of the ask.
            if (ConfigData.getExchangeSegment(getPlaceOrderViewModel().getExchangeSegmentValue().toString()) == "MCXFO") {
                if (marketDepthBidPrice == 0.0) {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0
                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                } else {
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForSellOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                }
            } else {
                if (marketDepthBidPrice > 0.0) {
                    if (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().isNotEmpty()) {
                        checkTriggerPriceRangeForSellOrder(activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toDouble())
                    }
                } else {
                    upperLimitCo = 0.0
                    lowerLimitCo = 0.0
                    txtTriggerPriceRange.text =
                        lowerLimitCo.toString() + " - " + upperLimitCo
                }
            }

            // A sell trigger defaults to the upper bound of the range.
            txtTriggerPrice.setText(
                CommUtils.roundToTickSize(
                    upperLimitCo.toString(), if (tickSizeStr.isNullOrEmpty()) {
                        AppConstants.DECIMAL_DESPLACE
                    } else {
                        tickSizeStr.toDouble()
                    }
                )
            )
        }
        // Editing replaces the default set above with the order's own trigger price; a null
        // instrument response throws here.
        if (isEditOrder) {
            txtTriggerPrice.setText(
                CommUtils.roundToTickSize(
                    order?.getTriggerPrice().toString(),
                    instrumentByIdResponse?.getDecimalDisplace()!!
                )
            )

        }
        txtPercMax.text = getPlaceOrderViewModel().getCoSlTriggerPercentage()
            .toString()
        // Runs after every branch, so this block is hidden whenever the trigger price is set.
        placeOrderBlock_9.setVisibility(View.GONE)
    }

}
