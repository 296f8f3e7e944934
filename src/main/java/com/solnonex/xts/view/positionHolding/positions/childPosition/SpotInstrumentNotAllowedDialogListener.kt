/*
 * Receives dialog actions from XTSDialog and ignores every action and data argument.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import com.solnonex.xts.ui.dialog.XTSDialog

class SpotInstrumentNotAllowedDialogListener : XTSDialog.DialogListener {
    override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {}
}
