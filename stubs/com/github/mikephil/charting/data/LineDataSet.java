/*
 * Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart): the points of one
 * line and its label.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped, while MPAndroidChart keeps it for the legend.
        this.entries = entries;
    }

    public List<Entry> getValues() {
        return entries;
    }
}
