/*
 * Screens inserted text the same way as the password filter but with its own block list. A listed
 * character cuts the text just before it. A surrogate or other-symbol character rejects the
 * insertion. Otherwise null keeps the text.
 */
package com.solnonex.xts.utils.validator

import android.text.InputFilter
import android.text.Spanned

object InputFilterBlockSpecialCharacters : InputFilter{
    private const val blockCharSet = "\u221a\u03a0\u00b6\u2206\u00a2\u00a9\u00ae\u2122\u2105[]~#^|$%*!@/&()+'\\\":;,?{}=!$^';,.?\u00d7\u00f7<>{}\u20ac\u00a3\u00a5\u20a9%~`\u00a4\u2661\u2665|\u300a\u300b\u00a1\u00bf\u00b0\u2022\u25cb\u25cf\u25a1\u25a0\u25c7\u25c6\u2667\u2663\u25b2\u25bc\u25b6\u25c0\u2191\u2193\u2190\u2192\u2606\u2605\u25aa:)"

    override fun filter(sequence: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var identifyCharacter: Int
        if (sequence != null) {
            for (i  in start until  end){

                identifyCharacter = Character.getType(sequence[i])
                var char = sequence[i]
                if (blockCharSet.contains("" + char)) {
                    return sequence.subSequence(0, i)
                }

                // Reached only for characters outside the block list, because that check returns
                // first.
                if (identifyCharacter == Character.SURROGATE.toInt() || identifyCharacter == Character.OTHER_SYMBOL.toInt()) {
                    return ""
                }

            }
        }
        return null
    }
}
