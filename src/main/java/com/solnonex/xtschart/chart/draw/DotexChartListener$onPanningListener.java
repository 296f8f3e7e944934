package com.solnonex.xtschart.chart.draw;

public interface DotexChartListener$onPanningListener {
    /**
     * True while panning is in progress, false once it ends.
     */
    void isCurrentlyPanning(boolean panning);
}
