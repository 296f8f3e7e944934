/*
 * Loads a Typeface from an app asset path and records it in a map shared through the companion
 * object, keyed by that path.
 */
package com.solnonex.xts.utils.font

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

class FontCache {
    companion object {
        val XTS_FONT = "fonts/xts.ttf"
        private val typeFaces : HashMap<String, Typeface> = HashMap()

        fun getTypeface(fontname : String, context: Context) : Typeface{
            val typeface = Typeface.createFromAsset(context.assets, fontname)
            // A repeated font name replaces the earlier entry.
            typeFaces[fontname] = typeface
            return typeface
        }
    }
}
