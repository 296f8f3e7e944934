package com.solnonex.xtschart.chart.util;

import android.text.format.DateFormat;

import java.util.Date;

/**
 * Date formatter class for chart lib
 */
public class DotexDateFormatter {
    /**
     * Method to format a date to requested date string
     *
     * @param format pattern
     * @param date   to be converted
     * @return string
     */
    public static String format(String format, Date date) {
        // Android DateFormat returns a CharSequence; the cast assumes it is a String.
        return (String) DateFormat.format(format, date);
    }
}
