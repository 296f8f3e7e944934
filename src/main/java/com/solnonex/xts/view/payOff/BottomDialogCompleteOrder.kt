/*
 * Builds the bottom-sheet dialog shown when an order is completed, using a layout with four
 * repeated rows. It creates the dialog through BottomDialog. It then hides each row's delete icon
 * and both LTP text views, and shifts each row's scrip texts and container to the right, so the
 * rows show without those controls.
 */
package com.solnonex.xts.view.payOff

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.textView.IconTextView

class BottomDialogCompleteOrder {

    /**
     * The layout named by layoutId must contain every id looked up below. If one is missing,
     * findViewById returns null, the chained property access throws, and no dialog is returned.
     * Nothing here calls show, so the caller must show the returned dialog.
     */
    fun createCompleteOrderDialog(context: Context, layoutId: Int, message: String): Dialog {

        val bottomDialog = BottomDialog()
        val dialog: Dialog = bottomDialog.createBottomDialog(context, false, layoutId, false, false)
        // Rows are numbered with no suffix, then 1, 2 and 3, and each row gets the same three
        // views hidden. GONE, unlike INVISIBLE, removes a view from layout so it takes no space.
        dialog.findViewById<IconTextView>(R.id.icon_delete).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTPAvailable).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTP).visibility = View.GONE

        dialog.findViewById<IconTextView>(R.id.icon_delete_1).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTPAvailable1).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTP1).visibility = View.GONE

        dialog.findViewById<IconTextView>(R.id.icon_delete_2).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTPAvailable2).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTP2).visibility = View.GONE

        dialog.findViewById<IconTextView>(R.id.icon_delete_3).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTPAvailable3).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtLTP3).visibility = View.GONE

        // setPadding takes pixels, so these 20-pixel left insets do not scale with screen density.
        dialog.findViewById<TextView>(R.id.txtScrip).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripName).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripDate).setPadding(20,0,0,0)

        dialog.findViewById<TextView>(R.id.txtScrip1).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripName1).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripDate1).setPadding(20,0,0,0)

        dialog.findViewById<TextView>(R.id.txtScrip2).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripName2).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripDate2).setPadding(20,0,0,0)

        dialog.findViewById<TextView>(R.id.txtScrip3).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripName3).setPadding(20,0,0,0)
        dialog.findViewById<TextView>(R.id.txtScripDate3).setPadding(20,0,0,0)

        // The four row containers, numbered 11 to 41, get the same 20-pixel left inset as their
        // text views.
        dialog.findViewById<ConstraintLayout>(R.id.constraintLayout11).setPadding(20,0,-30,0)
        dialog.findViewById<ConstraintLayout>(R.id.constraintLayout21).setPadding(20,0,-30,0)
        dialog.findViewById<ConstraintLayout>(R.id.constraintLayout31).setPadding(20,0,-30,0)
        dialog.findViewById<ConstraintLayout>(R.id.constraintLayout41).setPadding(20,0,-30,0)

        return dialog
    }
}
