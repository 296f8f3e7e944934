/*
 * Builds and refreshes a bottom-sheet dialog that shows one position's prices, quantities and
 * profit-and-loss figures. createPositionDialog fills the dialog once from the stored values.
 * updateBottomPositionData refills the same dialog with isLTP true, which recomputes the MTM
 * fields from the live last traded price first. setTextValue writes those recomputed and summed
 * values back into the PositionList, so later reads of that object see them. Any exception inside
 * setTextValue is printed and swallowed, so a failure leaves the remaining views with whatever
 * text they held before.
 */
package com.solnonex.xts.view.positionHolding.positions

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.CommUtils.getNetRealizedMTM
import com.solnonex.xts.utils.CommUtils.getNetUnrealizedMTM
import com.solnonex.xts.utils.CommUtils.getRealizedMTM
import com.solnonex.xts.utils.CommUtils.getUnrealizedMTM
import com.solnonex.xts.utils.CommUtils.roundToTickSize

class BottomDialogPosition {

    var context: Context? = null

    @TargetApi(Build.VERSION_CODES.M)

    fun createPositionDialog(context: Context, layout: Int, groupData: GroupData?, positionType: String): Dialog? {
        this.context = context
        val dialog = BottomDialog().createBottomDialog(context, false, layout, true,false)
        setTextValue(dialog, groupData, context, false, positionType)
        return dialog
    }

    fun setTextValue(dialog: Dialog, groupData: GroupData?, context: Context, isLTP: Boolean, positionType: String) {

        try {


            // groupData.data must be a PositionList; any other type fails the cast and stops the
            // fill here.
            val primaryData = groupData!!.data as PositionList
            val decimal = primaryData.decimalDisplace

            dialog.findViewById<TextView>(R.id.txtSymbolName).text = primaryData.tradingSymbol
            dialog.findViewById<TextView>(R.id.txtExchange).text = primaryData.exchange

            val buyPrice : String = primaryData.actualBuyAveragePrice
            val sellPrice : String = primaryData.actualSellAveragePrice
            var buyPriceToRound = "0.0"
            var sellPriceToRound = "0.0"

            // A "NaN" average becomes "0.0". Otherwise commas are stripped before rounding to
            // decimal places, so "1,234.5" is passed as "1234.5".
            if(buyPrice != "NaN") buyPriceToRound  = roundToTickSize(primaryData.actualBuyAveragePrice.replace(",", ""), decimal) else buyPriceToRound = "0.0"
            if(sellPrice != "NaN") sellPriceToRound = roundToTickSize(primaryData.actualSellAveragePrice.replace(",", ""), decimal) else sellPriceToRound = "0.0"



            // Square-off is hidden for CO products and for a zero quantity, so either condition
            // alone removes the button.
            if (primaryData.productType == "CO") {
                dialog.findViewById<Button>(R.id.btnSquareOff).visibility = View.GONE
            }
            if(primaryData.quantity.equals("0", true)) {
                dialog.findViewById<Button>(R.id.btnSquareOff).visibility = View.GONE
            }

            dialog.findViewById<TextView>(R.id.txtSellPrice).text = roundToTickSize(primaryData.sellAmount.replace(",", ""), decimal)
            dialog.findViewById<TextView>(R.id.txtSellQty).text = primaryData.openSellQuantity
            dialog.findViewById<TextView>(R.id.txtSellAveragePrice).text =  sellPriceToRound

            dialog.findViewById<TextView>(R.id.txtOrderQty).text = primaryData.openBuyQuantity
            // The buy average is already rounded above and is rounded again here. The sell side
            // instead shows its amount in txtSellPrice and its average in txtSellAveragePrice.
            dialog.findViewById<TextView>(R.id.txtBuyPrice).text = roundToTickSize(buyPriceToRound, decimal)

            // This writes into the model itself, so the "0.0" replacement persists on primaryData
            // after the dialog closes.
            if(primaryData.buyAmount == "NaN"){
                primaryData.buyAmount = "0.0"
            }

            dialog.findViewById<TextView>(R.id.txtBuyValue).text = roundToTickSize(primaryData.buyAmount, decimal)
            dialog.findViewById<TextView>(R.id.txtLTP).text = roundToTickSize("${primaryData.lastPrice}", decimal)

            // Recalculate MTM values from the live last traded price
            if (isLTP) {
                // Each MTM is checked for NaN through its string form, set to 0.0 if so, and
                // stored as text on primaryData for the sums below. If lastTradedPrice is null,
                // the !! throws and the catch skips every later field.
                var mtm = getRealizedMTM(primaryData)
                if ("$mtm" == "NaN") mtm = 0.0
                primaryData.realizedMTM = "$mtm"

                var unRealizedMTM = getUnrealizedMTM(primaryData, groupData.marketData?.touchline?.lastTradedPrice!!)
                if ("$unRealizedMTM" == "NaN") unRealizedMTM = 0.0
                primaryData.unrealizedMTM = "$unRealizedMTM"

                var realizedNetMTM = getNetRealizedMTM(primaryData)
                if ("$realizedNetMTM" == "NaN") realizedNetMTM = 0.0
                primaryData.realizedNetMTM = "$realizedNetMTM"

                var unRealizedNetMTM = getNetUnrealizedMTM(primaryData, groupData.marketData?.touchline?.lastTradedPrice!!)
                if ("$unRealizedNetMTM" == "NaN") unRealizedNetMTM = 0.0
                primaryData.unrealizedNetMTM = "$unRealizedNetMTM"

                dialog.findViewById<TextView>(R.id.txtLTP).text = roundToTickSize("${groupData.marketData?.touchline?.lastTradedPrice}", decimal)
            }

            dialog.findViewById<TextView>(R.id.txtRealizedPL).text = roundToTickSize("${primaryData.realizedMTM}", decimal)
            dialog.findViewById<TextView>(R.id.txtUnrealizedPL).text = roundToTickSize("${primaryData.unrealizedMTM}", decimal)

            // Day P&L is the sum of realized and unrealized MTM, for example 120.5 + -20.25 =
            // 100.25. The view is coloured by the sign of that sum.
            if (primaryData.realizedMTM.isNullOrEmpty().not() && primaryData.unrealizedMTM.isNullOrEmpty().not()) {

                primaryData.mtm = roundToTickSize("${(primaryData.realizedMTM!!.toDouble() + primaryData.unrealizedMTM!!.toDouble())}", decimal)

                val txtDayMTM = CommUtils.removeComma(primaryData.mtm).toDouble()

                dialog.findViewById<TextView>(R.id.txtDayPL).setTextColor(CommUtils.setColorGainOrLoss(context, txtDayMTM))
                dialog.findViewById<TextView>(R.id.txtDayPL).text = roundToTickSize("$txtDayMTM", decimal)

                // The net MTM values are not covered by the emptiness check above. A null in
                // either one throws, and the catch skips the remaining fields.
                primaryData.netMTM = roundToTickSize("${(primaryData.realizedNetMTM!!.toDouble() + primaryData.unrealizedNetMTM!!.toDouble())}", decimal)

                // Only the "NET" position type shows the net MTM sum. Every other type repeats the
                // day figure in the net field.
                if (positionType == "NET") {
                    val netTxtDayMTM = CommUtils.removeComma(primaryData.netMTM).toDouble()
                    dialog.findViewById<TextView>(R.id.txtNetPL).text = roundToTickSize("$netTxtDayMTM", decimal)

                } else {
                    dialog.findViewById<TextView>(R.id.txtNetPL).text = roundToTickSize("$txtDayMTM", decimal)
                }
            }

            // Both average-price views get the same value from getPositionNetAveragePrice.
            dialog.findViewById<TextView>(R.id.txtAvgPrice).text = CommUtils.getPositionNetAveragePrice(groupData)
            dialog.findViewById<TextView>(R.id.txtNetAvgPrice).text = CommUtils.getPositionNetAveragePrice(groupData)

            dialog.findViewById<TextView>(R.id.txtNetAmount).text = roundToTickSize(primaryData.netAmount, decimal)

            dialog.findViewById<TextView>(R.id.txtNetQuantity).text = primaryData.quantity
            dialog.findViewById<TextView>(R.id.txtQuantity).text = primaryData.quantity

            dialog.findViewById<TextView>(R.id.txtProductType).text = primaryData.productType

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike createPositionDialog, this applies !! outside the try, so a null groupData throws to
     * the caller instead of being caught.
     */
    fun updateBottomPositionData(mBottomSheetDialog: Dialog, groupData: GroupData?, context: Context, positionType: String) {
        setTextValue(mBottomSheetDialog, groupData!!, context, true, positionType)
    }

}
