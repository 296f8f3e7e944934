package com.solnonex.xtschart.chart.draw;

public interface DotexChartListener$onRemoveIndicatorListener {
    /**
     * Receives the key of the indicator to remove.
     */
    void onRemoveIndicator(String indicatorKey);
}
