/*
 * Stores one line's geometry in three forms: raw positions, point indices with values, and
 * TrendPoint anchors. Every field is public and most also have accessors, which add no checks; the
 * object serialises together with its TrendPoints, which are serialisable too.
 */
package com.solnonex.xtschart.chart.trendline;

import java.io.Serializable;

/**
 * A trend line (or Fibonacci line) drawn on the chart. The *Pos fields are the touch positions in
 * pixels; XYChart turns them into point indices (xStart, xEnd) and values (yStart, yEnd) on the
 * first draw, while xStart is still -1.
 */
public class TrendSeries implements Serializable {
    public float xStartPos;
    public float xEndPos;
    public float yStartPos;
    public float yEndPos;
    /**
     * -1 marks a line not yet converted; a check for it must test -1 rather than 0, since 0 would
     * name the first point.
     */
    public int xStart = -1;
    public int xEnd = -1;
    /**
     * yStart, yEnd and yCenter stay 0 until set, so 0 cannot tell an unset value from a real zero;
     * xStart is the field to test.
     */
    public double yStart;
    public double yEnd;
    public double yCenter;
    /**
     * start, end and center stay null until their setters run.
     */
    public TrendPoint start;
    public TrendPoint end;
    public TrendPoint center;

    public float getxStartPos() {
        return xStartPos;
    }

    public float getxEndPos() {
        return xEndPos;
    }

    public float getyStartPos() {
        return yStartPos;
    }

    public float getyEndPos() {
        return yEndPos;
    }

    public int getxStart() {
        return xStart;
    }

    public void setxStart(int xStart) {
        this.xStart = xStart;
    }

    public int getxEnd() {
        return xEnd;
    }

    public void setxEnd(int xEnd) {
        this.xEnd = xEnd;
    }

    public double getyStart() {
        return yStart;
    }

    public void setyStart(double yStart) {
        this.yStart = yStart;
    }

    public double getyEnd() {
        return yEnd;
    }

    public void setyEnd(double yEnd) {
        this.yEnd = yEnd;
    }

    public void setyCenter(double yCenter) {
        this.yCenter = yCenter;
    }

    public void setStart(TrendPoint start) {
        this.start = start;
    }

    public void setEnd(TrendPoint end) {
        this.end = end;
    }

    public void setCenter(TrendPoint center) {
        this.center = center;
    }
}
