package com.solnonex.xtschart.chart.draw;

/**
 * Date formats for the crosshair label.
 */
public enum ChartConstants$CrossHairDateFormat {DEFAULT_yyyyMMdd, HOUR_MINUTES_HHmm, MONTH_DAY_MMdd, MONTH_DAY_YEAR_MMddyyyy, DAY_MONTH_YEAR_ddMMyyyy}
