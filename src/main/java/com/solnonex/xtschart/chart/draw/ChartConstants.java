package com.solnonex.xtschart.chart.draw;

/**
 * Holds the chart's enums.
 */
public class ChartConstants {
    /**
     * Chart styles the chart can be drawn in.
     */
    public enum ChartType {LineChart, AreaChart, OHLCChart, CandleStickChart, SparkLineChart,SparkAreaChart,StreamingChart,SparkLineColoredChart,SparkAreaColoredChart}

    /**
     * Whether an indicator is drawn inside the main chart or in its own pane.
     */
    public enum ChartIndicatorType {INLINE, OUTLINE}

    /**
     * Date formats for the x-axis labels.
     */
    public enum XLabelDateFormat {DEFAULT, HOUR_MINUTES_HHmm, MONTH_DAY_MMdd, DAY_MONTH_ddMM, MONTH_DAY_YEAR_MMddyyyy, DAY_MONTH_YEAR_ddMMyyyy, MINUTES_SECONDS_mmss, HOUR_MINUTES_SECONDS_HHmmss, MONTH_YEAR_MMyyyy, MONTH_YEAR_MMyy}

    /**
     * Date formats for the crosshair label.
     */
    public enum CrossHairDateFormat {DEFAULT_yyyyMMdd, HOUR_MINUTES_HHmm, MONTH_DAY_MMdd, MONTH_DAY_YEAR_MMddyyyy, DAY_MONTH_YEAR_ddMMyyyy}

    /**
     * Date formats for the crosshair label on the main chart.
     */
    public enum CrossHairMainChartDateFormat {DEFAULT_MMMddyyyy_HHmmss, MONTH_DAY_YEAR_MMMddyyyy, HOUR_MINUTES_HHmm, MONTH_DAY_MMdd, MONTH_DAY_YEAR_MMddyyyy, DAY_MONTH_YEAR_ddMMyyyy}
}
