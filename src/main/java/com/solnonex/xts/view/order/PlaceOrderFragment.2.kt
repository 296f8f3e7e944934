package com.solnonex.xts.view.order

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import kotlinx.android.synthetic.main.fragment_place_order.*
import java.util.Calendar

/**
 * Order-entry screen: on view creation it reshapes the host MainActivity toolbar and wires every
 * input, stepper and radio control. The whole setup runs in one try block, so an exception at any
 * step skips every listener after it.
 */
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding,PlaceOrderViewModel>(), PlaceOrderNavigator, View.OnClickListener {

    /**
     * Side passed to the search screen: only "BUY" forwards BUY; null, empty or any other value
     * forwards SELL.
     */
    var orderType: String? = null
    /**
     * While true, edits to the trigger price and price fields do not start a margin refresh.
     */
    var isCallingCon: Boolean = false
    var tValidations: TradeValidator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        // Pan mode keeps the focused field visible above the keyboard without resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Any exception here is only printed, so a missing view or a host that is not MainActivity
        // leaves the screen half-configured rather than crashing.
        try {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
                View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
                View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility = View.GONE
            (context as MainActivity).findViewById<ImageView>(R.id.icon_info).visibility = View.GONE
            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val toggle: View? = activity?.findViewById(R.id.toolbar)
            (toggle as Toolbar?)?.navigationIcon = CommUtils.getBackArrow(context!!)

            (activity as MainActivity).toggle.setToolbarNavigationClickListener(View.OnClickListener {
                // The keyboard is hidden before popping so it does not stay open over the previous
                // screen.
                hideKeyBoard()
                fragmentManager?.popBackStack()
            })

            // Adds the underline flag to the existing paint flags, keeping any already set.
            txtBrokerageCharges.paintFlags = txtBrokerageCharges.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus)
                .setOnClickListener {

                    // Opens the search screen with the current side so the chosen contract comes
                    // back as the same order side.
                    val fragment: Fragment = AddScriptOrContractFragment()
                    val args = Bundle()
                    // 10 identifies this screen as the caller to the search screen.
                    args.putInt("navigationScreenName", 10)
                    if (orderType.isNullOrEmpty()) {
                        args.putString("OrderType", "SELL")
                    } else if (orderType.equals("BUY")) {
                        args.putString("OrderType", "BUY")
                    } else {
                        args.putString("OrderType", "SELL")
                    }
                    fragment.arguments = args
                    // The back stack entry is named after the class of the last fragment in the
                    // manager's list.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(com.solnonex.R.id.container, fragment)
                        ?.addToBackStack(
                            activity?.supportFragmentManager?.fragments!![
                                activity?.supportFragmentManager?.fragments!!.size - 1
                            ].javaClass.name
                        )?.commit()
                }
            // Needs a non-null context; the !! throws if the fragment is detached, and the outer
            // catch then skips the rest of setup.
            tValidations = TradeValidator(context!!)

            // Product and order type chips all funnel into the shared onClick handler.
            txtNRML.setOnClickListener { onClick(txtNRML) }
            txtMTF.setOnClickListener { onClick(txtMTF) }
            txtMIS.setOnClickListener { onClick(txtMIS) }
            txtCNC.setOnClickListener { onClick(txtCNC) }
            txtCO.setOnClickListener { onClick(txtCO) }
            txtBO.setOnClickListener { onClick(txtBO) }
            txtOCO.setOnClickListener { onClick(txtOCO) }

            txtMarket.setOnClickListener { onClick(txtMarket) }
            txtLimit.setOnClickListener { onClick(txtLimit) }
            txtSLL.setOnClickListener { onClick(txtSLL) }
            txtSLM.setOnClickListener { onClick(txtSLM) }

            txtBrokerageCharges.setOnClickListener { onClick(txtBrokerageCharges) }

            quantity_Decrement.setOnClickListener { onClick(quantity_Decrement) }
            quantity_Increment.setOnClickListener { onClick(quantity_Increment) }
            price_Decrement.setOnClickListener { onClick(price_Decrement) }
            price_Increment.setOnClickListener { onClick(price_Increment) }

            squareOffDecrement.setOnClickListener { onClick(squareOffDecrement) }
            squareOffIncrement.setOnClickListener { onClick(squareOffIncrement) }

            stopLossDecrement.setOnClickListener { onClick(stopLossDecrement) }
            stopLossIncrement.setOnClickListener { onClick(stopLossIncrement) }

            trailingStopLossDecrement.setOnClickListener { onClick(trailingStopLossDecrement) }
            trailingStopLossIncrement.setOnClickListener { onClick(trailingStopLossIncrement) }

            triggerPrice_Decrement.setOnClickListener { onClick(triggerPrice_Decrement) }
            triggerPrice_Increment.setOnClickListener { onClick(triggerPrice_Increment) }

            // Steps market protection down by 0.05 and never goes below 0.00.
            marketProtection_Decrement.setOnClickListener {
                // Empty text or a lone "." would make toFloat throw, so both are reset to 0.00
                // first.
                if (txtMarketProtectionText.text!!.toString().isEmpty() || txtMarketProtectionText.text!!.toString() == ".")
                    txtMarketProtectionText.setText("0.00")
                when {
                    // Values below 0.049 snap to 0.00, so 0.03 becomes 0.00 instead of going
                    // negative.
                    txtMarketProtectionText.text!!.toString().isEmpty() ||
                            txtMarketProtectionText.text!!.toString().toFloat() < 0.049F -> txtMarketProtectionText.setText(
                        "0.00"
                    )
                    // Exact float compare: text "0.05" parses to the same float as the 0.05F
                    // literal, so it goes straight to 0.00.
                    txtMarketProtectionText.text!!.toString().toFloat() == 0.05F -> txtMarketProtectionText.setText(
                        "0.00"
                    )
                    else -> {
                        // Example: 1.20 - 0.05 gives about 1.15, which is then rounded to two
                        // places for display.
                        var marketProtection =
                            (txtMarketProtectionText.text!!.toString().toFloat() - 0.05F).toString()
                        txtMarketProtectionText.setText(String.format("%.2f", marketProtection.toFloat()))
                    }
                }
            }
            // No upper bound: each press adds 0.05, for example 0.95 becomes 1.00.
            marketProtection_Increment.setOnClickListener {
                if (txtMarketProtectionText.text!!.toString().isEmpty() || txtMarketProtectionText.text!!.toString() == ".")
                    txtMarketProtectionText.setText("0.00")
                var marketProtection =
                    (txtMarketProtectionText.text!!.toString().toFloat() + 0.05F).toString()
                txtMarketProtectionText.setText(String.format("%.2f", marketProtection.toFloat()))
            }

            // Steps disclosed quantity down by 1 with a floor of 0; a non-integer entry makes
            // toInt throw inside the listener.
            disclosedQty_Decrement.setOnClickListener {
                if (txtDisclosedQty.text!!.toString().isEmpty())
                    txtDisclosedQty.setText("0")
                when {
                    // Values below 1 stay at 0, so 0 never becomes -1.
                    txtDisclosedQty.text!!.toString().isEmpty() ||
                            txtDisclosedQty.text!!.toString().toInt() < 1 -> txtDisclosedQty.setText(
                        "0"
                    )
                    txtDisclosedQty.text!!.toString().toInt() == 0 -> txtDisclosedQty.setText("0")
                    else -> {
                        var marketProtection = (txtDisclosedQty.text!!.toString().toInt() - 1).toString()
                        txtDisclosedQty.setText(String.format("%d", marketProtection.toInt()))
                    }
                }
            }
            // No upper bound is applied; 4 becomes 5.
            disclosedQty_Increment.setOnClickListener {
                if (txtDisclosedQty.text!!.toString().isEmpty())
                    txtDisclosedQty.setText("0")
                var marketProtection = (txtDisclosedQty.text!!.toString().toInt() + 1).toString()
                txtDisclosedQty.setText(String.format("%d", marketProtection.toInt()))
            }

            // Recomputes the required margin on demand.
            refreshIcon.setOnClickListener {
                marginDataCall()
            }

            trailingStopLossCheck.setOnCheckedChangeListener { buttonView, isChecked ->

                trailingStopLossType(isChecked)
            }

            // Hides the keyboard first; a missing focus or input manager is caught and logged so
            // the toggle still applies.
            btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->

                try {
                    if (this.imm!!.isAcceptingText) {
                        this.imm!!.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
                    }
                } catch (e: Exception) {
                    AppLog.d(e.toString())
                }
                // Checked means the trigger follows the LTP, so manual entry is disabled.
                if (isChecked) {

                    triggerPriceModeLTP = true
                    txtTriggerPrice.isEnabled = false

                } else {
                    txtTriggerPrice.isEnabled = true
                    triggerPriceModeLTP = false
                    // On switching back to manual, the last price falls back to 0.0 when there is
                    // no data object, and orderBookModel must be non-null.
                    orderBookModel!!.lastPrice = dataObj?.ltp ?: 0.0
                    // Trigger price is seeded from the data object's price for the current trade
                    // type; if either is missing it shows 0.00.
                    var triggerPrice: Double = paramSendOrder?.tradeType?.let {
                        dataObj?.getPriceValue(it)
                    } ?: 0.0
                    txtTriggerPrice.setText(String.format("%.2f", triggerPrice))

                }


            }
            // Editing the trigger price or price refreshes the margin on every keystroke unless
            // isCallingCon is set.
            try {
                txtTriggerPrice.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        // Programmatic updates set isCallingCon to avoid re-entering
                        // marginDataCall.
                        if (!isCallingCon) {

                            marginDataCall()

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
                textPrice0.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        if (!isCallingCon) {

                            marginDataCall()

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }

            // INVISIBLE rather than GONE keeps the margin block's space so the layout does not
            // shift.
            if (!ConfigData.showMarginOnOrderEntery()) {

                blockRequiredMargin.visibility = View.INVISIBLE
            }

            // Switching to NSE sets segment ID 1, while BSE sets 11; both copy the instrument and
            // segment name from orderBookModel.
            nseRadioBtn.setOnClickListener {

                if (nseRadioBtn.isChecked) {


                    // orderBookModel and dataObj must be non-null here, or the click throws.
                    txtSymbol.text = viewModel().getTrimFullName(
                        orderBookModel!!.symbolName,
                        "nse"
                    )
                    orderItem.exchange = orderBookModel!!.exchangeName
                    paramSendOrder?.exchangeSegmentID = 1
                    paramSendOrder?.exchangeInstrumentID = orderBookModel!!.exchangeInstrumentID
                    paramSendOrder?.exchangeSegment = orderBookModel!!.exchangeName

                    isSelected = dataObj!!
                }
            }

            bseRadioBtn.setOnClickListener {

                if (bseRadioBtn.isChecked) {


                    txtSymbol.text = viewModel().getTrimFullName(
                        orderBookModel!!.symbolName,
                        "bse"
                    )
                    orderItem.exchange = orderBookModel!!.exchangeName
                    paramSendOrder?.exchangeSegmentID = 11
                    paramSendOrder?.exchangeInstrumentID = orderBookModel!!.exchangeInstrumentID
                    paramSendOrder?.exchangeSegment = orderBookModel!!.exchangeName

                    isSelected = dataObj!!

                }
            }

            // Tapping the NSE LTP copies it into whichever price field the selected order type
            // uses; empty text is ignored.
            nseLTPValue.setOnClickListener {

                when {
                    !nseLTPValue.text!!.toString().isNullOrEmpty() -> {

                        when {
                            // Price-based types fill textPrice0, the auction and special types
                            // fill txtLimitPrice, OLO fills its own field, and stop-loss market
                            // fills the trigger price.
                            selectedRadioBtnPosition == R.id.rdb_limitPrice_Business || selectedRadioBtnPosition == R.id.rdb_bestLimit_business -> {

                                textPrice0?.setText(decimalFormat(nseLTPValue.text!!.toString()))

                            }
                            selectedRadioBtnPosition == R.id.rdb_spl_bus -> {

                                // Both branches set the same field, so isFromMIS makes no
                                // difference here.
                                if (isFromMIS) {

                                    txtLimitPrice.setText(decimalFormat(nseLTPValue.text!!.toString()))

                                } else {

                                    txtLimitPrice.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                }

                            }

                            selectedRadioBtnPosition == R.id.rdb_call_auction -> {

                                txtLimitPrice.setText(decimalFormat(nseLTPValue.text!!.toString()))
                            }
                            selectedRadioBtnPosition == R.id.rdb_dealer_move -> {

                                textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                            }
                            selectedRadioBtnPosition == R.id.rdb_odd_lot -> {

                                textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                            }

                            else -> {
                                // Any selection not listed below leaves every field unchanged.
                                when (selectedRadioBtnPosition) {

                                    R.id.rdb_olo -> {

                                        txtOLOLimitPrice.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                    R.id.limitPrice -> {

                                        textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                    R.id.stopLossLimit -> {

                                        textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                    R.id.stopLossMarket -> {

                                        txtTriggerPrice.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                    R.id.bestLimit -> {

                                        textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                    R.id.rdb_yes -> {

                                        textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                    R.id.rdb_no -> {

                                        textPrice0.setText(decimalFormat(nseLTPValue.text!!.toString()))
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // Same routing as the NSE LTP tap, using the BSE value.
            bseLTPValue.setOnClickListener {

                when {
                    !bseLTPValue.text!!.toString().isNullOrEmpty() -> {

                        when {
                            selectedRadioBtnPosition == R.id.rdb_limitPrice_Business || selectedRadioBtnPosition == R.id.rdb_bestLimit_business -> {

                                textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                            }
                            selectedRadioBtnPosition == R.id.rdb_spl_bus -> {

                                if (isFromMIS) {

                                    txtLimitPrice.setText(decimalFormat(bseLTPValue.text!!.toString()))

                                } else {

                                    txtLimitPrice.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                }
                            }
                            selectedRadioBtnPosition == R.id.rdb_call_auction -> {

                                txtLimitPrice.setText(decimalFormat(bseLTPValue.text!!.toString()))
                            }
                            selectedRadioBtnPosition == R.id.rdb_dealer_move -> {

                                textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                            }
                            selectedRadioBtnPosition == R.id.rdb_odd_lot -> {

                                textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                            }

                            else -> {
                                when (selectedRadioBtnPosition) {

                                    R.id.rdb_olo -> {

                                        txtOLOLimitPrice.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }
                                    R.id.limitPrice -> {

                                        textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }
                                    R.id.stopLossLimit -> {

                                        textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }
                                    R.id.stopLossMarket -> {

                                        txtTriggerPrice.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }
                                    R.id.bestLimit -> {

                                        textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }

                                    R.id.rdb_yes -> {

                                        textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }
                                    R.id.rdb_no -> {

                                        textPrice0.setText(decimalFormat(bseLTPValue.text!!.toString()))
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // Builds the displayed date as day name, date, month, year and time, separated by
            // spaces.
            iconExpand.setOnClickListener {

                (activity as MainActivity).hideKeyboard(activity as MainActivity)


                val sb: StringBuilder = StringBuilder()
                sb
                    .append(txtDayName?.text.toString())
                    .append(" ")
                    .append(txtDate?.text.toString())
                    .append(" ")
                    .append(formattedMonth)
                    .append(" ")
                    .append(txtYear?.text.toString())
                    .append(" ")
                    .append(txtTime?.text.toString())
                txtSelectedDate?.text = sb.toString()

                addServiceDesk()
            }

            // Fills the same date text as the expand icon, then validates using today's day of
            // month.
            iconValidityDate.setOnClickListener {

                (activity as MainActivity).hideKeyboard(activity as MainActivity)


                val sb: StringBuilder = StringBuilder()
                sb
                    .append(txtDayName?.text.toString())
                    .append(" ")
                    .append(txtDate?.text.toString())
                    .append(" ")
                    .append(formattedMonth)
                    .append(" ")
                    .append(txtYear?.text.toString())
                    .append(" ")
                    .append(txtTime?.text.toString())
                txtSelectedDate?.text = sb.toString()
                val calendar: Calendar = Calendar.getInstance()



                val mDay = calendar[Calendar.DAY_OF_MONTH]
                var formattedDate: String? = null

                // Day of month padded to two digits
                when {
                    // Example: day 7 becomes "07", while day 23 stays "23".
                    calendar[Calendar.DAY_OF_MONTH] in 1..9 -> {

                        formattedDate = "0" + mDay.toString()
                    }
                    calendar[Calendar.DAY_OF_MONTH] > 9 -> {

                            formattedDate = calendar[Calendar.DAY_OF_MONTH].toString()
                    }
                    else -> {

                        formattedDate = mDay.toString()
                    }
                }
                validateBO(formattedDate)
            }

            val editTextQuantity: EditText = txtQuantity
            // The quantity field gets its own watcher.
            editTextQuantity.addTextChangedListener(EditTextWatcher(editTextQuantity))

            // The place-order control acts only when it turns active; deactivation does nothing.
            btnPlaceOrder.setOnStateChangeListener { active ->

                if (active) {

                    validateOrderType(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
