/*
 * Builds, shows and returns a full-width dialog pinned to the bottom of the screen, styled as a
 * sheet and filled from a layout resource. Callers get it already visible and look up its views or
 * dismiss it through the returned Dialog.
 */
package com.solnonex.xts.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import com.solnonex.xts.R

class BottomDialog {

        fun createBottomDialog(context: Context?, showTitle:Boolean, layoutId:Int, cancelable:Boolean, adjustForKeyboard:Boolean): Dialog{

            val mBottomSheetDialog = Dialog(context!!, R.style.MaterialDialogSheet)
            // This must run before setContentView, because window features can't be requested once
            // content is set.
            if(!showTitle) mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            mBottomSheetDialog.setContentView(layoutId)
            if(cancelable) {
                mBottomSheetDialog.setCancelable(true)
            }
            else{
                mBottomSheetDialog.setCancelable(false)
            }

            if(adjustForKeyboard)
                // Raises the keyboard when the dialog shows and resizes the window around it so
                // that input fields stay in view.
                mBottomSheetDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            mBottomSheetDialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            mBottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
            mBottomSheetDialog.show()
             return mBottomSheetDialog
        }


    }
