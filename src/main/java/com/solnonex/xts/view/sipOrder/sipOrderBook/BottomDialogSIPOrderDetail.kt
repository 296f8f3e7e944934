/*
 * Builds a bottom dialog that the user cannot dismiss by cancelling, using a layout the caller
 * supplies, and fills it with one SIP order's symbol, value and start and end dates, plus
 * invest-by and frequency labels the caller has already resolved. createSipOrderDetailDialog
 * creates the dialog first and then calls setTextValue, which looks up six TextViews by id. The
 * layout passed in must contain all six ids, because each lookup result is used with no null
 * check.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.validator.DateTimeFormatter

class BottomDialogSIPOrderDetail {

    fun createSipOrderDetailDialog(
        context: Context, layout: Int,
        item: SIPOrderDetail, sipInvestBy: String, sipFrequency: String,
        sipOrderBookViewModel: SipOrderBookViewModel): Dialog {
        val dialog = BottomDialog().createBottomDialog(
            context,
            cancelable = false,
            layoutId = layout,
            showTitle = false,
            adjustForKeyboard = false
        )
        setTextValue(dialog, item, sipInvestBy, sipFrequency)
        return dialog
    }

    @SuppressLint("SetTextI18n")
    fun setTextValue(dialog: Dialog, item: SIPOrderDetail, sipInvestBy: String, sipFrequency: String) {
        val txtSymbolName = dialog.findViewById<TextView>(R.id.txtSymbolName)
        val txtQuantity = dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_Quantity)
        val txtInvestBy = dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_InvestBy)
        val txtFrequency = dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_Frequency)
        val txtStartDate = dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_StartDate)
        val txtEndDate = dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_EndDate)

        txtSymbolName.text = item.scripSymbol
        // The quantity field shows sipValue exactly as stored, with no number formatting.
        txtQuantity.text = item.sipValue
        txtInvestBy.text = sipInvestBy
        txtFrequency.text = sipFrequency
        // Start and end dates go through the same formatter, so both read in the same format.
        txtStartDate.text = DateTimeFormatter.getSIPOrerReadableDate(item.startDate)
        txtEndDate.text = DateTimeFormatter.getSIPOrerReadableDate(item.endDate)

    }



}
