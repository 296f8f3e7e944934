/*
 * Holds series in insertion order, so index-based access follows the order of addSeries calls.
 */
package com.solnonex.xtschart.chart.dataset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset implements Serializable {
    public final List<XYSeries> mSeries = new ArrayList<XYSeries>();

    public void addSeries(XYSeries series) {
        mSeries.add(series);
    }

    /**
     * Returns the live list, so changes made through it affect the dataset.
     */
    public List<XYSeries> getSeries() {
        return mSeries;
    }

    public XYSeries getSeriesAt(int index) {
        return mSeries.get(index);
    }

    public int getSeriesCount() {
        return mSeries.size();
    }
}
