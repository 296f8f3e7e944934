/*
 * Custom view that draws a row of equal rectangles across its padded width, coloring each one by
 * whether its index is below completedSegments.
 */
package com.solnonex.xts.ui.progressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar of segmentCount equal segments with small gaps: the first completedSegments are drawn in
 * fillColor, the rest in containerColor (the market overview's advances over declines).
 */
class SegmentedProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Each setter triggers a redraw. A completedSegments value at or above segmentCount fills
     * every segment, and zero or less fills none.
     */
    var segmentCount = 0
        set(value) { field = value; invalidate() }
    var completedSegments = 0
        set(value) { field = value; invalidate() }
    var containerColor = 0
        set(value) { field = value; invalidate() }
    var fillColor = 0
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Guards the division below; with no segments, nothing is drawn.
        if (segmentCount <= 0) return
        val width = (this.width - paddingLeft - paddingRight).toFloat()
        val step = width / segmentCount
        // Gaps only while a segment stays wider than the gap.
        val gap = if (step > 4 * resources.displayMetrics.density) resources.displayMetrics.density else 0f
        for (i in 0 until segmentCount) {
            paint.color = if (i < completedSegments) fillColor else containerColor
            val left = paddingLeft + i * step
            canvas.drawRect(left, paddingTop.toFloat(), left + step - gap, (height - paddingBottom).toFloat(), paint)
        }
    }
}
