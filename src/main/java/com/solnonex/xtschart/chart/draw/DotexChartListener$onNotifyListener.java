package com.solnonex.xtschart.chart.draw;

import com.solnonex.xtschart.chart.NotifyChartData;

/**
 *Use -> to send back chart level data to application
 */

public interface DotexChartListener$onNotifyListener {
    /**
     * Receives the chart data sent back to the application.
     */
    void onNotifyData(NotifyChartData sendData);
}
