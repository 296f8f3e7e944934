package com.solnonex.xtschart.chart.util;

import android.util.Log;

/**
 * This class is responsible for logging msg for chart library
 */
public class DotexChartLogger {

    public static boolean showLogMessage;

    /**
     * Method to log any error from chart lib
     */
    public static void logError(String message) {

        // Logging is off by default because the static flag starts false.
        if (showLogMessage) {
            Log.e("MSF_CHART", message);
        }

    }

    /**
     * Method to log any msg from chart lib; currently does nothing
     */
    public static void logMsg(String msg) {
    }

}
