package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment(var orderType: String?) :
    BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(), BasketOrderNavigator,
    View.OnClickListener {

    var instrumentByIdResponse: InstrumentByIdResponse? = null

    var bestBuy = 0.0
    var bestSell = 0.0

    var number: Any? = null

    var isEditOrder = false
    var basketOrder: BasketData? = null

    var selectedOrderType = ""

    var validityText = "DAY"

    var selectedOrderTypeTip: String? = ""
    var entryPriceTip = ""

    /* if the order type is in limit then show the price filed and make the disclose qty visible */
    fun setOrderType() {

        // Any exception raised while toggling views (including the !! dereferences below) is
        // caught and printed, so the form can be left half-updated rather than crashing.
        try {

            // An empty or null tip leaves selectedOrderType unchanged; with the initial "" value
            // this falls through to the else branch.
            if (!selectedOrderTypeTip.isNullOrEmpty()) {
                // A non-empty tip overrides whatever order type was previously selected, so a
                // tip-driven screen always lands on the tip's order type.
                selectedOrderType = selectedOrderTypeTip as String
            }
            when (selectedOrderType) {
                "Market", "Auction" -> {
                    // IOC orders cannot carry a disclosed quantity, so the field is disabled and
                    // cleared; any other validity re-enables it without restoring a value.
                    if (validityText == "IOC") {
                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    } else {
                        txtDiscQty.isEnabled = true
                        disclosedQty_Increment.isEnabled = true
                        disclosedQty_Decrement.isEnabled = true
                    }

                    if (!isEditOrder) {

                        txtPrice.isEnabled = false
                        price_Decrement.isEnabled = false
                        price_Increment.isEnabled = false

                        txtPrice.setText("")

                        txtTriggerPrice.isEnabled = false
                        triggerPrice_Decrement.isEnabled = false
                        triggerPrice_Increment.isEnabled = false
                        txtTriggerPrice.setText("")
                    } else {

                        // basketOrder must be non-null whenever isEditOrder is true, otherwise
                        // this throws and the catch block swallows it.
                        if (basketOrder!!.selectedOrderType == "Market") {
                            txtPrice.isEnabled = false
                            price_Decrement.isEnabled = false
                            price_Increment.isEnabled = false
                            txtPrice.setText("")

                            txtTriggerPrice.isEnabled = false
                            triggerPrice_Decrement.isEnabled = false
                            triggerPrice_Increment.isEnabled = false
                            txtTriggerPrice.setText("")

                        } else {
                            txtPrice.setText("")
                            txtPrice.isEnabled = false
                            price_Decrement.isEnabled = false
                            price_Increment.isEnabled = false

                            txtTriggerPrice.isEnabled = false
                            triggerPrice_Decrement.isEnabled = false
                            triggerPrice_Increment.isEnabled = false
                            txtTriggerPrice.setText("")
                        }
                    }

                }
                "Limit" -> {
                    if (validityText != "IOC") {
                        txtDiscQty.isEnabled =
                            true
                        disclosedQty_Increment.isEnabled =
                            true
                        disclosedQty_Decrement.isEnabled =
                            true
                    } else {
                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    }

                    //To disable the Trigger price
                    txtTriggerPrice.setText("")
                    txtTriggerPrice.isEnabled = false
                    triggerPrice_Decrement.isEnabled = false
                    triggerPrice_Increment.isEnabled = false

                    txtPrice.isEnabled = true
                    price_Decrement.isEnabled = true
                    price_Increment.isEnabled = true

                    if (isEditOrder) {
                        // When editing, the stored limit price is shown as-is, without tick
                        // rounding; a null basketOrder shows the text "null".
                        txtPrice.setText(basketOrder?.limitPrice.toString())
                    } else if (basketOrderViewModel.storeLimitPrice != null) {
                        txtPrice.setText(basketOrderViewModel.storeLimitPrice)
                        txtQuantity.setText(basketOrderViewModel.storeQuantity)
                    } else {
                        // Without an entry price tip, the default price is the best buy for a BUY
                        // order and the best sell otherwise, rounded to the instrument's tick
                        // size.
                        if (entryPriceTip.isNullOrEmpty()) {
                            if (orderType == "BUY") {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestBuy.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            } else {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestSell.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            }

                        } else {
                            // A tip price is used verbatim and is not rounded to the tick size.
                            txtPrice.setText(entryPriceTip)
                        }
                    }
                }
                "SL-M" -> {

                    // Disclosed quantity is only toggled for the BSECM and NSECM segments; for
                    // other segments the fields keep whatever state they had before.
                    if (ConfigData.getExchangeSegment(
                            basketOrderViewModel.exchangeSegmentValue.toString()
                        ) == "BSECM"
                        || ConfigData.getExchangeSegment(
                            basketOrderViewModel.exchangeSegmentValue.toString()
                        ) == "NSECM"
                    ) {
                        if (validityText == "IOC") {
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
                    if (isEditOrder) {
                        // Only the trigger price is restored when editing, because the limit price
                        // field is cleared and disabled below for this type.
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrder!!.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                    }
                    txtTriggerPrice.isEnabled = true
                    triggerPrice_Decrement.isEnabled = true
                    triggerPrice_Increment.isEnabled = true

                    txtPrice.isEnabled = false
                    price_Decrement.isEnabled = false
                    price_Increment.isEnabled = false
                    txtPrice.setText("")
                }
                "OCO" -> {
                    // Under IOC the edited disclosed quantity, price and trigger are not restored
                    // here; the price may still be filled from depth below when not editing.
                    if (validityText == "IOC") {
                        txtDiscQty.isEnabled = false
                        disclosedQty_Increment.isEnabled = false
                        disclosedQty_Decrement.isEnabled = false
                        txtDiscQty.setText("")
                    } else {
                        // Editing restores disclosed quantity, limit price and trigger price from
                        // the saved order, with prices rounded to the tick size.
                        if (isEditOrder) {
                            txtDiscQty.setText(basketOrder?.disclosedQuantity.toString())
                            txtPrice.setText(
                                CommUtils.roundToTickSize(
                                    basketOrder!!.limitPrice.toString(),
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )
                            txtTriggerPrice.setText(
                                CommUtils.roundToTickSize(
                                    basketOrder!!.triggerPrice.toString(),
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )
                        }

                        txtDiscQty.isEnabled =
                            true
                        disclosedQty_Increment.isEnabled =
                            true
                        disclosedQty_Decrement.isEnabled =
                            true
                    }



                    txtPrice.isEnabled = true
                    price_Decrement.isEnabled = true
                    price_Increment.isEnabled = true

                    // For a new order the price defaults the same way as for Limit, but no stored
                    // price from the view model is consulted.
                    if (!isEditOrder) {
                        if (entryPriceTip.isNullOrEmpty()) {
                            if (orderType == "BUY") {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestBuy.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            } else {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestSell.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            }

                        } else {
                            txtPrice.setText(entryPriceTip)
                        }
                    }

                    // Both price and trigger stay enabled, since this order type uses both values.
                    txtTriggerPrice.isEnabled = true
                    triggerPrice_Decrement.isEnabled = true
                    triggerPrice_Increment.isEnabled = true

                }
                else -> {
                    // In this branch disclosed quantity is toggled for BSECM only, unlike SL-M
                    // which also covers NSECM.
                    if (ConfigData.getExchangeSegment(
                            basketOrderViewModel.exchangeSegmentValue.toString()
                        ) == "BSECM"
                    ) {
                        if (validityText == "IOC") {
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
                    // Editing restores both limit and trigger prices, each rounded to the tick
                    // size.
                    if (isEditOrder) {

                        txtPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrder!!.limitPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrder!!.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )

                        txtPrice.isEnabled = true
                        price_Decrement.isEnabled = true
                        price_Increment.isEnabled = true
                    } else {
                        if (entryPriceTip.isNullOrEmpty()) {
                            if (orderType == "BUY") {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestBuy.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            } else {
                                txtPrice.setText(
                                    CommUtils.roundToTickSize(
                                        bestSell.toString(),
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                            }

                        }else{
                            txtPrice.setText(entryPriceTip)
                        }


                        txtPrice.isEnabled = true
                        price_Decrement.isEnabled = true
                        price_Increment.isEnabled = true
                    }


                    // A non-empty entry price tip locks the trigger price fields; the check below
                    // can re-enable them.
                    if (entryPriceTip.isNullOrEmpty().not()) {
                        txtTriggerPrice.isEnabled = false
                        triggerPrice_Decrement.isEnabled = false
                        triggerPrice_Increment.isEnabled = false
                    }
                    // SL-L always keeps the trigger price editable, overriding the tip lock above
                    // because it runs afterwards.
                    if (selectedOrderType == "SL-L") {
                        txtTriggerPrice.isEnabled = true
                        triggerPrice_Decrement.isEnabled = true
                        triggerPrice_Increment.isEnabled = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
