/*
 * A plain mutable holder. DotexChartView.pan fills virtualValues with the clamped scroll offset
 * before passing it on.
 */
package com.solnonex.xtschart.chart;

/**
 * Chart data sent back to the application through DotexChartListener.onNotifyListener: the
 * scroll offset (virtual values) of the chart.
 */
public class NotifyChartData {
    public double virtualValues;

    public double getVirtualValues() {
        return virtualValues;
    }

    public void setVirtualValues(double virtualValues) {
        this.virtualValues = virtualValues;
    }
}
