package com.solnonex.xts.view.order.tradeBook

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TradeBookSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    // snap the target item to the top of the list
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
