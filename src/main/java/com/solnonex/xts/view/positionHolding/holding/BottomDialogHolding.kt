/*
 * Fills and refreshes a bottom-sheet detail view for one holding: symbol, ISIN, pledged,
 * collateral, T1 and used quantities, LTP, market and invested value, day P&L and day change.
 * createHoldingDialog stores the item, context and full holding list, then fills the views once.
 * updateBottomHoldingData swaps in a newer holding list and fills the same dialog again.
 * setTextValue does all the work and leaves the views untouched when the item has no market data.
 * The quantities it shows depend on holdingList, so that field must be set before each fill.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.annotation.SuppressLint
import android.content.Context
import android.app.Dialog
import android.widget.TextView

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils

class BottomDialogHolding {

    var item: GroupData? = null
    /**
     * setTextValue passes this list to CommUtils.getHoldingQty, and every create or update call
     * replaces it.
     */
    var holdingList: ArrayList<HoldingsList> = ArrayList()
    var context: Context? = null

    fun createHoldingDialog(
        context: Context, theme: Int, item: GroupData?,
        holdingList: ArrayList<HoldingsList>
    ): Dialog {
        this.item = item
        this.context = context

        this.holdingList = holdingList

        val mBottomSheetDialog = BottomDialog().createBottomDialog(
            context,
            showTitle = false,
            layoutId = theme,
            cancelable = true,
            adjustForKeyboard = false
        )

        setTextValue(context, mBottomSheetDialog, item)

        mBottomSheetDialog.findViewById<IconTextView?>(R.id.lblClose)!!
            .setOnClickListener {
                mBottomSheetDialog.dismiss()
            }

        return mBottomSheetDialog
    }

    @SuppressLint("SetTextI18n")
    fun setTextValue(context: Context, dialog: Dialog, data: GroupData?) {
        // Nothing is written when the item or its market data is null, so the dialog keeps
        // whatever the layout or an earlier fill left.
        if (data?.marketData != null) {
            val list = data.data as HoldingsList

            dialog.findViewById<TextView?>(R.id.txtSymbolName)!!.text =
                list.tradingSymbol
            dialog.findViewById<TextView?>(R.id.txtISINNumber)!!.text = list.isinNo
            dialog.findViewById<TextView?>(R.id.txtPledgeQty)!!.text =
                list.pledgeQuantity.toString()

            val pair = CommUtils.getHoldingQty(list, holdingList)
            val collateralQty: Int = pair.first
            val t1HoldingQty: Int = pair.second
            // Total quantity is collateral minus used plus T1; for example, collateral 10, used 3
            // and T1 2 give 9.
            val totalQty: Int =
                collateralQty - list.usedQty
                    .toInt() + t1HoldingQty
            dialog.findViewById<TextView?>(R.id.txtT1HoldingQty)!!.text =
                t1HoldingQty.toString()

            dialog.findViewById<TextView?>(R.id.txtCollateralQty)!!.text =
                collateralQty.toString()

            // This first LTP text comes straight from the touchline and is overwritten below with
            // the possibly substituted price.
            dialog.findViewById<TextView?>(R.id.valueLTP)!!.text =
                CommUtils.roundToTickSize(
                    data.marketData!!.touchline.lastTradedPrice.toString(),
                    list.decimalDisplace
                )

            var lastTradedPrice = data.marketData!!.touchline.lastTradedPrice

            // A zero LTP is replaced, in order, by the BSE close price (only for a BSE CM segment,
            // when it is non-empty and non-zero), then by closePrice if it is non-zero, else by
            // the touchline close. For example, a zero LTP with closePrice "250.5" outside BSE
            // gives 250.5.
            if (lastTradedPrice == 0.0) {

                lastTradedPrice = if (ConfigData.isBSECMExchangeSegment() && !list.bseClosePrice.isNullOrEmpty() && list.bseClosePrice.toDouble() != 0.0) {

                    list.bseClosePrice.toDouble()

                } else if (list.closePrice.toDouble() != 0.0){

                    list.closePrice.toDouble()

                } else {

                    data.marketData!!.touchline.close
                }
            }

            dialog.findViewById<TextView?>(R.id.valueLTP)!!.text =
                CommUtils.roundToTickSize(lastTradedPrice.toString(), list.decimalDisplace)

            // Price times total quantity, rounded to the holding's decimal places; for example,
            // 250.5 × 9 gives 2254.5. The result is a string that is parsed back for the
            // day-change maths.
            val marketValue =
                CommUtils.roundToTickSize(
                    (lastTradedPrice * totalQty).toString(),
                    list.decimalDisplace
                )
            val investedValue = CommUtils.getInvestedValue(data, totalQty)

            dialog.findViewById<TextView?>(R.id.txtMarketValue)!!.text = marketValue
            // The parsed day P&L string decides the gain or loss colour of both the P&L value and
            // its percentage.
            val marketAmount = CommUtils.getDayPL(data, totalQty)

            dialog.findViewById<TextView?>(R.id.txtPL)!!
                .setTextColor(
                    CommUtils.setColorGainOrLoss(
                        context,
                        marketAmount.toDouble()
                    )
                )
            dialog.findViewById<TextView?>(R.id.txtPL)!!.text = marketAmount

            dialog.findViewById<TextView?>(R.id.txtProfitPercentage)!!.text =
                "(" + CommUtils.getDayPLPercentageChange(
                    data,
                    totalQty
                ) + "%)"
            dialog.findViewById<TextView?>(R.id.txtProfitPercentage)!!.setTextColor(
                CommUtils.setColorGainOrLoss(
                    context,
                    marketAmount.toDouble()
                )
            )

            dialog.findViewById<TextView?>(R.id.txtUsedQty)!!.text =
                CommUtils.getHoldingUsedQuantity(data)

            dialog.findViewById<TextView?>(R.id.txtInvestmentValue)!!.text = investedValue

            // A zero or negative average buy price is shown as "0.00".
            if (list.buyAvgPrice > 0)
                dialog.findViewById<TextView?>(R.id.txtAvgPriceValue)!!.text =
                    list.buyAvgPrice.toString()
            else
                dialog.findViewById<TextView?>(R.id.txtAvgPriceValue)!!.text =
                    "0.00"


            // The previous close starts as the touchline close. It is overridden by the BSE close
            // price when the segment is 11 and that price is non-zero, otherwise by closePrice
            // when that is non-zero.
            var prevClose: Double? = null
            if (data.marketData?.touchline != null) {
                prevClose = data.marketData?.touchline?.close
            }
            if (!list.bseClosePrice.isNullOrEmpty() && list.exchangeSegment == 11 && list.bseClosePrice.toDouble() != 0.0) {
                prevClose = list.bseClosePrice.toDouble()
            } else if (list.closePrice.toDouble() != 0.0) {
                prevClose = list.closePrice.toDouble()
            }

            // For example, a market value of 2254.5 with a previous close of 240 and quantity 9
            // gives 2254.5 − 2160 = 94.5.
            val dayChange =
                marketValue.toDouble() - (prevClose!! * totalQty.toDouble())
            val prevValue =
                prevClose * totalQty.toDouble()
            // This is 0 when either value is zero, which avoids dividing by zero; in the example
            // above it is 94.5 / 2160 × 100 = 4.375.
            val dayChangePercent: Double = if ((marketValue.toDouble() != 0.0) && (prevValue != 0.0))
                ((marketValue.toDouble() - prevValue) / prevValue) * 100
            else 0.0

            dialog.findViewById<TextView?>(R.id.txtDayChangePercent)!!.text =
                " (" + CommUtils.roundToTickSize(
                    dayChangePercent.toString(),
                    decimalPlaces = list.decimalDisplace
                ) + "%)"

            dialog.findViewById<TextView?>(R.id.txtDayChangePercent)!!
                .setTextColor(CommUtils.setColorGainOrLoss(context, dayChange))

            dialog.findViewById<TextView?>(R.id.txtDayChangeValue)!!.text =
                CommUtils.roundToTickSize(dayChange.toString(), list.decimalDisplace)

            dialog.findViewById<TextView?>(R.id.txtDayChangeValue)!!
                .setTextColor(
                    CommUtils.setColorGainOrLoss(
                        context,
                        dayChange
                    )
                )
        }

    }

    /**
     * Refills an already shown dialog with a fresh holding list; data must be non-null here, even
     * though setTextValue accepts null.
     */
    fun updateBottomHoldingData(
        context: Context,
        mBottomSheetDialog: Dialog,
        data: GroupData?,
        holdingList: ArrayList<HoldingsList>
    ) {
        this.holdingList = holdingList
        this.context = context
        setTextValue(context, mBottomSheetDialog, data!!)
    }
}
