/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart), which no registry
 * here serves. Only the view type that the pay-off layout's binding casts to; it draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
