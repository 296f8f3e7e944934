/*
 * Rejects any edit whose inserted text contains whitespace, dropping the whole insertion rather
 * than only the whitespace characters.
 */
package com.solnonex.xts.utils.validator

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter for Avoid Space Input
 */
class InputFilterAvoidSpace : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                return ""
            }
        }
        // Null keeps the inserted text as typed.
        return null
    }
}
