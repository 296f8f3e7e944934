package com.solnonex.xtschart.chart.draw;

/**
 * Whether an indicator is drawn inside the main chart or in its own pane.
 */
public enum ChartConstants$ChartIndicatorType {INLINE, OUTLINE}
