/*
 * Resets a drawable's state to an empty state set, and does nothing when the drawable is null.
 */
package com.solnonex.xts.utils.expandListview

import android.graphics.drawable.Drawable

class DrawableUtils {
    private val EMPTY_STATE = intArrayOf()

    fun clearState(drawable: Drawable?) {
        if (drawable != null) {
            drawable.state = EMPTY_STATE
        }
    }

}
