/*
 * Loads a remote image into an ImageView with Glide and, if the load fails, shows a generated 250
 * by 250 bitmap instead, with the text's first character in bold white on black. Double quotes are
 * stripped from the URL before it is loaded. The fallback bitmap is made by laying out a TextView
 * at the bitmap's size and drawing it onto a Canvas backed by that bitmap.
 */
package com.solnonex.xts.utils.imageConverter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageConverter {

    /*
    This is function is used to generate image from Initial text if image is not found
     */
    fun setImage(context: Context?, url: String, imageView: ImageView, text: String) {

        // The context is force-unwrapped, so a null context throws before any load starts.
        Glide
            .with(context!!)
            .load(url.replace("\"",""))
            .listener(object : RequestListener<Drawable> {
                // Returning true marks the failure as handled here, so Glide does not apply its
                // own failure handling to the view and the initials bitmap stays in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.setImageBitmap(imageWithText(context, getInitialText(text)))
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into the view as usual.
                    return false
                }
            })
            .into(imageView)
    }

    /*
    This function returns the first character of a string
     */
    private fun getInitialText(text: String): String {
        // An empty text gives an empty string.
        return text.take(1)
    }

    /*
    This function creates a Bitmap of a string
     */
    private fun imageWithText(context: Context, text: String): Bitmap {
        // The text size is set in sp, so its pixel size depends on the device's scaled density,
        // while the bitmap is always 250 pixels square.
        val textView = TextView(context).apply {
            setText(text)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.BLACK)
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
            this.textSize = 50f
            setPadding(5, 5, 5, 5)
        }

        val bitmap =
            Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // Laying the view out first is needed because an unmeasured TextView has zero size and
        // draws nothing onto the canvas.
        textView.layout(0, 0, 250, 250)
        textView.draw(canvas)
        return bitmap
    }
}
