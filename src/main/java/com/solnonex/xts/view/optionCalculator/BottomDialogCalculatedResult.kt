/*
 * Shows option-calculator results in a bottom-sheet dialog: six call values and six put values,
 * each printed to four decimal places and coloured by CommUtils.setColorGainOrLoss from the raw
 * number. createResultDialog creates the dialog and fills it at once, so the dialog's layout must
 * contain the callOptionValue1–6 and putOptionValue1–6 views.
 */
package com.solnonex.xts.view.optionCalculator

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.solnonex.xts.R
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class BottomDialogCalculatedResult {

    /**
     * Returns the dialog already filled, so the caller only needs to show it. Both arrays are read
     * at indices 0 to 5.
     */
    fun createResultDialog(
        context: Context,
        themeState: Int,
        allCEValue: DoubleArray,
        allPEValue: DoubleArray
    ): Dialog {
        val dialog = BottomDialog().createBottomDialog(context, false, themeState, false, false)
        setTextValue(context, dialog, allCEValue, allPEValue)
        return dialog
    }

    /**
     * Writes call values first, then put values, with index i going to the view numbered i+1;
     * entries past index 5 are ignored. The text comes from the value's Double.toString form
     * passed through fourDecimalPlace, while the colour is chosen from the numeric value itself.
     */
    @SuppressLint("SetTextI18n")
    fun setTextValue(
        mContext: Context,
        dialog: Dialog,
        allCEValue: DoubleArray,
        allPEValue: DoubleArray
    ) {
        // One try covers all twelve writes, so the first failure stops every later one. Example: a
        // call array of length 4 fills callOptionValue1–4, then allCEValue[4] throws
        // ArrayIndexOutOfBoundsException, leaving callOptionValue5–6 and all six put views as the
        // layout set them.
        try {

            dialog.findViewById<TextView>(R.id.callOptionValue1)
                .setText(CommUtils.fourDecimalPlace(allCEValue[0].toString()))
            dialog.findViewById<TextView>(R.id.callOptionValue1)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allCEValue[0]))

            dialog.findViewById<TextView>(R.id.callOptionValue2)
                .setText(CommUtils.fourDecimalPlace(allCEValue[1].toString()))
            dialog.findViewById<TextView>(R.id.callOptionValue2)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allCEValue[1]))

            dialog.findViewById<TextView>(R.id.callOptionValue3)
                .setText(CommUtils.fourDecimalPlace(allCEValue[2].toString()))
            dialog.findViewById<TextView>(R.id.callOptionValue3)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allCEValue[2]))

            dialog.findViewById<TextView>(R.id.callOptionValue4)
                .setText(CommUtils.fourDecimalPlace(allCEValue[3].toString()))
            dialog.findViewById<TextView>(R.id.callOptionValue4)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allCEValue[3]))

            dialog.findViewById<TextView>(R.id.callOptionValue5)
                .setText(CommUtils.fourDecimalPlace(allCEValue[4].toString()))
            dialog.findViewById<TextView>(R.id.callOptionValue5)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allCEValue[4]))

            dialog.findViewById<TextView>(R.id.callOptionValue6)
                .setText(CommUtils.fourDecimalPlace(allCEValue[5].toString()))
            dialog.findViewById<TextView>(R.id.callOptionValue6)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allCEValue[5]))

            //_________________PE Option__________________________
            dialog.findViewById<TextView>(R.id.putOptionValue1)
                .setText(CommUtils.fourDecimalPlace(allPEValue[0].toString()))
            // Put values follow the same index-to-view mapping as the calls, and are reached only
            // when all six call writes succeed.
            dialog.findViewById<TextView>(R.id.putOptionValue1)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allPEValue[0]))

            dialog.findViewById<TextView>(R.id.putOptionValue2)
                .setText(CommUtils.fourDecimalPlace(allPEValue[1].toString()))
            dialog.findViewById<TextView>(R.id.putOptionValue2)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allPEValue[1]))

            dialog.findViewById<TextView>(R.id.putOptionValue3)
                .setText(CommUtils.fourDecimalPlace(allPEValue[2].toString()))
            dialog.findViewById<TextView>(R.id.putOptionValue3)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allPEValue[2]))

            dialog.findViewById<TextView>(R.id.putOptionValue4)
                .setText(CommUtils.fourDecimalPlace(allPEValue[3].toString()))
            dialog.findViewById<TextView>(R.id.putOptionValue4)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allPEValue[3]))

            dialog.findViewById<TextView>(R.id.putOptionValue5)
                .setText(CommUtils.fourDecimalPlace(allPEValue[4].toString()))
            dialog.findViewById<TextView>(R.id.putOptionValue5)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allPEValue[4]))

            dialog.findViewById<TextView>(R.id.putOptionValue6)
                .setText(CommUtils.fourDecimalPlace(allPEValue[5].toString()))
            dialog.findViewById<TextView>(R.id.putOptionValue6)
                .setTextColor(CommUtils.setColorGainOrLoss(mContext, allPEValue[5]))

        } catch (e: Exception) {
            // Failures are only printed, so the dialog is still returned and can be shown partly
            // filled.
            e.printStackTrace()
        }

    }
}
