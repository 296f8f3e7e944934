package com.solnonex.xts.view.order.gtt.gttOrder

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.solnonex.xts.BR
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogMarketDepth
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class GTTOrderFragment : BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    View.OnClickListener, GTTOrderNavigator {

    val gttOrderViewModel: GTTOrderViewModel by viewModel()
    /**
     * Stays null until instrument details arrive. The tick-size based steppers do nothing while it
     * is null.
     */
    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var marketData: MarketData? = null
    private var marketDepthDialog: Dialog? = null
    private var mConfirmDialog: Dialog? = null

    /**
     * Both selections hold the visible label text of the chosen option and start out empty.
     */
    private var selectedProductType = ""
    private var selectedOrderType = ""
    /**
     * Despite its name, this holds the lot size as an Int. A value of 0 makes quantity steppers
     * move by single units.
     */
    private var lotSizeStr: Int = 0

    override fun onClick(v: View) {

        try {
            when (v.id) {

                R.id.btnPlaceOrder -> {
                    // Nothing below runs unless every field passes validation; a failed check
                    // leaves the form as it is.
                    val validateField = doAllFieldValidation()

                    if (validateField) {

                        // The AMO and normal branches run the same steps. A password prompt
                        // appears only when transaction passwords are enabled in ConfigData and
                        // none is stored yet. Otherwise the order goes straight to confirmation.
                        if (requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked) { // amo

                            // The prompt is shown instead of the confirmation, not before it, so
                            // this tap never reaches confirmOrder when the prompt is shown.
                            if (gttOrderViewModel.dataManager.tranPassword.isNullOrEmpty() && ConfigData.isTrasanctionPasswordEnable) { // transaction password not yet entered
                                showGetPwdDialog()
                            }else{
                                // Opening the confirmation only while mConfirmDialog is null keeps
                                // repeated taps from stacking a second confirmation dialog over
                                // the first.
                                if (mConfirmDialog==null) {
                                    confirmOrder()
                                }


                            }

                        }else{ // normal

                            if (gttOrderViewModel.dataManager.tranPassword.isNullOrEmpty() && ConfigData.isTrasanctionPasswordEnable) { // transaction password not yet entered
                                showGetPwdDialog()
                            }else{
                                if (mConfirmDialog==null) {
                                    confirmOrder()
                                }

                            }
                        }
                        
                    }

                }

                
                // Quantity steps down by one lot, or by one unit when lotSizeStr is 0. An empty
                // field is reset to one lot. It does not step when it already equals one lot or is
                // not positive.
                R.id.quantity_Decrement -> {
                    if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .equals("", true)
                    ) {
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(lotSizeStr.toString())
                    } else if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .toInt() != lotSizeStr && requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .toInt() > 0
                    ) {
                        // Example with lot 50 and text 120: 120 - 50 = 70, and 70 % 50 = 20, so
                        // the field becomes 50. A multiple of the lot, such as 150, steps straight
                        // to 100.
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr > 0) {
                            qty = qtyText - lotSizeStr
                        } else {
                            qty = qtyText - 1
                        }
                        // With lotSizeStr 0, the expression yields 0, so the raw one-step result
                        // is written unchanged and no modulo by zero is evaluated.
                        if ((if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr) == 0) {
                            requireView().findViewById<EditText>(R.id.txtQuantity)
                                .setText(qty.toString())
                        } else {
                            // Subtracting the remainder rounds down to the lot below. The result
                            // can therefore drop by more than one lot's worth of the remainder,
                            // but it stays a lot multiple.
                            requireView().findViewById<EditText>(
                                R.id.txtQuantity
                            ).setText(
                                (qty - (if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr)).toString()
                            )

                        }
                        // The lot-count label is refreshed only when a lot size exists, since it
                        // divides by lotSizeStr. With lot 50 and quantity 100 it reads the
                        // lotCount text followed by 2.
                        if (lotSizeStr != 0) {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                                resources.getString(R.string.lotCount) + " " + (requireView().findViewById<EditText>(
                                    R.id.txtQuantity
                                ).text.toString()
                                    .toInt()) / lotSizeStr
                            )
                        }
                    }

                    // The cursor is moved to the end of the new text and focus is requested, so
                    // further typing appends to the value just written.
                    requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().length
                    )
                    requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                }

                // Quantity steps up by one lot, or by one unit when lotSizeStr is 0. An empty
                // field becomes one lot.
                R.id.quantity_Increment -> {
                    if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                            .equals("", true)
                    ) {
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(lotSizeStr.toString())
                    } else {
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr > 0) {
                            qty = qtyText + lotSizeStr
                        } else {
                            qty = qtyText + 1
                        }
                        // When the sum is already a lot multiple it is written as is. For example,
                        // 100 + 50 with lot 50 gives 150.
                        if ((if (lotSizeStr != 0) qty % lotSizeStr else lotSizeStr) == 0) {
                            requireView().findViewById<EditText>(R.id.txtQuantity)
                                .setText(qty.toString())

                        } else {
                            // The lot count here is taken from the text still in the field, not
                            // from qty. With lot 50 and text 30: qty is 80, 30 / 50 = 0 lots, so
                            // the else branch writes 50.
                            val lots = (requireView().findViewById<EditText>(
                                R.id.txtQuantity
                            ).text.toString()
                                .toInt()) / lotSizeStr
                            // At least one lot is always written on this path. A count of zero is
                            // bumped to one lot, and a non-zero count is written as lots times the
                            // lot size.
                            if (lots > 0) {
                                requireView().findViewById<EditText>(R.id.txtQuantity)
                                    .setText((lots * lotSizeStr).toString())
                            } else {
                                requireView().findViewById<EditText>(R.id.txtQuantity)
                                    .setText(((lots + 1) * lotSizeStr).toString())
                            }

                        }
                        if (lotSizeStr != 0) {
                            requireView().findViewById<TextView>(R.id.lblLotSizeCount).setText(
                                resources.getString(R.string.lotCount) + " " + (requireView().findViewById<EditText>(
                                    R.id.txtQuantity
                                ).text.toString()
                                    .toInt()) / lotSizeStr
                            )
                        }
                    }
                    requireView().findViewById<EditText>(R.id.txtQuantity).setSelection(
                        requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().length
                    )
                    requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                }

                // Disclosed quantity steps down by one lot. It is left untouched when it already
                // equals one lot or is negative, and an empty field becomes one lot.
                R.id.disclosedQty_Decrement -> {
                    if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .equals("", true)
                    ) {
                        requireView().findViewById<EditText>(R.id.txtDiscQty)
                            .setText(lotSizeStr.toString())

                    } else if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .toInt() != lotSizeStr && requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .toInt() >= 0
                    ) {
                        // The condition lotSizeStr >= 0 means the one-unit branch below is taken
                        // only for a negative lot size. A lot of 0 subtracts 0.
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr >= 0) {
                            qty = qtyText - lotSizeStr
                        } else {
                            qty = qtyText - 1
                        }
                        // Example with lot 25 and text 60: 60 - 25 = 35, and 35 % 25 = 10, so 25
                        // is written.
                        if (qty % lotSizeStr == 0) {
                            requireView().findViewById<EditText>(R.id.txtDiscQty)
                                .setText(qty.toString())
                        } else {
                            requireView().findViewById<EditText>(
                                R.id.txtDiscQty
                            ).setText(
                                (qty - qty % lotSizeStr).toString()
                            )
                        }
                        // The cursor and focus are updated only inside the stepping branch.
                        // Resetting an empty field to one lot leaves the cursor where it was.
                        requireView().findViewById<EditText>(R.id.txtDiscQty).setSelection(
                            requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().length
                        )
                        requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                    }
                }

                // A lone "." is treated like an empty field and replaced by one lot, so the toInt
                // below never sees it.
                R.id.disclosedQty_Increment -> {
                    if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                            .equals("", true) || requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString() ==
                        "."
                    ) {
                        requireView().findViewById<EditText>(R.id.txtDiscQty)
                            .setText(lotSizeStr.toString())
                    } else {
                        val qtyText =
                            requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                                .toInt()
                        var qty = 0
                        if (lotSizeStr >= 0) {
                            qty = qtyText + lotSizeStr
                        } else {
                            qty = qtyText + 1
                        }
                        // Rounding, cursor placement and focus all happen only when a lot size
                        // exists. With lotSizeStr 0 the field keeps its old text.
                        if (lotSizeStr != 0) {
                            if (qty % lotSizeStr == 0) {
                                requireView().findViewById<EditText>(R.id.txtDiscQty)
                                    .setText(qty.toString())

                            } else {
                                // As with quantity, lots come from the old text. With lot 25 and
                                // text 10: qty 35 is not a multiple, 10 / 25 = 0, so 25 is
                                // written.
                                val lots = (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString()
                                    .toInt()) / (lotSizeStr)
                                if (lots > 0) {
                                    requireView().findViewById<EditText>(R.id.txtDiscQty)
                                        .setText((lots * lotSizeStr).toString())
                                } else {
                                    requireView().findViewById<EditText>(R.id.txtDiscQty)
                                        .setText(((lots + 1) * lotSizeStr).toString())
                                }
                            }
                            requireView().findViewById<EditText>(R.id.txtDiscQty).setSelection(
                                requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                        }

                    }
                }

                // Price steppers work only once instrument details with a tick size are loaded.
                // Before that, taps on them do nothing.
                R.id.price_Decrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtPrice).text.toString() !=
                            "."

                        ) {

                            // The price is first snapped down to the tick grid. BigDecimal.valueOf
                            // uses the decimal string of the double, so for 101.23 with tick 0.05
                            // the remainder is exactly 0.03 and the snapped price is 101.20.
                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtPrice).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                // When the snapped price equals one tick or is not positive, it is
                                // kept as is. For example, 0.05 with tick 0.05 stays 0.05, while
                                // 101.20 becomes 101.15.
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }

                            // The stepped price is formatted to the tick's precision, then rounded
                            // again with the instrument's decimalDisplace before being shown.
                            val formattedPrice = setDecimalFormatIncrement(
                                instrumentByIdResponse?.tickSize!!,
                                currentPrice
                            )

                            requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                CommUtils.roundToTickSize(
                                    formattedPrice,
                                    instrumentByIdResponse?.decimalDisplace!!
                                )
                            )

                            requireView().findViewById<EditText>(R.id.txtPrice).setSelection(
                                requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                        } else {
                            // An empty field or a lone "." is replaced by one tick, so the first
                            // tap gives a starting price.
                            requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize, instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }

                }
                // Increment also snaps to the tick grid first. For example, 101.23 with tick 0.05
                // becomes 101.20 and then 101.25.
                R.id.price_Increment -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtPrice).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtPrice).text.toString()
                                    .toDouble()

                            val remainder =
                                BigDecimal.valueOf(addPrice).remainder(
                                    BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)
                                ).toDouble()

                            var currentPrice = addPrice - remainder

                            // A tick size of zero or less falls back to stepping by 1. The
                            // remainder above is still taken against that tick size.
                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            // The new value is written only while its integer part has at most 7
                            // digits. 10,000,000 needs the separate check: Double.toString gives
                            // "1.0E7", and BigDecimal.valueOf gives "1.0E+7", whose '.' is at
                            // index 1 and would pass the digit test.
                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                val formattedPrice = setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )

                                requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                    CommUtils.roundToTickSize(
                                        formattedPrice,
                                        instrumentByIdResponse?.decimalDisplace!!
                                    )
                                )
                                requireView().findViewById<EditText>(R.id.txtPrice).setSelection(
                                    requireView().findViewById<EditText>(R.id.txtPrice).text.toString().length
                                )
                                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!, instrumentByIdResponse?.tickSize!!
                                )
                            )
                        }
                    }

                }

                // Trigger price decrement follows the same snap-then-step rules as the price
                // decrement. It skips the decimalDisplace rounding and uses only the tick-based
                // format.
                R.id.triggerPrice_Decrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() !=
                            "."

                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            // Example with tick 0.05 outside MCXFO: a trigger of 250.07 snaps to
                            // 250.05 and then steps to 250.00.
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )
                            )

                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setSelection(
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }
                // Unlike the price increment, the trigger, stop-loss, trailing stop-loss and
                // square-off increments add one tick to the raw value without snapping first. For
                // example, 250.07 with tick 0.05 becomes 250.12 before formatting.
                R.id.triggerPrice_Increment -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            // The same 7-digit and "1.0E7" guard applies here. When the value
                            // exceeds it, the field, cursor and focus are all left unchanged.
                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )

                                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                    .setSelection(
                                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().length
                                    )
                                requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                                    .requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // The stop-loss increment steps from the unsnapped value, as the trigger increment
                // does. An empty field or a lone "." becomes one tick.
                R.id.stopLossIncrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )

                                requireView().findViewById<EditText>(R.id.txtStopLoss).setSelection(
                                    requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().length
                                )
                                requireView().findViewById<EditText>(R.id.txtStopLoss).requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // The stop-loss decrement snaps to the tick grid before stepping. The MCXFO branch
                // has no lower bound, and other segments stop at one tick or at zero.
                R.id.stopLossDecrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString() !=
                            "."
                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }

                            requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )
                            )
                            requireView().findViewById<EditText>(R.id.txtStopLoss).setSelection(
                                requireView().findViewById<EditText>(R.id.txtStopLoss).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtStopLoss).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }

                }

                // The trailing stop-loss increment adds one tick to the raw value, subject to the
                // same 7-digit cap.
                R.id.trailingStopLossIncrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                    .setText(
                                        setDecimalFormatIncrement(
                                            instrumentByIdResponse?.tickSize!!,
                                            currentPrice
                                        )
                                    )

                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                    .setSelection(
                                        requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().length
                                    )
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                    .requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // The trailing stop-loss decrement outside MCXFO has a floor of 1 rather than 0. A
                // snapped value below 1 is raised to 1.0, and exactly 1 is left as is.
                R.id.trailingStopLossDecrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() !=
                            "."
                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price, a value below 1 becomes 1
                                // Example with tick 0.05: 0.40 becomes 1.0, and 1.10 steps to
                                // 1.05.
                                if (currentPrice < 1) {
                                    currentPrice = 1.0
                                } else if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 1) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }
                                }
                            }

                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .setSelection(
                                    requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString().length
                                )
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)
                                .requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // Market protection is a whole number stepped by 1 and capped at 5. An empty field
                // is first set to 0 so that toInt can parse it.
                R.id.marketProtection_Increment -> {
                    if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString() == "") {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText("0")
                    }
                    val qtyText = requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString().toInt()
                    // Only the value 5 exactly stops the increment. A typed value above 5 still
                    // grows by one per tap.
                    if (qtyText != 5) {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText((qtyText + 1).toString())
                    }
                    requireView().findViewById<EditText>(R.id.txtMarketProtection).setSelection(requireView().findViewById<EditText>(R.id.txtMarketProtection).text.length)
                }

                // The decrement stops at 0 exactly. A typed negative value would keep decreasing.
                R.id.marketProtection_Decrement -> {
                    if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString() == "") {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText("0")
                    }
                    val qtyText = requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString().toInt()
                    if (qtyText != 0) {
                        requireView().findViewById<EditText>(R.id.txtMarketProtection).setText((qtyText - 1).toString())

                    }
                    requireView().findViewById<EditText>(R.id.txtMarketProtection).setSelection(requireView().findViewById<EditText>(R.id.txtMarketProtection).text.length)

                }


                // The square-off increment adds one tick to the raw value, with the same 7-digit
                // cap as the other price fields.
                R.id.squareOffIncrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtSquareOff)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString() !=
                            "."
                        ) {
                            val addPrice =
                                requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString()
                                    .toDouble()

                            var currentPrice = addPrice

                            if (instrumentByIdResponse?.tickSize!! > 0) {
                                currentPrice += instrumentByIdResponse?.tickSize!!
                            } else {
                                currentPrice++
                            }

                            if (BigDecimal.valueOf(currentPrice).toString().indexOf('.')
                                    .toInt() <= 7 && currentPrice.toString() != "1.0E7"
                            ) {
                                requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                    setDecimalFormatIncrement(
                                        instrumentByIdResponse?.tickSize!!,
                                        currentPrice
                                    )
                                )

                                requireView().findViewById<EditText>(R.id.txtSquareOff).setSelection(
                                    requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().length
                                )
                                requireView().findViewById<EditText>(R.id.txtSquareOff).requestFocus()

                            }

                        } else {

                            requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }
                }

                // The square-off decrement snaps to the tick grid first. Outside MCXFO it leaves a
                // price of one tick or less unchanged.
                R.id.squareOffDecrement -> {
                    if (instrumentByIdResponse?.tickSize != null) {
                        if (!requireView().findViewById<EditText>(R.id.txtSquareOff)
                                .text.toString().equals("", true) &&
                            requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString() !=
                            "."

                        ) {

                            val minusPrice =
                                requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString()
                                    .toDouble()
                            val remainder =
                                BigDecimal.valueOf(minusPrice).remainder(
                                    BigDecimal.valueOf(
                                        instrumentByIdResponse?.tickSize!!
                                    )
                                ).toDouble()
                            var currentPrice = minusPrice - remainder

                            //If MCX than price will be incresed as or decresed as per TickSize
                            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                                if (instrumentByIdResponse?.tickSize!! > 0) {
                                    currentPrice -= instrumentByIdResponse?.tickSize!!
                                } else {
                                    currentPrice--
                                }

                            } else {//decrease price
                                if (currentPrice != instrumentByIdResponse?.tickSize && currentPrice > 0) {
                                    if (instrumentByIdResponse?.tickSize!! > 0) {
                                        currentPrice -= instrumentByIdResponse?.tickSize!!
                                    } else {
                                        currentPrice--
                                    }

                                }
                            }

                            requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize!!,
                                    currentPrice
                                )
                            )
                            requireView().findViewById<EditText>(R.id.txtSquareOff).setSelection(
                                requireView().findViewById<EditText>(R.id.txtSquareOff).text.toString().length
                            )
                            requireView().findViewById<EditText>(R.id.txtSquareOff).requestFocus()

                        } else {
                            requireView().findViewById<EditText>(R.id.txtSquareOff).setText(
                                setDecimalFormatIncrement(
                                    instrumentByIdResponse?.tickSize,
                                    instrumentByIdResponse?.tickSize
                                )
                            )
                        }
                    }

                }
                


                // Each tap builds a new market depth dialog from the instrument and market data
                // held now. The earlier reference in marketDepthDialog is replaced.
                R.id.iconExpand -> {

                    val marketDetph = BottomDialogMarketDepth()
                    marketDepthDialog = marketDetph.createMarketDepthDialog(
                        context!!,
                        R.layout.bottom_dialog_market_depth,
                        instrumentByIdResponse,
                        marketData
                    )

                    marketDepthDialog!!.show()
                    // Tapping outside the dialog closes it, as does its close icon wired below.
                    marketDepthDialog!!.setCanceledOnTouchOutside(true)

                    marketDepthDialog!!.findViewById<IconTextView>(R.id.iconClose)!!
                        .setOnClickListener {

                            marketDepthDialog!!.dismiss()

                        }

                }

                // Choosing a product type re-applies the current order type, so order-type
                // dependent fields are refreshed for the new product.
                R.id.txtCNC -> {


                    // The product type is taken from the label's displayed text, so it follows
                    // whatever text that view shows.
                    selectedProductType = requireView().findViewById<TextView>(R.id.txtCNC).text.toString()


                    setSelectedProductType(selectedProductType)
                    setSelectedOrderType(selectedOrderType)

                }

                R.id.txtNRML ->{

                    selectedProductType = requireView().findViewById<TextView>(R.id.txtNRML).text.toString()

                    setSelectedProductType(selectedProductType)
                    setSelectedOrderType(selectedOrderType)

                }

                // The order type is likewise taken from the displayed text of the Limit label.
                R.id.txtLimit ->{
                    selectedOrderType = requireView().findViewById<TextView>(R.id.txtLimit).text.toString()

                    setSelectedOrderType(selectedOrderType)

                }

               
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The layout binds this fragment's view model through the variable named viewModel in the
     * generated BR class.
     */
    override val bindingVariable: Int
        get() = BR.viewModel
    override val layoutId: Int
        get() = R.layout.fragment_gtt_order

    /**
     * The base class receives the same Koin-provided instance held in gttOrderViewModel.
     */
    override val viewModel: GTTOrderViewModel
        get() = gttOrderViewModel

}
