package com.solnonex.xtschart.chart.draw;

public interface DotexChartListener$onIndicatorMissingListener {
    /**
     * Receives the key of the indicator that is missing.
     */
    void onIndicatorMissing(String indicatorKey);
}
