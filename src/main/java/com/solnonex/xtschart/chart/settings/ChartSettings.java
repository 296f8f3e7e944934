/*
 * Holds the display options of one chart pane as public fields with defaults, together with the
 * data it draws and the indicator definitions parsed from XML or JSON. Every accessor reads or
 * writes a single field with no checks, so setting a field directly and calling its setter are the
 * same, and fields without a setter are assigned directly. deepClone copies the whole object graph
 * through Java serialisation, so each copy gets its own chartData table, arrays and lists, while
 * typeface, being transient, comes back null. The two parse methods each replace fullIndicatorData
 * outright, so whichever runs last decides the definitions.
 */
package com.solnonex.xtschart.chart.settings;

import android.graphics.Color;
import android.graphics.Typeface;

import com.solnonex.xtschart.chart.draw.ChartConstants.CrossHairDateFormat;
import com.solnonex.xtschart.chart.draw.ChartConstants.CrossHairMainChartDateFormat;
import com.solnonex.xtschart.chart.draw.ChartConstants.XLabelDateFormat;
import com.solnonex.xtschart.chart.json.IndicatorJSONHandler;
import com.solnonex.xtschart.chart.xml.IndicatorData;
import com.solnonex.xtschart.chart.xml.IndicatorXMLHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The settings the application gives the chart, and the renderer of each chart pane: DrawChart
 * copies them (deepClone) for the main chart, the volume chart and each indicator pane.
 * Sizes are in dp (the chart multiplies them by the density); 0 for chartWidth or chartHeight
 * means the size of the chart layout.
 */
public class ChartSettings extends InternalSettings {

    /**
     * open, high, low, close, volume (double[]) and date (String[] as yyyy/MM/dd HH:mm:ss), and one
     * double[] per indicator output, keyed by output name plus its inputs ("SMA:14.0").
     */
    public Hashtable chartData = new Hashtable();
    /**
     * Created empty for each instance, so entries can be added at once; setIndicatorNameAndValues
     * swaps in the caller's own list, and from then on both sides see each other's changes.
     */
    public ArrayList<String> indicatorNameAndValues = new ArrayList<String>();
    /**
     * Only their getters read these two strings; the parse methods take the text as an argument
     * and leave both fields as they were.
     */
    public String indicatorXMLResponse;
    public String indicatorJSONResponse;
    /**
     * Null until parseXMLContent or parseIndicatorJSONContent runs; each call replaces the table
     * with a new one from its parser rather than merging, so definitions from an earlier call are
     * lost, and the getter hands out the table itself.
     */
    public Hashtable<String, IndicatorData> fullIndicatorData;

    public float chartWidth;
    public float chartHeight;
    /**
     * The setter stores any value, 0 and negatives included, without a check; the same holds for
     * chartWidth and chartHeight.
     */
    public float intervalBtwPoints = 10;
    public double virtualValues;
    public float pannedPixels;
    /**
     * Not serialisable: DrawChart sets it again on every copy.
     */
    public transient Typeface typeface;

    /**
     * Colours are packed ARGB ints as android.graphics.Color defines them; Color.TRANSPARENT is 0,
     * alpha included, while the other colour defaults here are opaque.
     */
    public int backgroundColor = Color.TRANSPARENT;
    public int textColor = Color.GRAY;
    public int gridColor = Color.LTGRAY;
    public float gridWidth = 1;
    public float chartTitleTextSize = 10;
    public float chartLabelTextSize = 10;
    /**
     * The text fields start as empty strings, so chartTitle, volumeTitle and legend are never null
     * unless a caller assigns null.
     */
    public String chartTitle = "";
    public int chartTitleColor = Color.GRAY;
    public String volumeTitle = "";
    public int volumeBarColor = Color.GRAY;
    public String legend = "";
    public float lineChartLineWidth = 2;
    public int gradientStartColor = Color.BLUE;
    public int gradientEndColor = Color.WHITE;
    public boolean applyGradientColor = false;
    public int yLabelDecimalPoint = 2;
    /**
     * Number of x grid lines and labels; -1 lets the chart count them from its width.
     */
    public int xGirdCount = -1;
    /**
     * Also -1 by default; a caller fixes a count through setYGridCount or by assigning the field.
     */
    public int yGridCount = -1;

    public boolean showDate = true;
    public float dateFontSize = 12;
    public int dateTextColor = Color.BLACK;
    public String dateFormat = "HH:mm";
    public String mainChartDateFormat = "MMM dd,yyyy";
    /**
     * The date-format enums start at their DEFAULT members, so they are never null unless set to
     * null.
     */
    public XLabelDateFormat xLabelDateFormat = XLabelDateFormat.DEFAULT;
    public boolean showCustomDateFormat = false;

    public boolean showCrossHairs = false;
    public boolean showCrossHairDate = true;
    public boolean showOHLCOnCrossHair = false;
    public int crossHairsColor = Color.GRAY;
    public float crossHairsWidth = 1;
    public int crossHairsMeasureTextColor = Color.WHITE;
    public CrossHairDateFormat crossHairDateFormat = CrossHairDateFormat.DEFAULT_yyyyMMdd;
    public CrossHairMainChartDateFormat crossHairMainChartDateFormat = CrossHairMainChartDateFormat.DEFAULT_MMMddyyyy_HHmmss;
    /**
     * The only string field here with no default: it stays null until set, so code reading it must
     * allow for null.
     */
    public String crossHairCustomDateFormat;
    /**
     * When true, a single tap shows the cross-hair at the tapped point, as a long press does.
     */
    public boolean singleTapOverride = false;
    /**
     * An int, unlike the float sizes around it, so a fractional radius cannot be stored.
     */
    public int magnifyRadius = 50;
    public boolean magnifyMovable = false;

    public boolean showVolumeChart = false;
    public boolean joinCharts = false;
    public boolean showCloseBtnForIndicators = true;
    public int indicatorFillColor = Color.BLUE;
    public float indicatorLineWidth = 2;
    public int indicatorPositiveColor = Color.GREEN;
    public int indicatorNegativeColor = Color.RED;
    public int outlineIndPositiveColor = Color.BLUE;

    public boolean showPrevClose = false;
    /**
     * Starts at 0 while showPrevClose starts false; a caller who turns the line on also has to set
     * this price, as nothing in this class fills it from chartData.
     */
    public double prevClose;
    public int prevCloseLineColor = Color.GRAY;
    public float prevCloseLinewidth = 1;
    public int prevCloseTextColor = Color.GRAY;
    public float prevCloseTextFontSize = 10;
    public boolean showLastPrice = true;
    public int lastPriceBG = Color.DKGRAY;
    public int lastPriceTextColor = Color.WHITE;

    public boolean showChartTitle = false;
    public boolean showAxis = true;
    public boolean showXGrid = true;
    public boolean showYGrid = true;
    public boolean showXLabels = true;
    public boolean showYLabels = true;
    public boolean showYGridLastlabel = false;
    public boolean yAxisRightAlign = true;
    public boolean roundOffYValues = false;
    public boolean panningEnabled = true;
    public boolean defaultZoomIn = true;
    /**
     * Partial charts (a day's chart drawn over part of its width) are off by default.
     */
    public int partialChart = -1;
    public int partialChartWidth = 0;
    public int partialValueCount = 0;

    /**
     * A copy through serialisation, so each chart pane gets its own settings.
     */
    public ChartSettings deepClone() throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // writeObject walks every non-transient field, so the copy shares no mutable object with
        // this one: chartData with its arrays, the name list and the indicator table are rebuilt.
        // A value in any of them that is not Serializable makes this throw
        // NotSerializableException, an IOException.
        out.writeObject(this);
        // Closing flushes the object stream's internal buffer into bytes; reading toByteArray
        // before that could give readObject an incomplete stream.
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // The cast holds because the bytes were written from this object; the copy's typeface is
        // null, since transient fields are not written, so it must be set again on the copy.
        return (ChartSettings) in.readObject();
    }

    /**
     * Does not keep xml in indicatorXMLResponse; for getIndicatorXMLResponse to return the text, a
     * caller assigns that field itself.
     */
    public void parseXMLContent(String xml) {
        fullIndicatorData = new IndicatorXMLHandler().parser(xml);
    }

    /**
     * The same replacement through IndicatorJSONHandler; indicatorJSONResponse is left untouched
     * as well.
     */
    public void parseIndicatorJSONContent(String json) {
        fullIndicatorData = new IndicatorJSONHandler().parser(json);
    }

    /**
     * A raw Hashtable: values come back as Object, so readers cast each by its key to double[] or
     * String[], and a wrong type shows only at that cast. Hashtable also rejects null keys and
     * values with NullPointerException.
     */
    public Hashtable getChartData() {
        return chartData;
    }

    /**
     * Keeps the caller's table, not a copy, so later puts by the caller show here until deepClone
     * separates the two.
     */
    public void setChartData(Hashtable chartData) {
        this.chartData = chartData;
    }

    public ArrayList<String> getIndicatorNameAndValues() {
        return indicatorNameAndValues;
    }

    public void setIndicatorNameAndValues(ArrayList<String> indicatorNameAndValues) {
        this.indicatorNameAndValues = indicatorNameAndValues;
    }

    public String getIndicatorXMLResponse() {
        return indicatorXMLResponse;
    }

    public String getIndicatorJSONResponse() {
        return indicatorJSONResponse;
    }

    public Hashtable<String, IndicatorData> getFullIndicatorData() {
        return fullIndicatorData;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public void setChartWidth(float chartWidth) {
        this.chartWidth = chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public void setChartHeight(float chartHeight) {
        this.chartHeight = chartHeight;
    }

    public float getIntervalBtwPoints() {
        return intervalBtwPoints;
    }

    public void setIntervalBtwPoints(float intervalBtwPoints) {
        this.intervalBtwPoints = intervalBtwPoints;
    }

    public double getVirtualValues() {
        return virtualValues;
    }

    public void setVirtualValues(double virtualValues) {
        this.virtualValues = virtualValues;
    }

    public float getPannedPixels() {
        return pannedPixels;
    }

    public void setPannedPixels(float pannedPixels) {
        this.pannedPixels = pannedPixels;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Many fields have only a getter, such as backgroundColor, applyGradientColor, joinCharts and
     * partialChart; being public, they are set by assignment.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public float getGridWidth() {
        return gridWidth;
    }

    public float getChartTitleTextSize() {
        return chartTitleTextSize;
    }

    public float getChartLabelTextSize() {
        return chartLabelTextSize;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public int getChartTitleColor() {
        return chartTitleColor;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public int getVolumeBarColor() {
        return volumeBarColor;
    }

    public void setVolumeBarColor(int volumeBarColor) {
        this.volumeBarColor = volumeBarColor;
    }

    public String getLegend() {
        return legend;
    }

    public float getLineChartLineWidth() {
        return lineChartLineWidth;
    }

    public void setLineChartLineWidth(float lineChartLineWidth) {
        this.lineChartLineWidth = lineChartLineWidth;
    }

    public int getGradientStartColor() {
        return gradientStartColor;
    }

    public void setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
    }

    public int getGradientEndColor() {
        return gradientEndColor;
    }

    public void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
    }

    public boolean isApplyGradientColor() {
        return applyGradientColor;
    }

    /**
     * getyLabelDecimalPoint, getxLabelDateFormat and getShowYGridLastlabel keep their lowercase or
     * get-prefixed spelling, so a search for the usual bean name will miss them.
     */
    public int getyLabelDecimalPoint() {
        return yLabelDecimalPoint;
    }

    public void setyLabelDecimalPoint(int yLabelDecimalPoint) {
        this.yLabelDecimalPoint = yLabelDecimalPoint;
    }

    /**
     * Reads xGirdCount: the accessors say Grid and the field says Gird, so a search for one
     * spelling misses the other.
     */
    public int getXGridCount() {
        return xGirdCount;
    }

    public void setXGridCount(int xGridCount) {
        this.xGirdCount = xGridCount;
    }

    public int getYGridCount() {
        return yGridCount;
    }

    public void setYGridCount(int yGridCount) {
        this.yGridCount = yGridCount;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public float getDateFontSize() {
        return dateFontSize;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public void setDateTextColor(int dateTextColor) {
        this.dateTextColor = dateTextColor;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getMainChartDateFormat() {
        return mainChartDateFormat;
    }

    public XLabelDateFormat getxLabelDateFormat() {
        return xLabelDateFormat;
    }

    public boolean isShowCustomDateFormat() {
        return showCustomDateFormat;
    }

    public boolean isShowCrossHairs() {
        return showCrossHairs;
    }

    public void setShowCrossHairs(boolean showCrossHairs) {
        this.showCrossHairs = showCrossHairs;
    }

    public boolean isShowCrossHairDate() {
        return showCrossHairDate;
    }

    public boolean isShowOHLCOnCrossHair() {
        return showOHLCOnCrossHair;
    }

    public int getCrossHairsColor() {
        return crossHairsColor;
    }

    public float getCrossHairsWidth() {
        return crossHairsWidth;
    }

    public int getCrossHairsMeasureTextColor() {
        return crossHairsMeasureTextColor;
    }

    public CrossHairDateFormat getCrossHairDateFormat() {
        return crossHairDateFormat;
    }

    public CrossHairMainChartDateFormat getCrossHairMainChartDateFormat() {
        return crossHairMainChartDateFormat;
    }

    public String getCrossHairCustomDateFormat() {
        return crossHairCustomDateFormat;
    }

    public void setCrossHairCustomDateFormat(String crossHairCustomDateFormat) {
        this.crossHairCustomDateFormat = crossHairCustomDateFormat;
    }

    public boolean isSingleTapOverride() {
        return singleTapOverride;
    }

    public void setSingleTapOverride(boolean singleTapOverride) {
        this.singleTapOverride = singleTapOverride;
    }

    public int getMagnifyRadius() {
        return magnifyRadius;
    }

    public boolean isMagnifyMovable() {
        return magnifyMovable;
    }

    public boolean isShowVolumeChart() {
        return showVolumeChart;
    }

    public void setShowVolumeChart(boolean showVolumeChart) {
        this.showVolumeChart = showVolumeChart;
    }

    public boolean isJoinCharts() {
        return joinCharts;
    }

    public boolean isShowCloseBtnForIndicators() {
        return showCloseBtnForIndicators;
    }

    public int getIndicatorFillColor() {
        return indicatorFillColor;
    }

    public void setIndicatorFillColor(int indicatorFillColor) {
        this.indicatorFillColor = indicatorFillColor;
    }

    public float getIndicatorLineWidth() {
        return indicatorLineWidth;
    }

    public int getIndicatorPositiveColor() {
        return indicatorPositiveColor;
    }

    public int getIndicatorNegativeColor() {
        return indicatorNegativeColor;
    }

    public int getOutlineIndPositiveColor() {
        return outlineIndPositiveColor;
    }

    public boolean isShowPrevClose() {
        return showPrevClose;
    }

    public double getPrevClose() {
        return prevClose;
    }

    public int getPrevCloseLineColor() {
        return prevCloseLineColor;
    }

    public float getPrevCloseLinewidth() {
        return prevCloseLinewidth;
    }

    public int getPrevCloseTextColor() {
        return prevCloseTextColor;
    }

    public float getPrevCloseTextFontSize() {
        return prevCloseTextFontSize;
    }

    public boolean isShowLastPrice() {
        return showLastPrice;
    }

    public int getLastPriceBG() {
        return lastPriceBG;
    }

    public int getLastPriceTextColor() {
        return lastPriceTextColor;
    }

    public boolean isShowChartTitle() {
        return showChartTitle;
    }

    public boolean isShowAxis() {
        return showAxis;
    }

    public boolean isShowXGrid() {
        return showXGrid;
    }

    public void setShowXGrid(boolean showXGrid) {
        this.showXGrid = showXGrid;
    }

    public boolean isShowYGrid() {
        return showYGrid;
    }

    public void setShowYGrid(boolean showYGrid) {
        this.showYGrid = showYGrid;
    }

    public boolean isShowXLabels() {
        return showXLabels;
    }

    public void setShowXLabels(boolean showXLabels) {
        this.showXLabels = showXLabels;
    }

    public boolean isShowYLabels() {
        return showYLabels;
    }

    public boolean getShowYGridLastlabel() {
        return showYGridLastlabel;
    }

    public boolean isYAxisRightAlign() {
        return yAxisRightAlign;
    }

    public boolean isRoundOffYValues() {
        return roundOffYValues;
    }

    public boolean isPanningEnabled() {
        return panningEnabled;
    }

    public boolean isDefaultZoomIn() {
        return defaultZoomIn;
    }

    /**
     * Returns -1 while partial charts are off; partialChartWidth and partialValueCount both start
     * at 0.
     */
    public int getPartialChart() {
        return partialChart;
    }

    public int getPartialChartWidth() {
        return partialChartWidth;
    }

    public int getPartialValueCount() {
        return partialValueCount;
    }
}
