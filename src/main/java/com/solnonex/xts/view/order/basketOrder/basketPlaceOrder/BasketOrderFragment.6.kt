package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*
import java.util.Date

class BasketOrderFragment :
    BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {

    private var orderType: String? = null
    private var selectedOrderType: String = ""
    private var entryPriceTip: String? = ""
    private var marketData: MarketData? = null
    private var instrumentByIdResponse: InstrumentByIdResponse? = null
    private var marketDepthBidPrice = 0.0
    private var marketDepthBidOrderQTY = 0
    private var marketDepthAskPrice = 0.0
    private var marketDepthAskOrderQTY = 0
    private var bestSell = 0.0
    private var bestBuy = 0.0
    private var validityGTD: Date? = null
    private var closePrice = 0.0
    var isEditOrder = false

    @SuppressLint("SetTextI18n")
    fun printUIFromLiveMarket(data: MarketData) {
        try {
            if (instrumentByIdResponse != null) {
                // decimalDisplace sets the rounding for every price shown. When it is null, the
                // price fields keep their old text.
                val decimalPlcae = instrumentByIdResponse!!.decimalDisplace?.toDouble()
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text =
                    instrumentByIdResponse?.name
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text =
                    CommUtils.getExpiryForGrid(instrumentByIdResponse!!)
                if (decimalPlcae != null) {
                    val percentInPoint = CommUtils.getPercentageByClosePriceBhavCopy(
                        instrumentByIdResponse!!, data
                    )
                    activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
                        CommUtils.roundToTickSize(
                            data.touchline.lastTradedPrice.toString(), decimalPlcae
                        )
                    // closePrice stores the rounded value, which matches what is displayed.
                    closePrice = CommUtils.roundToTickSize(
                        data.touchline.close.toString(), decimalPlcae
                    ).toDouble()
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
                        CommUtils.getPriceInPoint(instrumentByIdResponse!!, data, decimalPlcae)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                        CommUtils.setColorGainOrLoss(context!!, data.touchline.percentChange)
                    )
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                        CommUtils.setColorGainOrLoss(context!!, percentInPoint.toDouble())
                    )
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
                        CommUtils.roundToTickSizeShowInPercentage(percentInPoint, decimalPlcae)
                    activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
                        CommUtils.setColorGainOrLoss(context!!, percentInPoint.toDouble())
                    )
                    // This reads bids[0] and asks[0] without checking, so an empty side throws.
                    // The catch below then leaves the labels that were already set.
                    txtValueBuy.text = CommUtils.roundToTickSize(
                        data.bids[0].price.toString(), decimalPlcae
                    )
                    txtValueSell.text = CommUtils.roundToTickSize(
                        data.asks[0].price.toString(), decimalPlcae
                    )
                }
            } else {
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = "0.0"
                // With no instrument loaded, closePrice is reset so that a stale value does not
                // carry over to the next scrip.
                closePrice = 0.0
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = "(0.0%)"
            }
        } catch (e: Exception) {
            // Any failure while rendering is logged and swallowed, so the screen stays up with
            // partly updated labels.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * This fills the fragment's state from the instrument and quote responses, then sets up
         * the form. The UI setup runs before the depth figures are computed.
         */
        fun responseGetInstrumentMarketDataQuotesValue(
            basketOrderFragment: BasketOrderFragment,
            instrumentById: InstrumentByIdResponse,
            marketData: MarketData
        ) {
            // The add button is enabled only once both the instrument and its quote have arrived.
            basketOrderFragment.btnAddInBasket?.isClickable = true
            basketOrderFragment.btnAddInBasket?.isEnabled = true
            basketOrderFragment.basketOrderViewModel.getLiveMarketData()
            basketOrderFragment.basketOrderViewModel.getLiveOrderBookData()
            basketOrderFragment.basketOrderViewModel.getLiveInstrumentData()
            basketOrderFragment.instrumentByIdResponse = instrumentById
            basketOrderFragment.marketData = marketData
            // The prices are reset because the depth loops below take a level's price only while
            // the field is still 0.0.
            basketOrderFragment.marketDepthBidPrice = 0.0
            basketOrderFragment.marketDepthAskPrice = 0.0
            basketOrderFragment.printUIFromLiveMarket(
                basketOrderFragment.marketData!!
            )
            basketOrderFragment.printUI()
            basketOrderFragment.initSpinnerValue()
            basketOrderFragment.setUpEditableData()
            basketOrderFragment.setOrderType()
            basketOrderFragment.setUpValidityTypeSpinner()
            basketOrderFragment.setUpProductType()
            basketOrderFragment.keyBoardNavigation()
            basketOrderFragment.setUpInputFilter()
            if (basketOrderFragment.orderType.equals("BUY", ignoreCase = true)) {
                basketOrderFragment.buyOrder()
            } else {
                basketOrderFragment.sellOrder()
            }
            // This has no effect for any other segment, or when the segment lookup returns null,
            // so validityGTD keeps its previous value.
            if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) != null) {
                if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO"
                    ||
                    ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECO"
                ) {
                    // For MCXFO and NSECO, the good-till-date validity is the instrument's issue
                    // maturity date.
                    basketOrderFragment.validityGTD = DateTimeFormatter.issueMaturityDate(
                        instrumentById.extendedMarketProperties?.issueMaturityDate?.value
                    )
                } else if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    // For NCDEX, the good-till-date validity is the current time.
                    basketOrderFragment.validityGTD = Date()
                }
            }
            // Both best prices start at the last traded price, so they still hold a value when
            // either side of the depth is empty.
            basketOrderFragment.bestBuy = marketData.touchline.lastTradedPrice.toDouble()
            basketOrderFragment.bestSell = marketData.touchline.lastTradedPrice.toDouble()

            if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) != null) {
                if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO"
                    ||
                    ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NSECO"
                ) {
                    basketOrderFragment.validityGTD = DateTimeFormatter.issueMaturityDate(
                        instrumentById.extendedMarketProperties?.issueMaturityDate?.value
                    )
                } else if (ConfigData.getExchangeSegment(basketOrderFragment.basketOrderViewModel.exchangeSegmentValue.toString()) == "NCDEX") {
                    basketOrderFragment.validityGTD = Date()
                }
            }

            // Sum depth quantities until at least 5 levels are read and a price is found
            if (marketData.bids != null && marketData.bids.isNotEmpty()) {
                // The top bid overrides the last-traded-price fallback set above, so bestSell
                // keeps the last traded price only when there are no bids.
                basketOrderFragment.bestSell = marketData.bids[0].price
                for ((counter, i) in marketData.bids.withIndex()) {
                    // Levels quoting 0.0 are skipped for the price, so the first nonzero price in
                    // depth order becomes marketDepthBidPrice. For bids priced 0.0, 0.0, 101.5, it
                    // is 101.5.
                    if (basketOrderFragment.marketDepthBidPrice == 0.0) {
                        basketOrderFragment.marketDepthBidPrice = i.price
                    }
                    // Every level visited adds its size, including zero-priced levels read before
                    // a price is found.
                    basketOrderFragment.marketDepthBidOrderQTY += i.size
                    // Counter 4 is the fifth level. With prices 0, 0, 0, 0, 0, 99 and sizes of 10
                    // each, the loop passes counter 4 without a price and stops after the sixth
                    // level with a total of 60.
                    if (counter >= 4 && basketOrderFragment.marketDepthBidPrice > 0.0) {
                        break
                    }
                }
            }
            if (marketData.asks != null && marketData.asks.isNotEmpty()) {
                // The top ask overrides the last-traded-price fallback, so bestBuy keeps the last
                // traded price only when there are no asks.
                basketOrderFragment.bestBuy = marketData.asks[0].price
                for ((counter, i) in marketData.asks.withIndex()) {
                    // The first nonzero ask price in depth order becomes marketDepthAskPrice.
                    if (basketOrderFragment.marketDepthAskPrice == 0.0) {
                        basketOrderFragment.marketDepthAskPrice = i.price
                    }
                    // Quantities are added to the existing total, and only the prices are reset to
                    // 0.0 before this runs.
                    basketOrderFragment.marketDepthAskOrderQTY += i.size
                    if (counter >= 4 && basketOrderFragment.marketDepthAskPrice > 0.0) {
                        break
                    }
                }
            }

            // The buy or sell setup runs again here, after the best prices and depth totals have
            // been filled in from the market data.
            if (basketOrderFragment.orderType.equals("BUY", ignoreCase = true)) {
                basketOrderFragment.buyOrder()
            } else {
                basketOrderFragment.sellOrder()
            }

            //Auto fill price from the entry tip when not editing an order
            if (!basketOrderFragment.entryPriceTip.isNullOrEmpty() && basketOrderFragment.isEditOrder.not()) {
                // A Market order carries no price, so the field is cleared instead of being filled
                // from the tip.
                if (basketOrderFragment.selectedOrderType == "Market")
                    basketOrderFragment.txtPrice
                        .setText("")
                else
                    basketOrderFragment.txtPrice.setText(
                            CommUtils.roundToTickSize(
                                basketOrderFragment.entryPriceTip!!, AppConstants.DECIMAL_DESPLACE
                            )
                        )
            }

        }
    }
}
