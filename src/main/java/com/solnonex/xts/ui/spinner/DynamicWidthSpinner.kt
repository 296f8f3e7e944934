/*
 * Measures the spinner to the width of the item it shows rather than its widest one, and keeps the
 * height and any width the parent fixes.
 */
package com.solnonex.xts.ui.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner as wide as its selected item, where a Spinner is as wide as its widest item.
 */
class DynamicWidthSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val adapter = adapter
        // An exact parent width, no adapter or no selection (position -1) keeps the width that
        // super measured.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || adapter == null || selectedItemPosition < 0) return
        val item = adapter.getView(selectedItemPosition, null, this)
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        var width = item.measuredWidth + paddingLeft + paddingRight
        // An AT_MOST parent caps the result: a 300px item with 16px padding on each side, in a
        // 250px limit, gives 250.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) width = width.coerceAtMost(MeasureSpec.getSize(widthMeasureSpec))
        setMeasuredDimension(width, measuredHeight)
    }
}
