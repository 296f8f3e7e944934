/*
 * Mutable holder of chart state and formatting shared across series and indicator renderers: the
 * visible index range, axis values and scale, colors, margins, layout percentages and the trend
 * and Fibonacci line lists. Every field is public, and each accessor reads or writes one field
 * directly with no validation or copying; setIndicatorKeyValue is the exception, since it appends.
 * The three final lists are created once and their getters return the live list, so a caller that
 * edits a returned list changes these settings. The line flags and their lists are independent:
 * only the add and delete methods change the lists. No call order is enforced, and fields without
 * an initializer stay null, false or zero until set.
 */
package com.solnonex.xtschart.chart.settings;

import android.graphics.Color;

import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.draw.ChartConstants.ChartIndicatorType;
import com.solnonex.xtschart.chart.draw.ChartConstants.ChartType;
import com.solnonex.xtschart.chart.trendline.TrendSeries;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A class that represents common feature that can be applied across
 * multiple x and y series renderer and an indicator renderer to set
 * formating params
 */
public class InternalSettings implements Serializable {
    /**
     * Holds whatever setMaxX stores; nothing in this class computes it.
     */
    public double maxX;
    /**
     * Neither this field nor endIndex is range-checked, so nothing here keeps start at or below
     * end.
     */
    public int startIndex;
    public int endIndex;
    public double[] volumeValues;
    public List<double[]> yAxisValue;
    public double yPixelsPerUnit;
    public String intraDate;
    public double[] yLabelValue;
    public ArrayList<Date> xLabelValue;
    public boolean isMainChart = false;
    public int lineColor = Color.BLUE;
    public int candlePositiveColor;
    public int candleNegativeColor;
    /**
     * No setter exists, so this array is set only through the public field, and getColors returns
     * the same array or null.
     */
    public int[] colors;
    public boolean mApplyBackgroundColor;
    public int gradientHeight;
    public ChartIndicatorType indicatorType;
    public String indicatorLabel = "";
    /**
     * Final and created once; setIndicatorKeyValue appends to it, so entries accumulate across
     * calls, duplicates included.
     */
    public final ArrayList<String> indicatorKeyValue = new ArrayList<String>();
    public ChartType chartType;
    /**
     * Color.rgb packs fully opaque ARGB ints; both area colors below start with the same value.
     */
    public int negativeLineColor = Color.rgb(201, 2, 2);
    public int positiveLineColor = Color.rgb(0, 153, 0);
    public int negativeAreaColor = Color.rgb(222, 239, 244);
    public int positiveAreaColor = Color.rgb(222, 239, 244);
    public boolean mFillBelowLine = false;
    /**
     * An alpha of 125 out of 255 makes the fill about 49% opaque.
     */
    public int mFillColor = Color.argb(125, 0, 0, 200);
    public float bottom;

    /**
     * right and left have setters but no getters here, so they are read through the public fields.
     */
    public float right;
    public float left;

    public int getNegativeLineColor() {
        return negativeLineColor;
    }
    public int getPositiveLineColor() {
        return positiveLineColor;
    }

    public int getNegativeAreaColor() {
        return negativeAreaColor;
    }

    public int getPositiveAreaColor() {
        return positiveAreaColor;
    }

    /**
     * These percentages have no setters and change only through the public fields.
     */
    public int mainChartHeightinPercentage = 65;
    public int otherChartsHeightinPercentage = 30;

    public int color1 = Color.GREEN;
    public int color2 = Color.RED;

    /**
     * Stays 0 until setBaseIntervalBtwPoints is called.
     */
    public float baseIntervalBtwPoints = 0;
    public List<Double> xAxisPositions = new ArrayList<Double>();
    /**
     * No setter; getTextWidthCalculateText returns this default unless the field is assigned
     * directly.
     */
    public String textWidthCalculateText = "44444444";
    public float endPointSpace = 5;
    public int leftMargin = 5;
    public int topMargin = 5;
    /**
     * rightMargin is a float while the other three margins are ints; all four default to 5.
     */
    public float rightMargin = 5;
    public int bottomMargin = 5;

    public boolean isTrendline = false;
    public boolean isDeleteTrendline = false;
    /**
     * The list is final and never replaced; addTrendSeries appends and deleteTrendSeries empties
     * it in place.
     */
    public final List<TrendSeries> trendSeries = new ArrayList<TrendSeries>();

    public boolean isTrendline() {
        return isTrendline;
    }

    public void setTrendline(boolean isTrendline) {
        this.isTrendline = isTrendline;
    }

    public List<TrendSeries> getTrendSeries() {
        return trendSeries;
    }

    /**
     * No null or duplicate check, so the same series can be added more than once.
     */
    public void addTrendSeries(TrendSeries series) {
        trendSeries.add(series);
    }

    /**
     * Clears entries only; isTrendline and isDeleteTrendline keep their values.
     */
    public void deleteTrendSeries(){
        trendSeries.clear();
    }

    public boolean isDeleteTrendline() {
        return isDeleteTrendline;
    }

    public void setDeleteTrendline(boolean isDeleteTrendline) {
        this.isDeleteTrendline = isDeleteTrendline;
    }

    public boolean isFiboLine = false;
    public boolean isDeleteFiboLine = false;
    /**
     * Managed like trendSeries: created once, appended by addFiboLineSeries and emptied by
     * deleteFiboLineSeries.
     */
    public final List<TrendSeries> FiboLineSeries = new ArrayList<TrendSeries>();

    public boolean isFiboLine() {
        return isFiboLine;
    }

    public void setFiboLine(boolean isFiboLine) {
        this.isFiboLine = isFiboLine;
    }

    public boolean isDeleteFiboLine() {
        return isDeleteFiboLine;
    }

    public void setDeleteFiboLine(boolean isDeleteFiboLine) {
        this.isDeleteFiboLine = isDeleteFiboLine;
    }

    public void addFiboLineSeries(TrendSeries series) {
        FiboLineSeries.add(series);
    }

    public List<TrendSeries> getFiboLineSeries() {
        return FiboLineSeries;
    }

    /**
     * Clears entries only; isFiboLine and isDeleteFiboLine are left as they are.
     */
    public void deleteFiboLineSeries() {
        FiboLineSeries.clear();
    }

    public float getEndPointSpace() {
        return endPointSpace;
    }

    public void setEndPointSpace(float endPointSpace) {
        this.endPointSpace = endPointSpace;
    }

    public String getTextWidthCalculateText() {
        return textWidthCalculateText;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public List<Double> getxAxisPositions() {
        return xAxisPositions;
    }

    /**
     * Stores the given reference and replaces the initial empty list, so a later change to the
     * caller's list shows through getxAxisPositions.
     */
    public void setxAxisPositions(List<Double> xAxisPositions) {
        this.xAxisPositions = xAxisPositions;
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    /**
     * Returns the width field declared further down, which is 0 until setWidth is called.
     */
    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getBaseIntervalBtwPoints() {
        return baseIntervalBtwPoints;
    }

    public void setBaseIntervalBtwPoints(float baseIntervalBtwPoints) {
        this.baseIntervalBtwPoints = baseIntervalBtwPoints;
    }

    public float width;
    /**
     * Stays null until setDataset is called.
     */
    public XYMultipleSeriesDataset dataset;

    public boolean isMainChart() {
        return isMainChart;
    }
    public void setMainChart(boolean isMainChart) {
        this.isMainChart = isMainChart;
    }

    public float getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(float rightMargin) {
        this.rightMargin = rightMargin;
    }

    public XYMultipleSeriesDataset getDataset() {
        return dataset;
    }
    public void setDataset(XYMultipleSeriesDataset dataset) {
        this.dataset = dataset;
    }
    public int getStartIndex() {
        return startIndex;
    }
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
    public int getEndIndex() {
        return endIndex;
    }
    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
    public ChartType getChartType() {
        return chartType;
    }
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    public double[] getVolumeValues() {
        return volumeValues;
    }
    public void setVolumeValues(double[] volumeValues) {
        this.volumeValues = volumeValues;
    }

    /**
     * Backing fields for getYAxisMin and getYAxisMax; both default to 0 and nothing checks that
     * min stays at or below max.
     */
    public double mMinY;
    public double mMaxY;
    public double getYAxisMin() {
        return mMinY;
    }
    public void setYAxisMin(double mMinY) {
        this.mMinY = mMinY;
    }
    public double getYAxisMax() {
        return mMaxY;
    }
    public void setYAxisMax(double mMaxY) {
        this.mMaxY = mMaxY;
    }

    public int getCandlePositiveColor() {
        return candlePositiveColor;
    }
    public void setCandlePositiveColor(int candlePositiveColor) {
        this.candlePositiveColor = candlePositiveColor;
    }
    public int getCandleNegativeColor() {
        return candleNegativeColor;
    }
    public void setCandleNegativeColor(int candleNegativeColor) {
        this.candleNegativeColor = candleNegativeColor;
    }

    /**
     * Reads and writes mFillColor under a different name; the default is the semi-transparent fill
     * set above.
     */
    public int getFillBelowLineColor(){
        return mFillColor;
    }
    public void setFillBelowLineColor(int mFillColor){
        this.mFillColor=mFillColor;
    }

    public boolean isFillBelowLine() {
        return mFillBelowLine;
    }

    public void setFillBelowLine(boolean mFillBelowLine) {
        this.mFillBelowLine = mFillBelowLine;
    }

    /**
     * Stays null until setYAxisValue is called.
     */
    public List<double[]> getYAxisValue() {
        return yAxisValue;
    }
    public void setYAxisValue(List<double[]> yAxisValue) {
        this.yAxisValue = yAxisValue;
    }
    public String getIntraDate() {
        return intraDate;
    }
    public void setIntraDate(String intraDate) {
        this.intraDate = intraDate;
    }

    public double[] getyLabelValue() {
        return yLabelValue;
    }
    public void setyLabelValue(double[] yLabelValue) {
        this.yLabelValue = yLabelValue;
    }
    /**
     * Stays null until setxLabelValue is called.
     */
    public ArrayList<Date> getxLabelValue() {
        return xLabelValue;
    }
    public void setxLabelValue(ArrayList<Date> xLabelValue) {
        this.xLabelValue = xLabelValue;
    }

    public int getLineColor() {
        return lineColor;
    }
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }
    public void setApplyBackgroundColor(boolean mApplyBackgroundColor) {
        this.mApplyBackgroundColor = mApplyBackgroundColor;
    }

    public int getGradientHeight() {
        return gradientHeight;
    }
    public void setGradientHeight(int gradientHeight) {
        this.gradientHeight = gradientHeight;
    }

    public String getIndicatorLabel() {
        return indicatorLabel;
    }
    public void setIndicatorLabel(String indicatorLabel) {
        this.indicatorLabel = indicatorLabel;
    }

    public int getMainChartHeightinPercentage() {
        return mainChartHeightinPercentage;
    }
    public int[] getColors() {
        return colors;
    }
    public void setRight(float right) {
        this.right = right;
    }
    public void setLeft(float left) {
        this.left = left;
    }

    public int getOtherChartsHeightinPercentage() {
        return otherChartsHeightinPercentage;
    }

    public ArrayList<String> getIndicatorKeyValue() {
        return indicatorKeyValue;
    }
    /**
     * Despite its name this adds one entry rather than replacing the list; the only way to remove
     * entries is through the list returned by getIndicatorKeyValue.
     */
    public void setIndicatorKeyValue(String indicatorKeyValue) {
        this.indicatorKeyValue.add(indicatorKeyValue);
    }

    public ChartIndicatorType getIndicatorType() {
        return indicatorType;
    }
    public void setIndicatorType(ChartIndicatorType indicatorType) {
        this.indicatorType = indicatorType;
    }

    public float getBottom() {
        return bottom;
    }
    public void setBottom(float bottom) {
        this.bottom = bottom;
    }
    /**
     * Stays 0 until setyPixelsPerUnit is called.
     */
    public double getyPixelsPerUnit() {
        return yPixelsPerUnit;
    }
    public void setyPixelsPerUnit(double yPixelsPerUnit) {
        this.yPixelsPerUnit = yPixelsPerUnit;
    }
}
