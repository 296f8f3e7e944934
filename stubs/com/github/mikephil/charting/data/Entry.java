/*
 * Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart): one point of a chart line.
 */
package com.github.mikephil.charting.data;

public class Entry {

    public Entry(float x, float y) {
    }
}
