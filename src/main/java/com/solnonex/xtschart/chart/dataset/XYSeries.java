/*
 * Stores a titled series as two parallel lists of x and y values.
 */
package com.solnonex.xtschart.chart.dataset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYSeries implements Serializable {
    public final List<Double> mX = new ArrayList<Double>();
    public final List<Double> mY = new ArrayList<Double>();
    public final String mTitle;

    public XYSeries(String title) {
        mTitle = title;

    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Appending to both lists together keeps index i pointing at the same point in mX and mY.
     */
    public void add(double x, double y) {
        mX.add(x);
        mY.add(y);
    }

    public double getY(int index) {
        return mY.get(index);
    }

    public List<Double> getX() {
        return mX;
    }

    public List<Double> getY() {
        return mY;
    }
}
