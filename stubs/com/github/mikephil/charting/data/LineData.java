/*
 * Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart): the lines a LineChart
 * shows.
 */
package com.github.mikephil.charting.data;

public class LineData {

    public LineData(LineDataSet... dataSets) {
    }
}
