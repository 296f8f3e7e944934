/*
 * A ScrollView subclass that adds no behaviour of its own; its two constructors pass straight
 * through, so it can be built from code or inflated from layout XML with attributes.
 */
package com.solnonex.xtschart.chart.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroll view a chart layout may sit in when its indicator panes are taller than the
 * screen. DrawChart takes its height as the visible chart height; DotexChartView asks it not to
 * intercept the touch while the chart pans or shows the cross-hair.
 */
public class ChartInterceptScrollView extends ScrollView {

    public ChartInterceptScrollView(Context context) {
        super(context);
    }

    public ChartInterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
