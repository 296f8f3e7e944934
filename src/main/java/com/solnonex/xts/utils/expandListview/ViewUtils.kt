package com.solnonex.xts.utils.expandListview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager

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

    /**
     * The group of the row that [holder] shows in an expandable list: its flat adapter position
     * turned into a group position by [manager]. Without a manager it is the flat position, and
     * -1 while the holder has no position.
     */
    fun groupPositionOf(holder: RecyclerView.ViewHolder, manager: RecyclerViewExpandableItemManager?): Int {
        val flat = holder.adapterPosition
        if (manager == null || flat == -1) return flat
        return RecyclerViewExpandableItemManager.getPackedPositionGroup(manager.getExpandablePosition(flat))
    }
}
