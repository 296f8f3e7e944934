/*
 * An immutable pair of float coordinates; both fields are final and set once by the constructor.
 */
package com.solnonex.xtschart.chart.trendline;

import java.io.Serializable;

/**
 * A point of a trend line in screen pixels.
 */
public class TrendPoint implements Serializable {
    public final float x;
    public final float y;

    public TrendPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
