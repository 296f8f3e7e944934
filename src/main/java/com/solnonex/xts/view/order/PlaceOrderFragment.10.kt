package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import android.view.View

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
                           PlaceOrderNavigator, View.OnClickListener {


    /**
     * These bounds are only recomputed for the "CO" product type and hold the last shown trigger
     * range.
     */
    var upperLimitCo = 0.0
    var lowerLimitCo = 0.0
    var marketDepthAskPrice = 0.0
    var marketDepthBidPrice = 0.0


    var closePrice = 0.0

    var orderType: String? = null
    var txtbse = ""
    var txtbsesell = ""
    var selectedProductType = ""
    var series: String?               = ""
    var instrumentByIdResponse: InstrumentByIdResponse? = null

    // Refreshes the trigger price range, toolbar price labels and buy/sell quotes from live market data.
    @SuppressLint("SetTextI18n")
    fun printUIFromLiveMarket(data: MarketData) {
        try {
            if (selectedProductType == "CO") {
                if (orderType.equals("BUY", true)) {
                    if (marketDepthAskPrice > 0) {
                        // This reads the LTP already shown in the toolbar, which is only replaced
                        // further down this method. So the CO range is based on the previous
                        // update's price. An empty label skips the recalculation. Non-numeric text
                        // throws and is caught below.
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toString().length > 0)) {
                            // For a buy, the current LTP is the upper bound and the lower bound
                            // sits the stop-loss percentage below it.
                            upperLimitCo =
                                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString()
                                    .toDouble()
                            // The stop-loss percentage is scaled by 0.01 / 100. For example, an
                            // LTP of 100 with a percentage of 2 gives 100 - 100 * 0.0002 = 99.98.
                            val slTriggerLTP: Double =
                                upperLimitCo - (upperLimitCo * (getPlaceOrderViewModel().getCoSlTriggerPercentage()
                                    .toDouble() * 0.01 / 100))
                            // Rounds the lower bound to two decimals so the range label does not
                            // show long fractions.
                            lowerLimitCo = String.format("%.2f", slTriggerLTP).toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).setText("$lowerLimitCo - $upperLimitCo")
                            checkTriggerPriceRangeForBuyOrder(activity!!.findViewById<TextView>(R.id.toolbar_LTP).text.toString().toDouble())
                        }

                    } else {
                        lowerLimitCo = 0.0
                        upperLimitCo = 0.0

                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange)
                            .setText("$lowerLimitCo - $upperLimitCo")
                    }
                } else {
                    if (marketDepthBidPrice > 0) {
                        if ((activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString().toString().length > 0)) {
                            // For a sell, this mirrors the buy case: the LTP is the lower bound
                            // and the upper bound sits the percentage above it.
                            lowerLimitCo =
                                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text.toString()
                                    .toDouble()
                            val slTriggerLTP: Double =
                                lowerLimitCo + (lowerLimitCo * (getPlaceOrderViewModel().getCoSlTriggerPercentage()
                                    .toDouble() * 0.01 / 100))
                            // Rounds the upper bound to two decimals, matching the buy case.
                            upperLimitCo = String.format("%.2f", slTriggerLTP).toDouble()
                            requireView().findViewById<TextView>(R.id.txtTriggerPriceRange)
                                .setText("$lowerLimitCo - $upperLimitCo")
                            checkTriggerPriceRangeForSellOrder(activity!!.findViewById<TextView>(R.id.toolbar_LTP).text.toString().toDouble())

                        }
                    } else {
                        lowerLimitCo = 0.0
                        upperLimitCo = 0.0
                        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange)
                            .setText("$lowerLimitCo - $upperLimitCo")


                    }
                }
            }

            if (instrumentByIdResponse != null) {
                val decimalDisplace = instrumentByIdResponse!!.decimalDisplace?.toDouble()
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text =
                    instrumentByIdResponse?.name

                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = CommUtils.getExpiryForGrid(instrumentByIdResponse!!)
                series = instrumentByIdResponse?.series

                // Without decimalDisplace, no prices are refreshed, but the name and series set
                // above are kept.
                if (decimalDisplace != null) {
                    val percentage = CommUtils.getPercentageByClosePriceBhavCopy(instrumentByIdResponse!!, data)

                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
                        CommUtils.roundToTickSize(
                            data.getTouchline().getLastTradedPrice().toString(),
                            decimalDisplace.toDouble()
                        )
                    // closePrice keeps the same tick rounding as the displayed LTP.
                    closePrice = CommUtils.roundToTickSize(
                        data.getTouchline().getClose().toString(),
                        decimalDisplace.toDouble()
                    ).toDouble()
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
                        CommUtils.getPriceInPoint(
                            instrumentByIdResponse!!,
                            data,
                            decimalDisplace.toDouble()
                        )


                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                        CommUtils.setColorGainOrLoss(
                            context!!,
                            data.getTouchline().getPercentChange()
                        )
                    )

                    // When a percentage exists, this colour replaces the one set from the
                    // touchline percent change.
                    percentage?.let {
                        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                            CommUtils.setColorGainOrLoss(
                                context!!,
                                it.toDouble()
                            )
                        )
                    }

                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
                        percentage?.let { percentageValue ->
                            CommUtils.roundToTickSizeShowInPercentage(
                                percentageValue, decimalDisplace.toDouble()
                            )
                        }

                    percentage?.let {
                        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
                            CommUtils.setColorGainOrLoss(
                                context!!,
                                it.toDouble()
                            )
                        )
                    }


                    // Only the first ask and bid levels are used. An empty list throws here, so
                    // the quote labels and txtbse/txtbsesell keep their previous values.
                    requireView().findViewById<TextView>(R.id.txtValueBuy).text =
                        CommUtils.roundToTickSize(
                            data.getAsks()[0].getPrice().toString(),
                            decimalDisplace.toDouble()
                        )

                    // txtbse and txtbsesell hold the same rounded text shown in the buy and sell
                    // labels.
                    txtbse      = CommUtils.roundToTickSize(data.getAsks()[0].getPrice().toString(), decimalDisplace.toDouble())

                    requireView().findViewById<TextView>(R.id.txtValueSell).text =
                        CommUtils.roundToTickSize(
                            data.getBids()[0].getPrice().toString(),
                            decimalDisplace.toDouble()
                        )
                    txtbsesell  = CommUtils.roundToTickSize(data.getBids()[0].getPrice().toString(), decimalDisplace.toDouble())


                }
            } else {
                // With no instrument loaded, the toolbar shows zeroed placeholders and closePrice
                // is reset to match.
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""

                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text     = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text              = "0.0"
                closePrice = 0.0
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
                    "(0.0%)"

            }
        } catch (e: Exception) {
            // Any failure stops the remaining updates. Views and fields already set in this call
            // keep their new values.
            e.printStackTrace()
        }
    }
}
