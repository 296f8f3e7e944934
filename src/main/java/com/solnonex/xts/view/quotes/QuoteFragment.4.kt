package com.solnonex.xts.view.quotes

import android.view.View
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_quotes.*

class QuoteFragment : BaseFragment<FragmentQuotesBinding?, QuoteViewModel?>(),
    QuoteNavigator,
    View.OnClickListener {
    // @JvmField exposes this as a plain field to Java callers. It must be set before
    // updateUiDataOfMarketDepth runs, which dereferences it with !!.
    @JvmField
    var detailsModel: DetailsModel? = null

    // Fills the five bid and five ask levels of the market depth. A negative price is shown
    // as "ATO", except on MCXFO where it is shown as the rounded price.
    fun updateUiDataOfMarketDepth(instrumentByIdResponse: InstrumentByIdResponse, data: MarketData) {
        // The labels are reached through synthetic view lookups, so this must run on the main
        // thread while the fragment's view exists. It throws if the response has no
        // decimalDisplace. That value goes to roundToTickSize as a Double for every price that is
        // not shown as "ATO".
        val decimalDisplace = instrumentByIdResponse.decimalDisplace!!
        // This needs detailsModel set and at least one instrument in it, or it throws before any
        // label changes. The segment is looked up once and reused for all ten depth levels.
        val exchangeSegment =
            ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString())
        // An empty bid list leaves every bid label and totalBuyQty at its previous value. A
        // non-empty list must hold at least five entries, all of type BidInfo, because indexes 0
        // to 4 are read and cast with no size check.
        if (data.bids.isNotEmpty()) {
            // Sizes and order counts at or below zero are shown as "0", so a negative count never
            // reaches the screen.
            if ((data.bids[0] as BidInfo).size > 0) {
                lblQtyMarketDepthValue.text =
                    (data.bids[0] as BidInfo).size.toString()
            } else {
                lblQtyMarketDepthValue.text = "0"
            }
            if ((data.bids[0] as BidInfo).totalOrders > 0) {
                lblTotalBidOrder0.text =
                    (data.bids[0] as BidInfo).totalOrders.toString()
            } else {
                lblTotalBidOrder0.text = "0"
            }
            // The same three-way price rule repeats for bid levels 1 to 4 and for all five ask
            // levels, so a change here must be made in all ten blocks.
            if ((data.bids[0] as BidInfo).price > 0) {
                lblBidMarketDepthValue.text =
                    CommUtils.roundToTickSize((data.bids[0] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.bids[0] as BidInfo).price < 0 && exchangeSegment != "MCXFO") {
                // Outside MCXFO, a negative price is shown as the text "ATO" rather than a number.
                lblBidMarketDepthValue.text = "ATO"
            } else if ((data.bids[0] as BidInfo).price < 0 && exchangeSegment == "MCXFO") {
                // On MCXFO, the negative price itself is rounded and shown, sign included.
                lblBidMarketDepthValue.text =
                    CommUtils.roundToTickSize((data.bids[0] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                // This is reached only when the price is neither above nor below zero, e.g.
                // exactly 0.
                lblBidMarketDepthValue.text = "0.0"
            }
            if ((data.bids[1] as BidInfo).size > 0) {
                lblQtyMarketDepthValue1.text =
                    (data.bids[1] as BidInfo).size.toString()
            } else {
                lblQtyMarketDepthValue1.text = "0"
            }
            if ((data.bids[1] as BidInfo).totalOrders > 0) {
                lblTotalBidOrder1.text =
                    (data.bids[1] as BidInfo).totalOrders.toString()
            } else {
                lblTotalBidOrder1.text = "0"
            }
            if ((data.bids[1] as BidInfo).price > 0) {
                lblBidMarketDepthValue1.text =
                    CommUtils.roundToTickSize((data.bids[1] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.bids[1] as BidInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue1.text = "ATO"
            } else if ((data.bids[1] as BidInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue1.text =
                    CommUtils.roundToTickSize((data.bids[1] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue1.text = "0.0"
            }
            if ((data.bids[2] as BidInfo).size > 0) {
                lblQtyMarketDepthValue2.text =
                    (data.bids[2] as BidInfo).size.toString()
            } else {
                lblQtyMarketDepthValue2.text = "0"
            }
            if ((data.bids[2] as BidInfo).totalOrders > 0) {
                lblTotalBidOrder2.text =
                    (data.bids[2] as BidInfo).totalOrders.toString()
            } else {
                lblTotalBidOrder2.text = "0"
            }
            if ((data.bids[2] as BidInfo).price > 0) {
                lblBidMarketDepthValue2.text =
                    CommUtils.roundToTickSize((data.bids[2] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.bids[2] as BidInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue2.text = "ATO"
            } else if ((data.bids[2] as BidInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue2.text =
                    CommUtils.roundToTickSize((data.bids[2] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue2.text = "0.0"
            }
            if ((data.bids[3] as BidInfo).size > 0) {
                lblQtyMarketDepthValue3.text =
                    (data.bids[3] as BidInfo).size.toString()
            } else {
                lblQtyMarketDepthValue3.text = "0"
            }
            if ((data.bids[3] as BidInfo).totalOrders > 0) {
                lblTotalBidOrder3.text =
                    (data.bids[3] as BidInfo).totalOrders.toString()
            } else {
                lblTotalBidOrder3.text = "0"
            }
            if ((data.bids[3] as BidInfo).price > 0) {
                lblBidMarketDepthValue3.text =
                    CommUtils.roundToTickSize((data.bids[3] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.bids[3] as BidInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue3.text = "ATO"
            } else if ((data.bids[3] as BidInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue3.text =
                    CommUtils.roundToTickSize((data.bids[3] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue3.text = "0.0"
            }
            if ((data.bids[4] as BidInfo).size > 0) {
                lblQtyMarketDepthValue4.text =
                    (data.bids[4] as BidInfo).size.toString()
            } else {
                lblQtyMarketDepthValue4.text = "0"
            }
            if ((data.bids[4] as BidInfo).totalOrders > 0) {
                lblTotalBidOrder4.text =
                    (data.bids[4] as BidInfo).totalOrders.toString()
            } else {
                lblTotalBidOrder4.text = "0"
            }
            if ((data.bids[4] as BidInfo).price > 0) {
                lblBidMarketDepthValue4.text =
                    CommUtils.roundToTickSize((data.bids[4] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.bids[4] as BidInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue4.text = "ATO"
            } else if ((data.bids[4] as BidInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue4.text =
                    CommUtils.roundToTickSize((data.bids[4] as BidInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue4.text = "0.0"
            }
            // The total comes from the touchline, not from summing the five levels shown above.
            totalBuyQty.text = data.touchline.totalBuyQuantity.toString()
        }
        // The ask side follows the same rules as the bid side. An empty list keeps the old ask
        // labels and totalSellQty, and a non-empty list needs at least five AskInfo entries.
        if (data.asks.isNotEmpty()) {
            if ((data.asks[0] as AskInfo).size > 0) {
                lblQtyMarketDepth1Value.text =
                    (data.asks[0] as AskInfo).size.toString()
            } else {
                lblQtyMarketDepth1Value.text = "0"
            }
            if ((data.asks[0] as AskInfo).totalOrders > 0) {
                lblTotalAskOrder0.text =
                    (data.asks[0] as AskInfo).totalOrders.toString()
            } else {
                lblTotalAskOrder0.text = "0"
            }
            if ((data.asks[0] as AskInfo).price > 0) {
                lblOfferMarketDepthValue.text =
                    CommUtils.roundToTickSize((data.asks[0] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.asks[0] as AskInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue.text = "ATO"
            } else if ((data.asks[0] as AskInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue.text =
                    CommUtils.roundToTickSize((data.asks[0] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue.text = "0.0"
            }
            if ((data.asks[1] as AskInfo).size > 0) {
                lblQtyMarketDepth1Value1.text =
                    (data.asks[1] as AskInfo).size.toString()
            } else {
                lblQtyMarketDepth1Value1.text = "0"
            }
            if ((data.asks[1] as AskInfo).totalOrders > 0) {
                lblTotalAskOrder1.text =
                    (data.asks[1] as AskInfo).totalOrders.toString()
            } else {
                lblTotalAskOrder1.text = "0"
            }
            if ((data.asks[1] as AskInfo).price > 0) {
                lblOfferMarketDepthValue1.text =
                    CommUtils.roundToTickSize((data.asks[1] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.asks[1] as AskInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue1.text = "ATO"
            } else if ((data.asks[1] as AskInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue1.text =
                    CommUtils.roundToTickSize((data.asks[1] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue1.text = "0.0"
            }
            if ((data.asks[2] as AskInfo).size > 0) {
                lblQtyMarketDepth1Value2.text =
                    (data.asks[2] as AskInfo).size.toString()
            } else {
                lblQtyMarketDepth1Value2.text = "0"
            }
            if ((data.asks[2] as AskInfo).totalOrders > 0) {
                lblTotalAskOrder2.text =
                    (data.asks[2] as AskInfo).totalOrders.toString()
            } else {
                lblTotalAskOrder2.text = "0"
            }
            if ((data.asks[2] as AskInfo).price > 0) {
                lblOfferMarketDepthValue2.text =
                    CommUtils.roundToTickSize((data.asks[2] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.asks[2] as AskInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue2.text = "ATO"
            } else if ((data.asks[2] as AskInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue2.text =
                    CommUtils.roundToTickSize((data.asks[2] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue2.text = "0.0"
            }
            if ((data.asks[3] as AskInfo).size > 0) {
                lblQtyMarketDepth1Value3.text =
                    (data.asks[3] as AskInfo).size.toString()
            } else {
                lblQtyMarketDepth1Value3.text = "0"
            }
            if ((data.asks[3] as AskInfo).totalOrders > 0) {
                lblTotalAskOrder3.text =
                    (data.asks[3] as AskInfo).totalOrders.toString()
            } else {
                lblTotalAskOrder3.text = "0"
            }
            if ((data.asks[3] as AskInfo).price > 0) {
                lblOfferMarketDepthValue3.text =
                    CommUtils.roundToTickSize((data.asks[3] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.asks[3] as AskInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue3.text = "ATO"
            } else if ((data.asks[3] as AskInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue3.text =
                    CommUtils.roundToTickSize((data.asks[3] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue3.text = "0.0"
            }
            if ((data.asks[4] as AskInfo).size > 0) {
                lblQtyMarketDepth1Value4.text =
                    (data.asks[4] as AskInfo).size.toString()
            } else {
                lblQtyMarketDepth1Value4.text = "0"
            }
            if ((data.asks[4] as AskInfo).totalOrders > 0) {
                lblTotalAskOrder4.text =
                    (data.asks[4] as AskInfo).totalOrders.toString()
            } else {
                lblTotalAskOrder4.text = "0"
            }
            if ((data.asks[4] as AskInfo).price > 0) {
                lblOfferMarketDepthValue4.text =
                    CommUtils.roundToTickSize((data.asks[4] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else if ((data.asks[4] as AskInfo).price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue4.text = "ATO"
            } else if ((data.asks[4] as AskInfo).price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue4.text =
                    CommUtils.roundToTickSize((data.asks[4] as AskInfo).price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue4.text = "0.0"
            }
            // This is written only when asks are present, so with an empty ask list totalSellQty
            // keeps its earlier value rather than the current touchline.
            totalSellQty.text = data.touchline.totalSellQuantity.toString()
        }
    }
}
