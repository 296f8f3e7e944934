/*
 * Feeds every event the list offers for interception to a GestureDetector. When the detector
 * reports a double tap, it finds the row under the touch point and calls the listener from inside
 * the interception pass.
 */
package com.solnonex.xts.view.ladder

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a double tap on a ladder row with the row's view and adapter position. Single taps and
 * drags go on to the rows untouched.
 */
class LadderDoubleClickListener(context: Context, private val listener: OnItemDoubleClickListener) :
    RecyclerView.OnItemTouchListener {

    interface OnItemDoubleClickListener {
        fun onItemDoubleClick(view: View, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector's onTouchEvent report true on the second tap, which is
        // the signal onInterceptTouchEvent acts on.
        override fun onDoubleTap(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val doubleTap = gestureDetector.onTouchEvent(e)
        val child = rv.findChildViewUnder(e.x, e.y)
        // A tap between rows finds no child and is dropped without a callback.
        if (doubleTap && child != null) {
            listener.onItemDoubleClick(child, rv.getChildAdapterPosition(child))
        }
        // This never intercepts, so the onTouchEvent below is never invoked.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
