/*
 * Groups the single-method callback interfaces that the chart view calls into, so an application
 * implements only the ones it needs. DotexChartView fires the tap, long-press, panning, notify and
 * remove callbacks from its touch handling. It posts height changes after measuring. The view
 * checks each listener for null before using it, so none has to be set.
 */
package com.solnonex.xtschart.chart.draw;

import com.solnonex.xtschart.chart.NotifyChartData;

/**
 * Holds the chart's callback interfaces.
 */
public interface DotexChartListener {
    /**
     *Use -> to send back chart level data to application
     */

    public interface onNotifyListener {
        /**
         * Receives the chart data sent back to the application.
         */
        void onNotifyData(NotifyChartData sendData);
    }

    /**
     * The view sends true on the first pan step of a gesture that actually moves the chart. It
     * sends false on lift or cancel, and only when true was sent.
     */
    public interface onPanningListener {
        /**
         * True while panning is in progress, false once it ends.
         */
        void isCurrentlyPanning(boolean panning);
    }

    public interface onSingleTapListener {
        /**
         * Callback run when the chart is single tapped.
         */
        void onSingleTap();
    }

    /**
     * Callback run when the chart is double tapped.
     */
    public interface onDoubleTapListener {
        void onDoubleTap();
    }

    public interface onLongClickListener {
        /**
         * Callback run on a long press of the chart.
         */
        void onLongClick();
    }

    /**
     * Posted from onMeasure whenever the summed pane height differs from the last reported one, so
     * it runs after the measure pass.
     */
    public interface onHeightChangeListener {
        /**
         * Receives the new height value.
         */
        void onHeightChange(int value);
    }

    public interface onIndicatorMissingListener {
        /**
         * Receives the key of the indicator that is missing.
         */
        void onIndicatorMissing(String indicatorKey);
    }

    public interface onRemoveIndicatorListener {
        /**
         * Receives the key of the indicator to remove.
         */
        void onRemoveIndicator(String indicatorKey);
    }
}
