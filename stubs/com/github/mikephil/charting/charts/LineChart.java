/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart), which no registry
 * here serves. The view type that the pay-off layout's binding casts to; it takes the data it is
 * given and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        invalidate();
    }
}
