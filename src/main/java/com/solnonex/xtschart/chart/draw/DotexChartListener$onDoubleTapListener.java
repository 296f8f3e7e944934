package com.solnonex.xtschart.chart.draw;

/**
 * Callback run when the chart is double tapped.
 */
public interface DotexChartListener$onDoubleTapListener {
    void onDoubleTap();
}
