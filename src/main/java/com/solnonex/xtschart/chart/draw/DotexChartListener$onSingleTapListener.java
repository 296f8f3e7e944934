package com.solnonex.xtschart.chart.draw;

public interface DotexChartListener$onSingleTapListener {
    /**
     * Callback run when the chart is single tapped.
     */
    void onSingleTap();
}
