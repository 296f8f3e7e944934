package com.solnonex.xtschart.chart.draw;

public interface DotexChartListener$onLongClickListener {
    /**
     * Callback run on a long press of the chart.
     */
    void onLongClick();
}
