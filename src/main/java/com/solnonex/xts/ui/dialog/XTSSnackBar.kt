/*
 * Shows Material snackbars anchored to a view: either a short message alone, or a message with one
 * action button whose tap is passed to a listener.
 */
package com.solnonex.xts.ui.dialog

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

object XTSSnackBar {

    interface SnackBarListener {
        /**
         * snackBarWithAction passes only the action text, so data arrives empty from there.
         */
        fun snackBarAction(action: String, vararg data: Any?)
    }

    fun snackBarOnlyMassage(context: Context, view: View, message: String) {
        // The duration here is always LENGTH_SHORT.
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A snackbar with one action (such as "Undo") that reports its text to the listener.
     * duration is a Snackbar length (0 is LENGTH_LONG).
     */
    fun snackBarWithAction(
        view: View, message: String, context: Context, actionText: String, duration: Int, listener: SnackBarListener
    ) {
        Snackbar.make(view, message, duration).setAction(actionText) { listener.snackBarAction(actionText) }.show()
    }
}
