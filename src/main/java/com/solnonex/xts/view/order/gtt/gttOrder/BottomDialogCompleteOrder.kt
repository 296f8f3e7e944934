/*
 * Builds the bottom-sheet dialog shown once an order completes. Construction is delegated to
 * BottomDialog using the caller's dialog type. The message label is filled in when a message is
 * given, and twelve fixed blocks are then hidden before the dialog is returned.
 */
package com.solnonex.xts.view.order.gtt.gttOrder

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnonex.xts.R
import com.solnonex.xts.ui.dialog.BottomDialog

class BottomDialogCompleteOrder {
    fun createCompleteOrderDialog(context: Context, dialogType: Int,message: String): Dialog? {
        // The returned dialog must contain every view looked up below; if one is missing, the
        // property access or non-null assignment throws.
        val mMaxQtyAlert = BottomDialog().createBottomDialog(
            context,
            false,
            dialogType,
            false, false
        )
        // An empty message skips this update, so the label keeps the layout's own text.
        if (!message.equals("", ignoreCase = true)) {
            val lblMessage: TextView = mMaxQtyAlert.findViewById(R.id.lbl_order_placed_msg)
            lblMessage.text = message
        }
        // All twelve blocks are hidden on every call, whatever the message or dialog type.
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_1).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_2).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_3).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_4).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_5).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_6).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_7).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_8).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_9).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_10).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_11).visibility = View.GONE
        mMaxQtyAlert.findViewById<ConstraintLayout>(R.id.block_12).visibility = View.GONE
        return mMaxQtyAlert
    }
}
