/*
 * Ignores which action was chosen and any data passed with it. Every callback starts the settings
 * intent with the context given at construction, which must be able to start activities without
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.solnonex.xts.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.solnonex.xts.ui.dialog.XTSDialog

/**
 * This listener opens the developer options settings screen
 */
class CloseMsgDialogListener(private val context: Context): XTSDialog.DialogListener {
    override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
    }
}
