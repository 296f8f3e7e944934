/*
 * Shows every character of a password as an asterisk while keeping the source's length, so cursor
 * and selection positions still match the underlying text.
 */
package com.solnonex.xts.utils.passwordConvertor

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence(@JvmField val mSource: CharSequence) : CharSequence {

        override val length: Int
            get() = mSource.length

        // every character is shown as an asterisk
        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex)
        }

    }


}
