/*
 * Fills a bottom-sheet dialog with the details of one trading position and refreshes it later with
 * live market data. createPositionDialog builds the dialog through BottomDialog and fills it once
 * from values already stored on the PositionList. updateBottomPositionData refills the same dialog
 * with refreshMarketData true, which recomputes realized and unrealized MTM from the touchline
 * last traded price. setTextValue writes the computed figures back onto the shared PositionList,
 * so later calls read them. Any exception while filling is caught and printed, so views after the
 * failing step keep their previous text.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class ChildBottomDialogPosition {

    /**
     * Assigned only in createPositionDialog; setTextValue reads its own context parameter instead
     * of this field.
     */
    lateinit var context:Context
    @TargetApi(Build.VERSION_CODES.M)
    fun createPositionDialog(
        context: Context,
        position: Int,
        data: AbstractExpandableDataProvider.Companion.GroupData?
    ): Dialog {

        this.context = context
        val mBottomSheetDialog = BottomDialog().createBottomDialog(context, false, position, true, false)
        // First fill skips recomputation, so P&L shows whatever realizedMTM and unrealizedMTM the
        // PositionList already holds.
        setTextValue(mBottomSheetDialog, data, context, false)
        return mBottomSheetDialog
    }

    fun setTextValue(mBottomSheetDialog: Dialog, data: AbstractExpandableDataProvider.Companion.GroupData?, context: Context, refreshMarketData:Boolean) {
        try {
            // A null data or a payload that is not a PositionList throws here and is caught below,
            // so nothing in the dialog gets filled.
            val positionList = data!!.data as PositionList
            val decimalDisplace = positionList.decimalDisplace
            mBottomSheetDialog.findViewById<TextView>(R.id.txtSymbolName).text = positionList.tradingSymbol
            mBottomSheetDialog.findViewById<TextView>(R.id.txtExchange).text = positionList.exchange
            // The literal "NaN" becomes "0.0" without rounding; otherwise commas are stripped
            // before rounding, so "1,234.5" is parsed as "1234.5" and rounded to decimalDisplace
            // places.
            val buyAveragePrice: String = if (positionList.buyAveragePrice == "NaN") "0.0" else CommUtils.roundToTickSize(positionList.buyAveragePrice.replace(",", ""), decimalDisplace)
            val sellAveragePrice: String = if (positionList.sellAveragePrice == "NaN") "0.0" else CommUtils.roundToTickSize(positionList.sellAveragePrice.replace(",", ""), decimalDisplace)

            // Either a CO product or a quantity of "0" hides square-off; nothing here makes it
            // visible again, so it stays hidden on later refreshes of the same dialog.
            if (positionList.productType == "CO") {
                mBottomSheetDialog.findViewById<Button>(R.id.btnSquareOff).visibility = View.GONE
            }

            val quantity = positionList.quantity

            if (quantity.equals("0", ignoreCase = true)) {
                mBottomSheetDialog.findViewById<Button>(R.id.btnSquareOff).visibility = View.GONE
            }

            mBottomSheetDialog.findViewById<TextView>(R.id.txtSellPrice).text = CommUtils.roundToTickSize(positionList.sellAmount.replace(",", ""), decimalDisplace)
            mBottomSheetDialog.findViewById<TextView>(R.id.txtSellQty).text = positionList.openSellQuantity
            mBottomSheetDialog.findViewById<TextView>(R.id.txtSellAveragePrice).text = sellAveragePrice
            mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderQty).text = positionList.openBuyQuantity
            // buyAveragePrice was already rounded above and is rounded again here.
            mBottomSheetDialog.findViewById<TextView>(R.id.txtBuyPrice).text = CommUtils.roundToTickSize(buyAveragePrice, decimalDisplace)

            // Overwrites the field on the shared PositionList, so the "NaN" is replaced for every
            // later reader too.
            if (positionList.buyAmount == "NaN") {
                positionList.buyAmount = "0.0"
            }
            mBottomSheetDialog.findViewById<TextView>(R.id.txtBuyValue).text = CommUtils.roundToTickSize(positionList.buyAmount, decimalDisplace)

            mBottomSheetDialog.findViewById<TextView>(R.id.txtLTP).text = CommUtils.roundToTickSize(positionList.lastPrice.toString(), decimalDisplace)

            // Refresh path: both MTM values are recomputed and stored back as strings, with "NaN"
            // results turned into "0.0".
            if(refreshMarketData)
            {
                var realizedMTMValue:String
                val realTimeData = CommUtils.getRealizedMTM(positionList)
                realizedMTMValue = if(realTimeData.toString() == "NaN") "0.0" else realTimeData.toString()

                positionList.realizedMTM = realizedMTMValue.toString()
                val lastTradedPrice: Double? = data.marketData?.touchline?.lastTradedPrice

                var unrealizedMTMValue: String
                // If the market data or its touchline is missing, this throws, and the catch skips
                // every view below, including P&L and net figures.
                val unRealizedMTM = CommUtils.getUnrealizedMTM(positionList, lastTradedPrice!!)
                unrealizedMTMValue = if(unRealizedMTM.toString() == "NaN") "0.0" else unRealizedMTM.toString()

                positionList.unrealizedMTM = unrealizedMTMValue.toString()

                mBottomSheetDialog.findViewById<TextView>(R.id.txtLTP).text = CommUtils.roundToTickSize(data.marketData?.touchline?.lastTradedPrice.toString(),
                    decimalDisplace)
            }

            mBottomSheetDialog.findViewById<TextView>(R.id.txtRealizedPL).text = CommUtils.roundToTickSize(positionList.realizedMTM.toString(),decimalDisplace)
            mBottomSheetDialog.findViewById<TextView>(R.id.txtUnrealizedPL).text = CommUtils.roundToTickSize(positionList.unrealizedMTM.toString(),decimalDisplace)

            if (!positionList.realizedMTM.isNullOrEmpty() && !positionList.unrealizedMTM.isNullOrEmpty()) {

                // Example: realized "120.5" plus unrealized "-20.5" gives 100.0, which is rounded
                // and stored as mtm, then parsed back after removeComma so the text colour can
                // follow the sign.
                var total = positionList.realizedMTM.toString().toDouble() + positionList.unrealizedMTM.toString().toDouble()
                positionList.mtm = CommUtils.roundToTickSize(total.toString(),decimalDisplace)

                total = CommUtils.removeComma(positionList.mtm).toDouble()
                mBottomSheetDialog.findViewById<TextView>(R.id.txtPNL).setTextColor(CommUtils.setColorGainOrLoss(context,total))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtPNL).text =  CommUtils.roundToTickSize(total.toString(),decimalDisplace)
            }

            // Both average-price views show the same net average computed from the whole
            // GroupData.
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAvgPrice).text = CommUtils.getPositionNetAveragePrice(data)
            mBottomSheetDialog.findViewById<TextView>(R.id.txtNetAvgPrice).text = CommUtils.getPositionNetAveragePrice(data)

            mBottomSheetDialog.findViewById<TextView>(R.id.txtNetAmount).text = CommUtils.roundToTickSize(positionList.netAmount,decimalDisplace)
            mBottomSheetDialog.findViewById<TextView>(R.id.txtNetQuantity).text = (positionList.quantity)
            mBottomSheetDialog.findViewById<TextView>(R.id.txtQuantity).text = (positionList.quantity)
            mBottomSheetDialog.findViewById<TextView>(R.id.txtProductType).text = (positionList.productType)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun updateBottomPositionData(
        mBottomSheetDialog: Dialog,
        data: AbstractExpandableDataProvider.Companion.GroupData?,
        context: Context
    ) {
        // This !! sits outside setTextValue's try block, so a null data throws to the caller
        // instead of being caught.
        setTextValue(mBottomSheetDialog, data!!, context, true)
    }


}
