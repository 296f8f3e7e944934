/*
 * Fills a bottom-sheet dialog with a five-level market depth ladder, bids on one side and asks on
 * the other, from a MarketData snapshot and the instrument's InstrumentByIdResponse.
 * createMarketDepthDialog builds the dialog through BottomDialog and fills it once.
 * updateBottomMarketDepthData refills the same dialog when new data arrives. Both go through
 * setTextValue, so every formatting rule lives there. For each level, the quantity, order count
 * and price are written into fixed TextView ids, and the price text depends on its sign and on an
 * exchange key taken from the instrument.
 */
package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

/**
 * The class holds no state, so a new instance can be created per call; only the returned Dialog's
 * views carry values from one call to the next.
 */
class BottomDialogMarketDepth {
    /**
     * Builds the dialog from the given layout resource and fills it with the first snapshot. The
     * layout must contain every TextView id that setTextValue writes, because each lookup result
     * is assigned to without a null check. A null response or null data throws instead of
     * returning a dialog.
     */
    fun createMarketDepthDialog(
        context: Context,
        layout: Int,
        response: InstrumentByIdResponse?,
        data: MarketData?
    ): Dialog {
        val mBottomSheetDialog = BottomDialog().createBottomDialog(
            context,
            false,
            layout,
            false,
            false
        )
        // Filling happens before the return, so the caller receives a dialog whose depth rows
        // already show data rather than the layout's defaults.
        setTextValue(mBottomSheetDialog, response, data)

        return mBottomSheetDialog
    }

    /**
     * Writes one snapshot into the dialog: five bid levels, then five ask levels, then each side's
     * total quantity from the touchline. Each side is handled only when its list is non-empty, and
     * then indexes 0 to 4 are read directly. A non-empty list must therefore hold at least five
     * entries, or an IndexOutOfBoundsException stops the update after the earlier rows were
     * already written. The SetTextI18n suppression covers the literal "0", "0.0" and "ATO" strings
     * assigned below.
     */
    @SuppressLint("SetTextI18n")
    fun setTextValue(
        mBottomSheetDialog: Dialog,
        response: InstrumentByIdResponse?,
        data: MarketData?
    ) {
        // Both response and its decimalDisplace must be non-null; either being null throws a
        // NullPointerException before any view is touched. The value is converted to Double once
        // and reused for every price passed to CommUtils.roundToTickSize.
        val decimalDisplace = response!!.decimalDisplace!!.toDouble()
        // Computed once per call; only its equality with "MCXFO" matters below, where it decides
        // whether a negative price is shown as a number or as "ATO". The following check,
        // data?.bids!!, throws when data or its bids list is null. After it, data is smart-cast to
        // non-null, which is why later lines, including the asks block, use data without safe
        // calls.
        val key = ConfigData.getExchange(response.exchangeSegment.toString())
        //Marketdepth
        if (!data?.bids!!.isEmpty()) {
            // Quantity and order-count cells use the same rule on every level. A positive value is
            // shown as its number, and zero or any negative value is shown as "0", so a size of -3
            // displays "0".
            if (data.bids[0].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue).text =
                    data.bids[0].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue).text = "0"
            }
            if (data.bids[0].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder0).text =
                    data.bids[0].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder0).text = "0"
            }
            // The price cell has four cases, checked in this order. Positive prices go as text
            // through CommUtils.roundToTickSize with decimalDisplace. Negative prices show "ATO"
            // unless the key is "MCXFO". Negative prices under "MCXFO" are formatted like positive
            // ones. Anything else falls to the last branch.
            if (data.bids[0].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue).text =
                    CommUtils.roundToTickSize(data.bids[0].price.toString(), decimalDisplace)
            } else if (data.bids[0].price < 0.0 && key != "MCXFO") {
                // Example: with price -1.0 and any key other than "MCXFO", this cell shows the
                // literal "ATO" and the numeric value is not displayed.
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue).text = "ATO"
            } else if (data.bids[0].price < 0.0 && key == "MCXFO") {
                // Example: with price -1.0 and key "MCXFO", the string "-1.0" and decimalDisplace
                // are passed to CommUtils.roundToTickSize, so the negative value itself is shown.
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue).text =
                    CommUtils.roundToTickSize(data.bids[0].price.toString(), decimalDisplace)
            } else {
                // Reached for a price of exactly 0.0, or NaN, since every comparison with NaN is
                // false; the cell shows "0.0" without going through CommUtils.roundToTickSize.
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue).text = "0.0"
            }

            // Levels 1 to 4 repeat the level-0 rules, each writing to ids with the level number as
            // suffix (lblQtyMarketDepthValue1, lblTotalBidOrder1, lblBidMarketDepthValue1, and so
            // on). A change to one level's rules has to be copied to all ten level blocks to keep
            // both sides consistent.
            if (data.bids[1].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue1).text =
                    data.bids[1].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue1).text = "0"
            }
            if (data.bids[1].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder1).text =
                    data.bids[1].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder1).text = "0"
            }
            if (data.bids[1].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue1).text =
                    CommUtils.roundToTickSize(data.bids[1].price.toString(), decimalDisplace)
            } else if (data.bids[1].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue1).text = "ATO"
            } else if (data.bids[1].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue1).text =
                    CommUtils.roundToTickSize(data.bids[1].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue1).text = "0.0"
            }
            if (data.bids[2].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue2).text =
                    data.bids[2].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue2).text = "0"
            }
            if (data.bids[2].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder2).text =
                    data.bids[2].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder2).text = "0"
            }
            if (data.bids[2].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue2).text =
                    CommUtils.roundToTickSize(data.bids[2].price.toString(), decimalDisplace)
            } else if (data.bids[2].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue2).text = "ATO"
            } else if (data.bids[2].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue2).text =
                    CommUtils.roundToTickSize(data.bids[2].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue2).text = "0.0"
            }

            if (data.bids[3].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue3).text =
                    data.bids[3].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue3).text = "0"
            }
            if (data.bids[3].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder3).text =
                    data.bids[3].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder3).text = "0"
            }
            if (data.bids[3].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue3).text =
                    CommUtils.roundToTickSize(data.bids[3].price.toString(), decimalDisplace)
            } else if (data.bids[3].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue3).text = "ATO"
            } else if (data.bids[3].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue3).text =
                    CommUtils.roundToTickSize(data.bids[3].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue3).text = "0.0"
            }

            if (data.bids[4].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue4).text =
                    data.bids[4].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepthValue4).text = "0"
            }
            if (data.bids[4].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder4).text =
                    data.bids[4].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalBidOrder4).text = "0"
            }
            if (data.bids[4].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue4).text =
                    CommUtils.roundToTickSize(data.bids[4].price.toString(), decimalDisplace)
            } else if (data.bids[4].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue4).text = "ATO"
            } else if (data.bids[4].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue4).text =
                    CommUtils.roundToTickSize(data.bids[4].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblBidMarketDepthValue4).text = "0.0"
            }

            // The total buy quantity comes from the touchline, not from summing the five sizes. It
            // is written only when bids is non-empty, so an empty bid list leaves the previous
            // total on screen.
            mBottomSheetDialog.findViewById<TextView>(R.id.totalBuyQty)
                .text = data.touchline.totalBuyQuantity.toString()
        }

        // Runs whether or not the bid block ran; data is already known non-null here from the bids
        // check above. Ask ids follow a different pattern from bid ids: quantities use
        // lblQtyMarketDepth1Value with a level suffix, prices use lblOfferMarketDepthValue, and
        // counts use lblTotalAskOrder.
        if (!data.asks.isEmpty()) {
            if (data.asks[0].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value).text =
                    data.asks[0].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value).text = "0"
            }
            if (data.asks[0].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder0).text =
                    data.asks[0].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder0).text = "0"
            }
            // Same four-way price rule as the bids. Positive prices are formatted, negative prices
            // are shown as "ATO" except under "MCXFO", and zero is shown as "0.0".
            if (data.asks[0].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                    CommUtils.roundToTickSize(data.asks[0].price.toString(), decimalDisplace)
            } else if (data.asks[0].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                    "ATO"
            } else if (data.asks[0].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                    CommUtils.roundToTickSize(data.asks[0].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                    "0.0"
            }

            if (data.asks[1].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value1).text =
                    data.asks[1].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value1).text = "0"
            }
            if (data.asks[1].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder1).text =
                    data.asks[1].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder1).text = "0"
            }
            if (data.asks[1].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                    CommUtils.roundToTickSize(data.asks[1].price.toString(), decimalDisplace)
            } else if (data.asks[1].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                    "ATO"
            } else if (data.asks[1].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                    CommUtils.roundToTickSize(data.asks[1].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                    "0.0"
            }

            if (data.asks[2].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value2).text =
                    data.asks[2].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value2).text = "0"
            }
            if (data.asks[2].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder2).text =
                    data.asks[2].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder2).text = "0"
            }
            if (data.asks[2].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                    CommUtils.roundToTickSize(data.asks[2].price.toString(), decimalDisplace)
            } else if (data.asks[2].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                    "ATO"
            } else if (data.asks[2].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                    CommUtils.roundToTickSize(data.asks[2].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                    "0.0"
            }

            if (data.asks[3].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value3).text =
                    data.asks[3].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value3).text = "0"
            }
            if (data.asks[3].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder3).text =
                    data.asks[3].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder3).text = "0"
            }
            if (data.asks[3].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                    CommUtils.roundToTickSize(data.asks[3].price.toString(), decimalDisplace)
            } else if (data.asks[3].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                    "ATO"
            } else if (data.asks[3].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                    CommUtils.roundToTickSize(data.asks[3].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                    "0.0"
            }

            if (data.asks[4].size > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value4).text =
                    data.asks[4].size.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblQtyMarketDepth1Value4).text = "0"
            }
            if (data.asks[4].totalOrders > 0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder4).text =
                    data.asks[4].totalOrders.toString()
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblTotalAskOrder4).text = "0"
            }
            if (data.asks[4].price > 0.0) {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                    CommUtils.roundToTickSize(data.asks[4].price.toString(), decimalDisplace)
            } else if (data.asks[4].price < 0.0 && key != "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                    "ATO"
            } else if (data.asks[4].price < 0.0 && key == "MCXFO") {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                    CommUtils.roundToTickSize(data.asks[4].price.toString(), decimalDisplace)
            } else {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                    "0.0"
            }

            // The sell-side total likewise comes from the touchline's totalSellQuantity and stays
            // unchanged when asks is empty.
            mBottomSheetDialog.findViewById<TextView>(R.id.totalSellQty)
                .text = data.touchline.totalSellQuantity.toString()
        }
    }

    /**
     * Refreshes an already built dialog in place with a new snapshot. The dialog passed in must
     * have been inflated with a layout holding every id setTextValue writes, as one from
     * createMarketDepthDialog is. The method adds no checks of its own, so null, empty and short
     * inputs behave exactly as in setTextValue, including the empty-side case where old values
     * stay visible.
     */
    fun updateBottomMarketDepthData(
        mBottomSheetDialog: Dialog,
        response: InstrumentByIdResponse?,
        data: MarketData?
    ) {
        setTextValue(mBottomSheetDialog, response, data)
    }
}
