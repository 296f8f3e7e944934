package com.solnonex.xtschart.chart.draw;

/**
 * Date formats for the crosshair label on the main chart.
 */
public enum ChartConstants$CrossHairMainChartDateFormat {DEFAULT_MMMddyyyy_HHmmss, MONTH_DAY_YEAR_MMMddyyyy, HOUR_MINUTES_HHmm, MONTH_DAY_MMdd, MONTH_DAY_YEAR_MMddyyyy, DAY_MONTH_YEAR_ddMMyyyy}
