/*
 * Shows a message as a short Android toast from the given context.
 */
package com.solnonex.xts.ui.dialog

import android.content.Context
import android.widget.Toast

object XTSToast {
    fun customToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
