/*
 * Finds a SwipeRefreshLayout inside an already inflated view, attaches the caller's refresh
 * listener and tints the spinner from the current theme's attributes. It then returns the layout
 * so the caller can toggle its refreshing state.
 */
package com.solnonex.xts.ui

import android.content.Context
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils

object SwipeToRefresh {

        fun setSwipeToRefreshViews(context: Context?, mCurrentView: View, id: Int, view: View?, mRefresh: SwipeRefreshLayout.OnRefreshListener): SwipeRefreshLayout {
            // The cast throws if the id is absent or names a view of another type.
            val pullToRefresh = mCurrentView.findViewById<View>(id) as SwipeRefreshLayout
            pullToRefresh.setOnRefreshListener(mRefresh)

            pullToRefresh.setProgressBackgroundColorSchemeColor(
                CommUtils.setThemeColor(
                    context!!,
                    R.attr.loaderBgColor
                )
            )
            pullToRefresh.setColorSchemeColors(
                CommUtils.setThemeColor(context, R.attr.loader1),
                CommUtils.setThemeColor(context, R.attr.loader2),
                CommUtils.setThemeColor(context, R.attr.loader3),
                CommUtils.setThemeColor(context, R.attr.loader4)
            )
            return pullToRefresh
        }
    }
