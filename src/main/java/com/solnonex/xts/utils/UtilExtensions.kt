/*
 * Toggles the window's not-touchable flag, so touches stay ignored until unBlockView clears what
 * blockView set.
 */
package com.solnonex.xts.utils

import android.app.Activity
import android.view.WindowManager

fun Activity.blockView(){
    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Activity.unBlockView(){
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
