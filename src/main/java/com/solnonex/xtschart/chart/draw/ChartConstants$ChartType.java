package com.solnonex.xtschart.chart.draw;

/**
 * Chart styles the chart can be drawn in.
 */
public enum ChartConstants$ChartType {LineChart, AreaChart, OHLCChart, CandleStickChart, SparkLineChart,SparkAreaChart,StreamingChart,SparkLineColoredChart,SparkAreaColoredChart}
