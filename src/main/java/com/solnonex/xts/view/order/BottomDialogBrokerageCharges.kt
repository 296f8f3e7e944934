/*
 * Shows a bottom-sheet dialog breaking down the charges on an order: total, brokerage, STT or CTT,
 * exchange, turnover, SEBI, clearing, stamp duty, DP and GST. createOrderConfirmDialog creates the
 * dialog and immediately fills it from a BrokerageDeatils, so the layout must carry all ten value
 * views.
 */
package com.solnonex.xts.view.order

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class BottomDialogBrokerageCharges {
    fun createOrderConfirmDialog(
        context: Context, themeState: Int, brokerageDialogValue: BrokerageDeatils
    ): Dialog {
        val dialog =
            BottomDialog().createBottomDialog(context, false, themeState, false, false)
        setTextValue(dialog, brokerageDialogValue, context)
        return dialog
    }

    /**
     * Each field is turned into text with toString, passed to CommUtils.twoDecimalPlace and
     * written to its view in the order shown. There is no try here, unlike the other result
     * dialogs, so a missing view or a formatting failure escapes to createOrderConfirmDialog and
     * its caller with the earlier fields already set.
     */
    fun setTextValue(
        dialog: Dialog,
        details: BrokerageDeatils,
        mContext: Context
    ) {
        dialog.findViewById<TextView>(R.id.totalChargesValue).text =
            CommUtils.twoDecimalPlace(details.total.toString())
        dialog.findViewById<TextView>(R.id.brokerageValue).text =
            CommUtils.twoDecimalPlace(details.brokerage.toString())
        dialog.findViewById<TextView>(R.id.sttValue).text =
            CommUtils.twoDecimalPlace(details.STTOrCTT.toString())
        dialog.findViewById<TextView>(R.id.exchangeChargesValue).text =
            CommUtils.twoDecimalPlace(details.exchangeCharges.toString())
        dialog.findViewById<TextView>(R.id.exchangeTurnoverValue).text =
            CommUtils.twoDecimalPlace(details.exchangeTurnoverCharges.toString())
        dialog.findViewById<TextView>(R.id.sebiChargesValue).text =
            CommUtils.twoDecimalPlace(details.sebiCharges.toString())
        dialog.findViewById<TextView>(R.id.clearingChargesValue).text =
            CommUtils.twoDecimalPlace(details.clearingCharges.toString())
        dialog.findViewById<TextView>(R.id.stampDutyValue).text =
            CommUtils.twoDecimalPlace(details.stampDuty.toString())
        dialog.findViewById<TextView>(R.id.dpChargesValue).text =
            CommUtils.twoDecimalPlace(details.DPCharges.toString())
        dialog.findViewById<TextView>(R.id.gstValue).text =
            CommUtils.twoDecimalPlace(details.GST.toString())
    }
}
