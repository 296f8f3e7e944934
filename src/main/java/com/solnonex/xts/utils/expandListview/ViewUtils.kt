package com.solnonex.xts.utils.expandListview

import android.view.View

class ViewUtils {
    /**
     * Test if a point (x,y) in a View.
     *
     * @param v
     * The view.
     * @param x
     * The x coordinate of the point to test.
     * @param y
     * The y coordinate of the point to test.
     * @return Whether the point in the view.
     */
    fun hitTest(v: View, x: Int, y: Int): Boolean {
        // Translation is a float; adding 0.5 before truncating rounds it, e.g. 2.6 becomes 3.
        val tx = (v.translationX + 0.5f).toInt()
        val ty = (v.translationY + 0.5f).toInt()
        val left = v.left + tx
        val right = v.right + tx
        val top = v.top + ty
        val bottom = v.bottom + ty
        // Both edges are inclusive, so a point exactly on right or bottom counts as inside.
        return left <= x && x <= right && top <= y && y <= bottom
    }
}
