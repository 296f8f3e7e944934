package com.solnonex.xts.view.order

import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_order.*

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator,
    View.OnClickListener {
    var instrumentByIdResponse: InstrumentByIdResponse? = null
    var orderType: String? = null
    var bestBuy = 0.0
    var bestSell = 0.0
    var isEditOrder = false
    var isCallingCon = false
    var order: Order? = null
    var triggerPrice = 0.0

    var selectedProductType = ""
    var selectedOrderType = ""
    var validityText = "DAY"

    var selectedOrderTypeTip: String? = ""
    var entryPriceTip: String? = ""

    // Shows and enables the order form fields that suit the chosen order type,
    // product type and validity.
    fun setOrderType() {
        try {
            // Block 9 starts hidden on every call so that only the branches that show it again
            // leave it visible.
            placeOrderBlock_9.setVisibility(View.GONE)

            // A non-empty order-type tip replaces the user's selection before any branch is
            // chosen. Because it is written back into selectedOrderType, later calls see it even
            // if the tip is cleared.
            if (!selectedOrderTypeTip.isNullOrEmpty()) {
                selectedOrderType = selectedOrderTypeTip as String
            }
            // Market and Auction orders have no limit price. Block 9 is shown for every product
            // except BO.
            if (selectedOrderType == "Market" || selectedOrderType == "Auction") {
                if (selectedProductType != "BO") {
                    placeOrderBlock_9.setVisibility(View.VISIBLE)
                }
                // IOC orders cannot carry a disclosed quantity, so the field is cleared as well as
                // disabled, and no stale value is submitted.
                if (validityText == "IOC") {
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                    txtDiscQty.setText("")
                } else {
                    txtDiscQty.setEnabled(true)
                    disclosedQty_Increment.setEnabled(true)
                    disclosedQty_Decrement.setEnabled(true)
                }
                if (selectedProductType == "CO" || selectedProductType == "BO" && ((ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "NSECM" || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) != "BSECM" || ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "MCXFO"))
                ) {
                    txtDiscQty.getText().clear()
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                }
                // A new market order always starts with an empty price. CO keeps the trigger
                // editable and seeds the max percentage from the view model before setTriggerPrice
                // derives the trigger.
                if (!isEditOrder) {
                    if (selectedProductType == "CO") {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtPrice.setText("")
                        txtTriggerPrice.setEnabled(true)
                        triggerPrice_Decrement.setEnabled(true)
                        triggerPrice_Increment.setEnabled(true)
                        // The percentage must be in txtPercMax before setTriggerPrice runs.
                        txtPercMax.setText(placeOrderViewModel.coSlTriggerPercentage.toString())
                        setTriggerPrice()
                    } else {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtPrice.setText("")
                        txtTriggerPrice.setEnabled(false)
                        triggerPrice_Decrement.setEnabled(false)
                        triggerPrice_Increment.setEnabled(false)
                        txtTriggerPrice.setText("")
                    }
                } else {
                    // When editing a CO order, the saved trigger is shown rounded to the
                    // instrument's decimals. Price, disclosed quantity and block 9 are locked or
                    // hidden whatever the order type.
                    if ("CO" == order?.productType) {
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        // Only a StopMarket CO leg lets the trigger be changed. Otherwise the
                        // trigger keeps whatever enabled state it had before.
                        if (order?.orderType == "StopMarket") {
                            txtTriggerPrice.setEnabled(true)
                            triggerPrice_Decrement.setEnabled(true)
                            triggerPrice_Increment.setEnabled(true)
                        }
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        placeOrderBlock_9.setVisibility(View.GONE)
                        txtPrice.setText("")
                    } else if (order!!.orderType == "Market") {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtPrice.setText("")
                        txtTriggerPrice.setEnabled(false)
                        triggerPrice_Decrement.setEnabled(false)
                        triggerPrice_Increment.setEnabled(false)
                        txtTriggerPrice.setText("")
                        // Block 9.1 is only shown here. The SL-M branch hides it again.
                        placeOrderBlock_9_1.setVisibility(View.VISIBLE)
                    } else {
                        txtPrice.setText("")
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                        txtTriggerPrice.setEnabled(false)
                        triggerPrice_Decrement.setEnabled(false)
                        triggerPrice_Increment.setEnabled(false)
                        txtTriggerPrice.setText("")
                    }
                    // When isCallingCon is set, the margin request is skipped, and the fields are
                    // still updated.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
            } else if (selectedOrderType == "Limit") {
                if (validityText == "IOC") {
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                    txtDiscQty.setText("")
                } else {
                    txtDiscQty.setEnabled(true)
                    disclosedQty_Increment.setEnabled(true)
                    disclosedQty_Decrement.setEnabled(true)
                }
                if (selectedProductType == "CO" || selectedProductType == "BO" && ((ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "NSECM" || ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) != "BSECM" || ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) != "MCXFO"))
                ) {
                    txtDiscQty.getText().clear()
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                }
                // For Limit orders, only CO uses a trigger price. For every other product, the
                // trigger is cleared and locked.
                if (selectedProductType != "CO") {
                    txtTriggerPrice.setText("")
                    txtTriggerPrice.setEnabled(false)
                    triggerPrice_Decrement.setEnabled(false)
                    triggerPrice_Increment.setEnabled(false)
                } else {
                    txtTriggerPrice.setEnabled(true)
                    triggerPrice_Decrement.setEnabled(true)
                    triggerPrice_Increment.setEnabled(true)
                }
                // The price is enabled before the edit-mode handling so that the leg-specific
                // cases below can lock it again.
                txtPrice.setEnabled(true)
                price_Decrement.setEnabled(true)
                price_Increment.setEnabled(true)
                if (isEditOrder) {
                    if ("BO" == order?.productType) {
                        // Each bracket-order leg exposes different fields. The entry leg allows
                        // quantity, price and the disclosed-quantity steppers. The stop-loss exit
                        // leg allows only the trigger. The profit-target leg allows only the
                        // price. Any other leg value only gets the defaults set above.
                        if (order?.boLegDetails == "EntryLeg") {
                            txtQuantity.setEnabled(true)
                            txtPrice.setEnabled(true)
                            txtPrice.setText(order?.limitPrice)
                            quantity_Decrement.setEnabled(true)
                            quantity_Increment.setEnabled(true)
                            price_Decrement.setEnabled(true)
                            price_Increment.setEnabled(true)
                            // The disclosed-quantity text box is disabled while its steppers stay
                            // enabled, so it can only change through the buttons.
                            txtDiscQty.setText(order?.disclosedQuantity.toString())
                            txtDiscQty.setEnabled(false)
                            disclosedQty_Decrement.setEnabled(true)
                            disclosedQty_Increment.setEnabled(true)
                        } else if (order?.boLegDetails == "StoplossExitLeg") {
                            txtTriggerPrice.setText(
                                CommUtils.roundToTickSize(
                                    order?.triggerPrice.toString(),
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )
                            txtPrice.setText(order?.limitPrice)
                            txtPrice.setEnabled(false)
                            price_Decrement.setEnabled(false)
                            price_Increment.setEnabled(false)
                            txtTriggerPrice.setEnabled(true)
                            triggerPrice_Decrement.setEnabled(true)
                            triggerPrice_Increment.setEnabled(true)
                            txtDiscQty.setEnabled(false)
                            disclosedQty_Increment.setEnabled(false)
                            disclosedQty_Decrement.setEnabled(false)
                        } else if (order?.boLegDetails == "ProfitTargetExitLeg") {
                            txtPrice.setText(order?.limitPrice)
                            txtPrice.setEnabled(true)
                            price_Decrement.setEnabled(true)
                            price_Increment.setEnabled(true)
                            txtDiscQty.setEnabled(false)
                            disclosedQty_Increment.setEnabled(false)
                            disclosedQty_Decrement.setEnabled(false)
                        }
                    } else if ("CO" == order?.productType) {
                        txtPrice.setText(order?.limitPrice)
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice.toString(),
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        // For a CO order being edited, a Limit leg freezes the trigger and a
                        // StopLimit leg freezes the price. Other order types keep both as set
                        // above.
                        if (order?.orderType == "Limit") {
                            txtTriggerPrice.setEnabled(false)
                            triggerPrice_Decrement.setEnabled(false)
                            triggerPrice_Increment.setEnabled(false)
                        } else if (order?.orderType == "StopLimit") {
                            txtPrice.setEnabled(false)
                            price_Decrement.setEnabled(false)
                            price_Increment.setEnabled(false)
                        }
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        placeOrderBlock_9.setVisibility(View.GONE)
                    } else {
                        txtPrice.setText(order?.limitPrice)
                    }
                } else {
                    // A stored limit price takes priority over both the tip and the best bid/ask.
                    // The stored quantity is restored with it, so both must be set together.
                    if (placeOrderViewModel.storeLimitPrice != null) {
                        txtPrice.setText(placeOrderViewModel.storeLimitPrice)
                        txtQuantity.setText(placeOrderViewModel.storeQuantity)
                    } else if (entryPriceTip.isNullOrEmpty()) {
                        // Only the exact string "BUY" uses bestBuy. Any other value, including
                        // null, prefills from bestSell. The value is rounded to the instrument's
                        // decimalDisplace, and that call throws when the instrument is not loaded.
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
                        // Text the user already typed wins over the tip, so reapplying the order
                        // type does not overwrite it.
                        if (txtPrice.text.toString() != "") {
                            txtPrice.setText(txtPrice.text.toString())
                        } else {
                            txtPrice.setText(entryPriceTip)
                        }
                    }
                }
            } else if (selectedOrderType == "SL-M") {
                // Block 9 and the disclosed quantity are offered for SL-M only on the BSECM and
                // NSECM segments. On other segments, block 9 stays hidden from the top of the
                // method.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM" || ConfigData.getExchangeSegment(
                        placeOrderViewModel.exchangeSegmentValue.toString()
                    ) == "NSECM"
                ) {
                    placeOrderBlock_9.setVisibility(View.VISIBLE)
                    if (validityText == "IOC") {
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        txtDiscQty.setText("")
                    } else {
                        txtDiscQty.setEnabled(true)
                        disclosedQty_Increment.setEnabled(true)
                        disclosedQty_Decrement.setEnabled(true)
                    }
                }
                if (isEditOrder) {
                    if (selectedProductType == "CO" || selectedProductType == "BO") {
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                    }
                    // The saved trigger is passed straight to roundToTickSize without toString. A
                    // null trigger throws here.
                    txtTriggerPrice.setText(
                        CommUtils.roundToTickSize(
                            order?.triggerPrice!!,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                    // This margin request is on the edit path. The unconditional check further
                    // down runs as well, so an edit with isCallingCon false reaches marginDataCall
                    // from both places.
                    if (!isCallingCon) {
                        marginDataCall()
                    }
                }
                // SL-M has no limit price. The price is cleared and locked, and the trigger is
                // always editable, including in edit mode.
                txtTriggerPrice.setEnabled(true)
                triggerPrice_Decrement.setEnabled(true)
                triggerPrice_Increment.setEnabled(true)
                txtPrice.setEnabled(false)
                price_Decrement.setEnabled(false)
                price_Increment.setEnabled(false)
                placeOrderBlock_9_1.setVisibility(View.GONE)
                txtPrice.setText("")
                if (!isCallingCon) {
                    marginDataCall()
                }
            } else if (selectedOrderType == "OCO") {
                if (validityText == "IOC") {
                    txtDiscQty.setEnabled(false)
                    disclosedQty_Increment.setEnabled(false)
                    disclosedQty_Decrement.setEnabled(false)
                    txtDiscQty.setText("")
                } else {
                    // When editing outside IOC, the saved disclosed quantity, limit and trigger
                    // are reloaded. Under IOC, the saved prices are not reloaded here.
                    if (isEditOrder) {
                        txtDiscQty.setText(order?.disclosedQuantity)
                        txtPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.limitPrice!!,
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                        txtTriggerPrice.setText(
                            CommUtils.roundToTickSize(
                                order?.triggerPrice!!,
                                instrumentByIdResponse?.decimalDisplace!!
                            )
                        )
                    }

                    txtDiscQty.setEnabled(true)
                    disclosedQty_Increment.setEnabled(true)
                    disclosedQty_Decrement.setEnabled(true)
                }

                txtPrice.setEnabled(true)
                price_Decrement.setEnabled(true)
                price_Increment.setEnabled(true)
                // A new OCO order prefills the price from the tip, or from the best bid or ask
                // when there is no tip. Unlike the Limit path, no stored limit price is consulted.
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
                if (!isCallingCon) {
                    marginDataCall()
                }
                // Both price and trigger end enabled for OCO in every case.
                txtTriggerPrice.setEnabled(true)
                triggerPrice_Decrement.setEnabled(true)
                triggerPrice_Increment.setEnabled(true)
            } else {
                // In this fallback branch, the disclosed-quantity controls are changed only on
                // BSECM. Other segments keep their previous state.
                if (ConfigData.getExchangeSegment(placeOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    if (validityText == "IOC") {
                        txtDiscQty.setEnabled(false)
                        disclosedQty_Increment.setEnabled(false)
                        disclosedQty_Decrement.setEnabled(false)
                        txtDiscQty.setText("")
                    } else {
                        txtDiscQty.setEnabled(true)
                        disclosedQty_Increment.setEnabled(true)
                        disclosedQty_Decrement.setEnabled(true)
                    }
                }
                if (isEditOrder) {

                    // Edit mode asserts that the order, its limit price, its trigger and the
                    // instrument are all present. Any missing value throws before the enable flags
                    // below are set.
                    txtPrice.setText(
                        CommUtils.roundToTickSize(
                            order?.limitPrice!!,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )
                    txtTriggerPrice.setText(
                        CommUtils.roundToTickSize(
                            order?.triggerPrice!!,
                            instrumentByIdResponse?.decimalDisplace!!
                        )
                    )

                    // This compares orderType, the buy/sell side, with "BO", and the order's
                    // productType with "SL-L".
                    if (orderType.equals("BO") && order!!.productType.equals("SL-L")) {
                        txtPrice.setEnabled(false)
                        price_Decrement.setEnabled(false)
                        price_Increment.setEnabled(false)
                    } else {
                        txtPrice.setEnabled(true)
                        price_Decrement.setEnabled(true)
                        price_Increment.setEnabled(true)
                        // For a new-style BO with SL-L selected, the price is cleared and locked
                        // even though it was just enabled.
                        if (selectedProductType == "BO" && selectedOrderType == "SL-L") {
                            txtPrice.setEnabled(false)
                            price_Decrement.setEnabled(false)
                            price_Increment.setEnabled(false)
                            txtPrice.setText("")
                        }
                    }
                } else {
                    // A new order outside the named types is prefilled the same way as Limit: tip
                    // first, otherwise the side's best price rounded to the instrument's decimals.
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
                    txtPrice.setEnabled(true)
                    price_Decrement.setEnabled(true)
                    price_Increment.setEnabled(true)
                }
                // A non-empty entry-price tip locks the trigger price. Without a tip, the trigger
                // is editable.
                if (!entryPriceTip.isNullOrEmpty()) {
                    txtTriggerPrice.setEnabled(false)
                    triggerPrice_Decrement.setEnabled(false)
                    triggerPrice_Increment.setEnabled(false)
                } else {
                    txtTriggerPrice.setEnabled(true)
                    triggerPrice_Decrement.setEnabled(true)
                    triggerPrice_Increment.setEnabled(true)
                }
                // This runs after the tip check above, so SL-L always leaves the trigger editable,
                // even when an entry-price tip disabled it.
                if (selectedOrderType == "SL-L") {
                    txtTriggerPrice.setEnabled(true)
                    triggerPrice_Decrement.setEnabled(true)
                    triggerPrice_Increment.setEnabled(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
