package com.solnonex.xtschart.chart.tools;

import com.solnonex.xtschart.chart.settings.ChartSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculate points of mXaxis
 */
public class CalculatePoints {

    /**
     * Set X axis positions for each x label, and the resulting max X
     *
     * @param mSettings settings holding the x labels and receiving the positions
     * @param interval  distance between two consecutive points
     */
    public void calculateXPoints(ChartSettings mSettings, float interval) {
        // Points start at endPointSpace and step by interval; the final point gets endPointSpace
        // again instead of interval, so with 3 labels, interval 10 and space 5 the positions are
        // 5, 15, 25 and max X is 30.
        List<Double> mXAxis = new ArrayList<>();
        double xAxisVal = 0;
        // Throws if the x label list has not been set; with no labels max X is twice
        // endPointSpace.
        int xLabelSize = mSettings.getxLabelValue().size();
        xAxisVal = xAxisVal + mSettings.getEndPointSpace();
        for (int i = 0; i < xLabelSize; i++) {
            mXAxis.add(xAxisVal);
            if (i != xLabelSize - 1) xAxisVal = xAxisVal + interval;
        }
        xAxisVal = xAxisVal + mSettings.getEndPointSpace();
        // call max X to set
        mSettings.setMaxX(xAxisVal);
        mSettings.setxAxisPositions(mXAxis);
    }
}
