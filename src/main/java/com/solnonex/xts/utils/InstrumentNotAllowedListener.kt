package com.solnonex.xts.utils

import com.solnonex.xts.ui.dialog.XTSDialog

/**
 * This listener takes no action when the dialog is answered
 */
class InstrumentNotAllowedListener(): XTSDialog.DialogListener {
    /**
     * Every action and its data are ignored.
     */
    override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) { }
}
