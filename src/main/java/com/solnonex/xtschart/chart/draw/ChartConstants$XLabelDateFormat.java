package com.solnonex.xtschart.chart.draw;

/**
 * Date formats for the x-axis labels.
 */
public enum ChartConstants$XLabelDateFormat {DEFAULT, HOUR_MINUTES_HHmm, MONTH_DAY_MMdd, DAY_MONTH_ddMM, MONTH_DAY_YEAR_MMddyyyy, DAY_MONTH_YEAR_ddMMyyyy, MINUTES_SECONDS_mmss, HOUR_MINUTES_SECONDS_HHmmss, MONTH_YEAR_MMyyyy, MONTH_YEAR_MMyy}
