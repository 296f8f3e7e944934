/*
 * Builds the SIP order confirmation dialog from a given layout through BottomDialog, then fills
 * its text views from a ConfirmSipDialogValue. setTextValue runs only once the dialog exists,
 * because it looks views up inside that dialog.
 */
package com.solnonex.xts.view.sipOrder

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.ui.dialog.BottomDialog

class BottomDialogSipOrderConfirm() {

    fun createSipOrderConfirmDialog(
        context: Context,
        layoutId: Int,
        item: ConfirmSipDialogValue
    ): Dialog {
        val dialog: Dialog
        dialog = BottomDialog().createBottomDialog(
            context,
            false,
            layoutId,
            false, false
        )
        // Every id read by setTextValue must exist in layoutId's layout: a missing one makes
        // findViewById return null and the text assignment throw.
        setTextValue(context, dialog, item)
        return dialog
    }

    /**
     * Strings are copied unchanged, so fields left at their empty defaults show as blank views.
     */
    @SuppressLint("SetTextI18n")
    fun setTextValue(activityContext: Context, dialog: Dialog, values: ConfirmSipDialogValue) {

        dialog.findViewById<TextView>(R.id.sipBtnDialog_Description).text = values.description
        dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_Quantity).text = values.investBy
        dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_SipValue).text = values.quantity
        dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_InvestBy).text = values.investWithdrawType
        dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_Frequency).text = values.frequency
        dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_StartDate).text = values.startDate
        dialog.findViewById<TextView>(R.id.sipOrderConfirmDlg_EndDate).text = values.endDate
    }
}
