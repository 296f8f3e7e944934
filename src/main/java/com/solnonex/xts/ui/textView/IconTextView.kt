/*
 * Renders its text centered in the typeface loaded from the bundled fonts/xts.ttf asset, set up
 * once when each view is constructed from XML attributes.
 */
package com.solnonex.xts.ui.textView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class IconTextView(cont: Context, attrs: AttributeSet) : TextView(cont, attrs) {

    var cont: Context? = getContext()

    init {
        createView()
    }

    fun createView() {
        gravity = Gravity.CENTER
        typeface = Typeface.createFromAsset(context?.assets, "fonts/xts.ttf")
    }
}
