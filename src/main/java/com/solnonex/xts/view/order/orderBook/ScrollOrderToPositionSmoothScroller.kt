/*
 * Smooth scroller that ends with the target item aligned to the top of the list.
 */
package com.solnonex.xts.view.order.orderBook

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class ScrollOrderToPositionSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
