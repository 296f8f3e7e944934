package com.solnonex.xtschart.chart.draw;

public interface DotexChartListener$onHeightChangeListener {
    /**
     * Receives the new height value.
     */
    void onHeightChange(int value);
}
