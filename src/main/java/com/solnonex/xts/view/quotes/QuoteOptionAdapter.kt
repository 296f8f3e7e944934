/*
 * List adapter for a popup menu that pairs each label in popup_text with the drawable at the same
 * index in popup_icon, inflating resourceID for each row. It also offers a helper that measures
 * every row of an adapter to find the widest one, so that a popup can be sized to its content.
 */
package com.solnonex.xts.view.quotes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView

import com.solnonex.xts.R

class QuoteOptionAdapter(
    var mContext: Context,
    var resourceID: Int,
    var popup_icon: Array<Int>,
    var popup_text: Array<String>
) :
    ArrayAdapter<String>(mContext, resourceID, popup_text) {

    /**
     * Reads popup_text directly; the row count comes from the same array, passed to ArrayAdapter.
     */
    override fun getItem(position: Int): String? {
        return popup_text[position]
    }

    /**
     * The lint warning is suppressed because every call inflates a new row and ignores the
     * recycled view argument.
     */
    @SuppressLint("ViewHolder")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val popLayoutInflater = LayoutInflater.from(mContext)
        val view = popLayoutInflater.inflate(resourceID, viewGroup, false)
        val iconImageView = view.findViewById<ImageView>(R.id.popup_icon)
        val popupTextView = view.findViewById<TextView>(R.id.popup_text)

        // popup_icon is indexed by the same position, so it must hold at least as many entries as
        // popup_text.
        iconImageView.background = context.getDrawable(popup_icon[i])
        popupTextView.text = popup_text[i]

        return view
    }

    /**
     * Measures each row with unspecified width and height and returns the largest measured width,
     * or 0 for an empty adapter; with widths 120, 180 and 150 it returns 180.
     */
    fun measureContentWidth(listAdapter: ListAdapter): Int {
        var mMeasureParent: ViewGroup? = null
        var maxWidth = 0
        var view: View? = null
        var type = 0

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val count = listAdapter.count
        for (i in 0 until count) {
            val positionType = listAdapter.getItemViewType(i)
            // A view is reused only between rows of the same view type; when the type changes it
            // resets to null, so the adapter builds a fresh view.
            if (positionType != type) {
                type = positionType
                view = null
            }

            // One FrameLayout is created lazily and serves as the parent for every measured row.
            if (mMeasureParent == null) {
                mMeasureParent = FrameLayout(context)
            }

            view = listAdapter.getView(i, view, mMeasureParent)
            view!!.measure(widthMeasureSpec, heightMeasureSpec)

            val itemWidth = view.measuredWidth
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth
    }


}
