/*
 * Lays out and paints a scrollable XY price chart on an Android Canvas, leaving only the series
 * drawing to subclasses through drawSeries. A frame starts in draw or drawStreaming:
 * getStartEndIndex turns the horizontal scroll offset in mRenderer (getVirtualValues) into a
 * visible index window, calculateYAxisMinMax fits the y range to that window, and calculateXY
 * converts every series into pixel pairs before grid, series, indicators, drawn lines and labels
 * are painted. mRenderer is both input and shared output: this code writes the window indexes, y
 * range, grid counts, bounds and pixels-per-unit back into it for later calls. calculateXY also
 * fills xValue and yValue with the pixel points of the series titled close, and drawCrossHairs,
 * drawMagnifier, drawTrendLine and drawFiboLine snap to those lists, so they give sensible results
 * only after a frame has been laid out.
 */
package com.solnonex.xtschart.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.format.DateFormat;

import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.dataset.XYSeries;
import com.solnonex.xtschart.chart.draw.ChartConstants;
import com.solnonex.xtschart.chart.draw.ChartConstants.ChartType;
import com.solnonex.xtschart.chart.draw.DotexChartListener;
import com.solnonex.xtschart.chart.settings.ChartSettings;
import com.solnonex.xtschart.chart.trendline.TrendPoint;
import com.solnonex.xtschart.chart.trendline.TrendSeries;
import com.solnonex.xtschart.chart.util.DotexDateFormatter;
import com.solnonex.xtschart.chart.util.MathHelper;
import com.solnonex.xtschart.chart.xml.IndicatorData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Subclasses supply drawSeries; everything else, including the crosshair and magnifier overlays,
 * works from the state left by the last draw or drawStreaming call.
 */
public abstract class XYChart extends AbstractChart {

    /**
     * Series data; calculateXY reads every series, and each series title is also the key under
     * which its pixel points are returned.
     */
    public XYMultipleSeriesDataset mDataset;
    /**
     * Settings object that doubles as shared frame state: draw, getStartEndIndex,
     * calculateYAxisMinMax and calculateXYLabelCount write indexes, bounds, y range and grid
     * counts into it, and the other methods read them back.
     */
    public ChartSettings mRenderer;
    /**
     * Formatter for prices on the y axis, crosshair, magnifier, last-price tag and previous-close
     * label; the constructor rebuilds it from the renderer's decimal-point count.
     */
    public DecimalFormat numberFormat;
    /**
     * Display density, read once from the context; convertFloatToDip and the anchor radii multiply
     * by it.
     */
    public final float scale;
    /**
     * Static, so it is shared by every chart instance; getYLabels sets its maximum fraction digits
     * to 5 on each call.
     */
    public static final NumberFormat FORMAT = NumberFormat.getNumberInstance();
    public final int extraSpaceInBottoom = 10;
    public final int surroundSpace = 5;
    public DotexChartListener.onNotifyListener notifyListener;
    public int PSARWidth = 3;
    /**
     * One-shot flag: getStartEndIndex applies the partial-chart scroll shift only while this is
     * true and clears it right after, so the shift happens on the first laid-out frame only.
     */
    public boolean isPartialChartCalled = true;

    /**
     * Reused bounds of the glyph a, whose height serves as the text height for tag boxes, label
     * spacing and grid counts. Several methods re-measure it at their own text size, so
     * calculateXYLabelCount and drawEndValue read whatever the most recent measurement left.
     */
    public final Rect measeureHeightRect;

    public XYChart(Context context, XYMultipleSeriesDataset dataset, ChartSettings settings) {
        mDataset = dataset;

        mRenderer = settings;
        scale = context.getResources().getDisplayMetrics().density;
        measeureHeightRect = new Rect();
        // Placeholder; the lines below always replace it with a pattern built from the renderer's
        // decimal-point count.
        numberFormat = new DecimalFormat("####0.000");

        // Builds one 0 per decimal place, e.g. a count of 2 gives 00 and the pattern ####0.00, so
        // 12.5 prints as 12.50; a count of 0 takes the integer-only pattern instead.
        String s = "";
        for (int i = 0; i < mRenderer.getyLabelDecimalPoint(); i++) {
            s = s + "0";
        }
        if (mRenderer.getyLabelDecimalPoint() == 0) {
            numberFormat = new DecimalFormat("####0");
        } else {
            numberFormat = new DecimalFormat("####0." + s);
        }
        // Fixes the decimal separator to a period whatever the device locale, which drawEndValue
        // relies on when it parses a formatted price back with Double.parseDouble.
        setDecimalFormatSymbols(numberFormat);
    }

    /**
     * Replaces the formatter's symbols with default-locale symbols whose decimal separator is
     * forced to a period; a null formatter is ignored.
     */
    public final void setDecimalFormatSymbols(DecimalFormat numberFormat) {
        if (numberFormat != null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            numberFormat.setDecimalFormatSymbols(symbols);
        }
    }

    /**
     * Scales a density-independent size to pixels, e.g. 10 at density 2.0 gives 20.
     */
    public final float convertFloatToDip(float value) {
        return value * scale;
    }

    /**
     * Draws the crosshair snapped to the nearest close point: the given y is ignored and replaced
     * by that point's pixel y. It then draws a price tag on the y-axis side, a date tag along the
     * bottom, and on the main chart an optional header with date, volume and open/high/low values.
     * The data index of the picked point is getStartIndex() plus its position in xValue.
     */
    public void drawCrossHairs(Canvas canvas, float x, float y, float chartwidth, float chartHeight) {
        float l = mRenderer.getLeftMargin();
        float r = chartwidth - mRenderer.getRightMargin();
        float t = mRenderer.getTopMargin();
        float b = chartHeight - mRenderer.getBottomMargin();

        // if x is out of bounds, force it back
        x = x > r ? r : x;
        x = x < l ? l : x;

        // Snaps to the nearest visible close x; with xValue empty, x stays unchanged, indexOf
        // returns -1 and index falls back to 0, so yValue must still hold at least one point.
        x = closestValue(x, xValue);
        int index = xValue.indexOf(x);
        if (index == -1) {
            index = 0;
        }
        // The horizontal line follows the close price of the snapped point, not the pointer's own
        // y.
        y = yValue.get(index);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));
        paint.setColor(mRenderer.getCrossHairsColor());

        paint.setStrokeWidth(mRenderer.getCrossHairsWidth());

        // get bound rectangle of letter “a”
        paint.getTextBounds("a", 0, 1, measeureHeightRect);

        if (mRenderer.getTypeface() != null) {
            paint.setTypeface(mRenderer.getTypeface());
        }
        // draw cross-hair lines

        canvas.drawLine(l, y, r, y, paint);
        canvas.drawLine(x, t, x, b, paint);

        String format = "yyyy/MM/dd";

        // A custom pattern from the renderer takes precedence; otherwise the enum picks one of the
        // fixed patterns, with yyyy/MM/dd as the fallback.
        if (mRenderer.getCrossHairCustomDateFormat() == null) {
            switch (mRenderer.getCrossHairDateFormat()) {
                case MONTH_DAY_YEAR_MMddyyyy:
                    format = "MM/dd/yyyy";
                    break;
                case DAY_MONTH_YEAR_ddMMyyyy:
                    format = "dd/MM/yyyy";
                    break;
                case MONTH_DAY_MMdd:
                    format = "MM/dd";
                    break;
                case HOUR_MINUTES_HHmm:
                    format = "kk:mm";
                    break;
                default:
                    format = "yyyy/MM/dd";
                    break;
            }
        } else {
            format = mRenderer.getCrossHairCustomDateFormat();
        }
        // The price is read from the renderer's y-label values at the absolute index, not from a
        // series, so that array must cover startIndex plus the visible count.
        String price = numberFormat.format(mRenderer.getyLabelValue()[mRenderer.getStartIndex() + index]);
        String date;
        // Without x-label values the date tag is still drawn, but with empty text.
        if (mRenderer.getxLabelValue() != null) {
            date = (String) DateFormat.format(format,
                    mRenderer.getxLabelValue().get(mRenderer.getStartIndex() + index));
        } else {
            date = "";
        }


        // The price tag is a rounded box 10dp wider than the text and 10dp taller than the
        // measured text height, centered on y; it starts at the right edge r when the y axis is on
        // the right and ends at the left edge l otherwise.
        if (mRenderer.isYAxisRightAlign()) {
            RectF r1 = new RectF(r, y - convertFloatToDip(5) - measeureHeightRect.height() / 2, r + paint.measureText(String.valueOf(price)) + convertFloatToDip(10), y +
                    convertFloatToDip(5) + measeureHeightRect.height() / 2);
            canvas.drawRoundRect(r1, convertFloatToDip(5), convertFloatToDip(5), paint);

        } else {
            RectF r1 = new RectF(l - paint.measureText(String.valueOf(price)) - convertFloatToDip(10), y - convertFloatToDip(5) - measeureHeightRect.height() / 2, l, y +
                    convertFloatToDip(5) + measeureHeightRect.height() / 2);
            canvas.drawRoundRect(r1, convertFloatToDip(5), convertFloatToDip(5), paint);

        }

        //draw for Datetext
        if (x >= 140.0f) {
            // When the snapped x is below 140 pixels, the date box and text are centered at a
            // fixed x of 160 instead of at x; the marker circle still sits on the snapped point in
            // both branches. The box spans from 10dp plus one text height above chartHeight down
            // to chartHeight and is the date width plus 5dp on each side.
            RectF r1 = new RectF(x - convertFloatToDip(5) - (int) paint.measureText(date) / 2, chartHeight - convertFloatToDip(10) - measeureHeightRect.height(), x +
                    (int) paint.measureText(date) / 2 + convertFloatToDip(5), chartHeight - convertFloatToDip(0));
            canvas.drawRoundRect(r1, convertFloatToDip(5), convertFloatToDip(5), paint);
            canvas.drawCircle(x, y, convertFloatToDip(4), paint);

            // The color switches only after the box and circle are painted, so they use the
            // crosshair color and the text uses the measure-text color.
            paint.setColor(mRenderer.getCrossHairsMeasureTextColor());
            paint.setTextAlign(Paint.Align.CENTER);

            canvas.drawText(date, x, b + measeureHeightRect.height() / 2 + convertFloatToDip(5), paint);
        } else {

            RectF r1 = new RectF(160.0f - convertFloatToDip(5) - (int) paint.measureText(date) / 2, chartHeight - convertFloatToDip(10) - measeureHeightRect.height(),
                    (int) paint.measureText(date) / 2 + 160 + convertFloatToDip(5), chartHeight - convertFloatToDip(0));
            canvas.drawRoundRect(r1, convertFloatToDip(5), convertFloatToDip(5), paint);
            canvas.drawCircle(x, y, convertFloatToDip(4), paint);

            paint.setColor(mRenderer.getCrossHairsMeasureTextColor());
            paint.setTextAlign(Paint.Align.CENTER);

            canvas.drawText(date, 160.0f, b + measeureHeightRect.height() / 2 + convertFloatToDip(5), paint);
        }


        // Both sides use left alignment; on the left side the start is pulled back by the text
        // width plus 5dp, so the text ends 5dp before l, inside the tag box.
        if (mRenderer.isYAxisRightAlign()) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(price, r + convertFloatToDip(5), y + convertFloatToDip(5), paint);
        } else {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(price, l - paint.measureText(price) - convertFloatToDip(5), y + convertFloatToDip(5), paint);
        }

        // The header is drawn only on the main chart with crosshair date enabled; its pattern
        // comes from a separate main-chart date-format setting, defaulting to MMM dd,yyyy
        // HH:mm:ss.
        if (mRenderer.isMainChart() && mRenderer.isShowCrossHairDate()) {
            String formatStr = "MMM dd,yyyy HH:mm:ss";
            switch (mRenderer.getCrossHairMainChartDateFormat()) {
                case MONTH_DAY_YEAR_MMMddyyyy:
                    formatStr = "MMM dd,yyyy";
                    break;
                case MONTH_DAY_YEAR_MMddyyyy:
                    formatStr = "MM/dd/yyyy";
                    break;
                case DAY_MONTH_YEAR_ddMMyyyy:
                    formatStr = "dd/MM/yyyy";
                    break;
                case MONTH_DAY_MMdd:
                    formatStr = "MM/dd";
                    break;
                case HOUR_MINUTES_HHmm:
                    formatStr = "kk:mm";
                    break;
                default:
                    formatStr = "MMM dd,yyyy HH:mm:ss";
                    break;
            }

            // SimpleDateFormat uses the default locale, so month names in the MMM patterns follow
            // the device language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
            String showDate = "";

            // With the volume chart shown, the header appends the volume at the same absolute
            // index, cast to long so fractions are dropped, e.g. 1234.7 shows as 1234. This branch
            // needs getxLabelValue() to be non-null, while the else branch falls back to an empty
            // string.
            if (mRenderer.isShowVolumeChart()) {
                showDate = showDate + simpleDateFormat.format(mRenderer.getxLabelValue().get(mRenderer.getStartIndex() + index)) + " Vol: " + (long) mRenderer.getVolumeValues()[mRenderer.getStartIndex() + index];
            } else {
                showDate = mRenderer.getxLabelValue() != null ? showDate + simpleDateFormat.format(mRenderer.getxLabelValue().get(mRenderer.getStartIndex() + index)) : "";
            }


            paint.setTextSize(convertFloatToDip(mRenderer.getDateFontSize()));
            paint.setColor(mRenderer.getDateTextColor());
            Rect rect = new Rect();
            paint.getTextBounds("a", 0, 1, rect);

            paint.setTextAlign(Paint.Align.LEFT);

            // The header sits inside the top-left corner of the plot: 5dp in from l, baseline half
            // a text height plus 8dp below t.
            canvas.drawText(showDate, l + convertFloatToDip(5),
                    t + rect.height() / 2 + convertFloatToDip(8), paint);

            // The O/H/L values are found by series title and taken at the absolute index, while C
            // is the formatted crosshair price.
            if (mRenderer.isShowOHLCOnCrossHair() && (mRenderer.getChartType() == ChartType.OHLCChart || mRenderer.getChartType() == ChartType.CandleStickChart)) {
                // Series whose titles match open, high or low ignoring case are gathered here; if
                // two series share a title their values are concatenated, so the index reads from
                // the first one. All three must exist and reach dataIndex, or get throws.
                List<Double> openSeries = new ArrayList<>();
                List<Double> highSeries = new ArrayList<>();
                List<Double> lowSeries = new ArrayList<>();

                for (XYSeries series : mDataset.getSeries()) {
                    if (series.getTitle().equalsIgnoreCase("open")) {
                        openSeries.addAll(series.getY());
                    } else if (series.getTitle().equalsIgnoreCase("high")) {
                        highSeries.addAll(series.getY());
                    } else if (series.getTitle().equalsIgnoreCase("low")) {
                        lowSeries.addAll(series.getY());
                    }
                }

                int dataIndex = mRenderer.getStartIndex() + index;
                showDate = "O : " + openSeries.get(dataIndex) + " ; H : " + highSeries.get(dataIndex) + " ; L : " + lowSeries.get(dataIndex) + " ; C : " + price;
                // The OHLC line is placed three text heights below t, under the date header.
                canvas.drawText(showDate, l + convertFloatToDip(5),
                        t + rect.height() * 3 + convertFloatToDip(8), paint);
            }

        }
    }

    /**
     * Linear scan returning the list element nearest to value; the strict < keeps the earliest
     * element on ties, and an empty list returns value itself. E.g. 103 against [100, 105, 110]:
     * distances 3, 2 and 7, so 105 is returned. Because the result is a list element, indexOf on
     * it finds that element's first occurrence.
     */
    public final float closestValue(float value, List<Float> valueList) {
        float minDiff = 2147483647;
        float ret = value;

        for (float v : valueList) {
            float diff = Math.abs(v - value);
            if (diff < minDiff) {
                minDiff = diff;
                ret = v;
            }
        }
        return ret;
    }

    /**
     * Same search over doubles; drawXLabels uses it to map a label's scroll position onto the
     * nearest x axis position.
     */
    public final double closestValue(double value, List<Double> valueList) {
        double minDiff = 2147483647;
        double ret = value;

        for (double v : valueList) {
            double diff = Math.abs(v - value);
            if (diff < minDiff) {
                minDiff = diff;
                ret = v;
            }
        }
        return ret;
    }

    /**
     * Returns the y values for grid labels, lowest first. With the last-label option on and a main
     * chart, count grows by one and the step is range/(count-1), so both ends appear: min 100, max
     * 200 and count 4 give 100, 125, 150, 175, 200. In every other case the step is range/count
     * and max is left out: the same input gives 100, 125, 150, 175.
     */
    public final List<Double> getYLabels(double min, double max, int count) {

        if (mRenderer.getShowYGridLastlabel()) {
            FORMAT.setMaximumFractionDigits(5);
            int i = 0;
            List<Double> labels = new ArrayList<Double>();
            if (mRenderer.isMainChart()) {
                count++;
            }

            double range = max - min;
            // Computed in both chart kinds but used only on the main chart; the step is held as a
            // float.
            float adjustingStep = (float) (range / (count - 1));

            for (i = 0; i < count; i++) {
                try {
                    double yValue = 0;
                    if (mRenderer.isMainChart()) {
                        yValue = min + i * adjustingStep;
                    } else {
                        // Non-main charts in last-label mode still divide by count, as the other
                        // mode does.
                        yValue = min + i * (range / count);
                    }

                    labels.add(yValue);
                } catch (Exception e) {
                    continue;
                }
            }
            return labels;
        } else {
            FORMAT.setMaximumFractionDigits(5);
            int i = 0;
            List<Double> labels = new ArrayList<Double>();
            for (i = 0; i < count; i++) {
                try {
                    double yValue = min + i * ((max - min) / count);
                    labels.add(yValue);
                } catch (Exception e) {
                    continue;
                }
            }
            return labels;
        }
    }

    /**
     * Fills in grid counts the renderer leaves at -1. The x count fits one label per 1.8 widths of
     * MM/DD: width 600 with a text width of 50 gives 600/90, truncated to 6, and at least 2. Once
     * set it is no longer -1, so later calls keep it even if the width changes.
     */
    public final void calculateXYLabelCount(int height, float width, Paint paint) {

        if (mRenderer.getXGridCount() == -1) {
            mRenderer.setXGridCount((int) (width / (paint.measureText("MM/DD") * 1.8)));
            if (mRenderer.getXGridCount() < 2) {
                mRenderer.setXGridCount(2);
            }
        }

        // The main chart computes its y count only when it is -1, with one band per five text
        // heights; other charts recompute it on every call with one band per three. Integer
        // division, e.g. height 400 and text height 16 give 400/80 = 5; a zero text height makes
        // the division throw.
        if (mRenderer.isMainChart()) {
            if (mRenderer.getYGridCount() == -1) {
                mRenderer.setYGridCount(height / (measeureHeightRect.height() * 5));
            }
        } else {
            mRenderer.setYGridCount(height / (measeureHeightRect.height() * 3));
        }

        // At least one band is kept, since getYLabels and drawYGrid divide by this count.
        if (mRenderer.getYGridCount() < 1) {
            mRenderer.setYGridCount(1);
        }
    }

    /**
     * Maps each series' visible values to a flat array x0, y0, x1, y1, ... for indexes
     * getStartIndex() up to getEndIndex() exclusive, keyed by series title, so a repeated title
     * overwrites the earlier entry. x is the axis position minus the scroll offset plus the left
     * margin; y is height minus (value - yAxisMin) times pixels per unit. E.g. position 250,
     * offset 200 and margin 40 give x 90; value 105, min 100, 4 pixels per unit and height 500
     * give y 480.
     */
    public final Hashtable<String, float[]> calculateXY(float height, double yPixelsPerUnit, List<Double> xAxisPositions) {
        // Cleared first so the lists hold only this frame's close points, index for index with the
        // visible window.
        this.xValue.clear();
        this.yValue.clear();
        List<XYSeries> seriesList = mDataset.getSeries();
        Hashtable<String, float[]> seriesPoints = new Hashtable<>();

        int oneUnit = 2;
        int startIndex = 0;
        for (int index = 0; index < seriesList.size(); index++) {
            // Two floats per visible point; every series must have a y value at each index up to
            // getEndIndex() - 1.
            int size = (mRenderer.getEndIndex() - mRenderer.getStartIndex()) * oneUnit;

            float[] points = new float[size];

            startIndex = mRenderer.getStartIndex();
            for (int k = 0; k < points.length; k += oneUnit) {
                points[k] = (float) (xAxisPositions.get(startIndex) - mRenderer.getVirtualValues() + mRenderer.getLeftMargin());
                points[k + 1] = (float) (height - (seriesList.get(index).getY(startIndex) - mRenderer.getYAxisMin()) * yPixelsPerUnit);

                // Only the close series feeds xValue and yValue, which the crosshair, magnifier
                // and drawn lines snap to.
                if (seriesList.get(index).getTitle().equalsIgnoreCase("close")) {
                    this.xValue.add(points[k]);
                    this.yValue.add(points[k + 1]);
                }
                startIndex++;
            }
            seriesPoints.put(seriesList.get(index).getTitle(), points);
        }
        return seriesPoints;
    }


    /**
     * Draws the user's trend lines. A line whose getxStart() is -1 holds only the pixel ends it
     * was drawn with; this first pass turns them into data indexes and y values and stores them,
     * so later frames place it at the same data points as the window scrolls. Each frame then maps
     * those back to pixels relative to the first visible close point, snaps ends to the original
     * pixels when within one interval, and draws the line plus anchors in edit mode.
     */
    public final void drawTrendLine(Canvas canvas, Paint paint, float height, double yPixelsPerUnit,
                               double minY, double maxY, double l, double r, double t) {
        List<TrendSeries> trendSeries = mRenderer.getTrendSeries();

        for (TrendSeries trendSeries1 : trendSeries) {
            if (trendSeries1.getxStart() == -1) {
                float xStartPos = trendSeries1.getxStartPos();
                float xEndPOs = trendSeries1.getxEndPos();

                double firstXPosition = mRenderer.getxAxisPositions().get(mRenderer.getStartIndex());
                double lastXPosition = mRenderer.getxAxisPositions().get(mRenderer.getEndIndex() - 1);

                int xStart = 0;
                int xEnd = 0;

                // An end left of the first visible close point steps back from the first visible
                // axis position by the pixel gap, e.g. first position 1000, first x 50, stored x
                // 30 and interval 10 give floor((1000 - 20) / 10) = 98.
                if (xStartPos < xValue.get(0)) {
                    xStart = (int) Math.floor((firstXPosition - (xValue.get(0) - xStartPos)) / mRenderer.getIntervalBtwPoints());
                } else {
                    xStart = (int) Math.floor((firstXPosition + xStartPos) / mRenderer.getIntervalBtwPoints());
                }

                if (xEndPOs > xValue.get(xValue.size() - 1)) {
                    xEnd = (int) Math.ceil(((xEndPOs - xValue.get(xValue.size() - 1)) + xValue.get(xValue.size() - 1) + firstXPosition) / mRenderer.getIntervalBtwPoints());
                } else {
                    xEnd = (int) Math.ceil((lastXPosition - (xValue.get(xValue.size() - 1) - xEndPOs)) / mRenderer.getIntervalBtwPoints());
                }

                trendSeries1.setxStart(xStart);
                trendSeries1.setxEnd(xEnd);

                // Pixel rows become values by treating row 0 as maxY and row height as minY: with
                // minY 100, maxY 200, height 500 and a stored y of 125, the start value is 100 +
                // 0.75 * 100 = 175.
                double tempStart = minY + (((height - trendSeries1.getyStartPos()) / height) * (maxY - minY));
                trendSeries1.setyStart(tempStart);

                double tempEnd = minY + (((maxY - minY) * (((height) - trendSeries1.getyEndPos()) / (height))));
                trendSeries1.setyEnd(tempEnd);


                // The stored center value is the mean of the two resolved end values.
                trendSeries1.setyCenter((tempEnd + tempStart) / 2);
            }

            // Lines wholly before getStartIndex() or after getEndIndex() are skipped; a line that
            // only partly overlaps the window is still drawn and draw's clip trims it.
            if (mRenderer.getEndIndex() < trendSeries1.getxStart() || mRenderer.getStartIndex() > trendSeries1.getxEnd()) {
                continue;
            }
            // create points
            float y0 = (float) (height - (Double.parseDouble("" + trendSeries1.getyStart()) - minY) * yPixelsPerUnit);
            // Both ends use the calculateXY mapping, so a line stays on the same prices when the y
            // range changes.
            float y1 = (float) (height - (Double.parseDouble("" + trendSeries1.getyEnd()) - minY) * yPixelsPerUnit);
            // x positions come from the index distance to getStartIndex() times the point
            // interval, measured from the first visible close x.
            float x0 = findStartStopX(mRenderer.getStartIndex(), trendSeries1.getxStart(), mRenderer.getIntervalBtwPoints(), xValue.get(0));
            float x1 = findStartStopX(mRenderer.getStartIndex(), trendSeries1.getxEnd(), mRenderer.getIntervalBtwPoints(), xValue.get(0));
            // The stored points are the unsnapped positions, so they can differ from the drawn
            // ends by up to one interval.
            trendSeries1.setStart(new TrendPoint(x0, y0));
            trendSeries1.setEnd(new TrendPoint(x1, y1));
            trendSeries1.setCenter(new TrendPoint((x1 + x0) / 2, (y1 + y0) / 2));

            // fix start point
            if (trendSeries1.getxStartPos() - x0 > 0) {
                // When the original start pixel lies within one interval of the computed x on
                // either side, the end is drawn there instead, e.g. computed 200, original 207 and
                // interval 10 draw at 207; farther off, the computed position wins. The end point
                // below follows the same rule.
                if (trendSeries1.getxStartPos() - x0 < mRenderer.getIntervalBtwPoints() && trendSeries1.getxStartPos() > x0) {
                    x0 = trendSeries1.getxStartPos();
                }
            } else {
                if (x0 - trendSeries1.getxStartPos() < mRenderer.getIntervalBtwPoints() && trendSeries1.getxStartPos() < x0) {
                    x0 = trendSeries1.getxStartPos();
                }
            }

            // fix end point
            if (trendSeries1.getxEndPos() - x1 > 0) {
                if (trendSeries1.getxEndPos() - x1 < mRenderer.getIntervalBtwPoints() && trendSeries1.getxEndPos() > x1) {
                    x1 = trendSeries1.getxEndPos();
                }
            } else {
                if (x1 - trendSeries1.getxEndPos() < mRenderer.getIntervalBtwPoints() && trendSeries1.getxEndPos() < x1) {
                    x1 = trendSeries1.getxEndPos();
                }
            }

            // draw line
            paint.setColor(Color.GREEN);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(x0, y0, x1, y1, paint);

            // draw anchors
            if (mRenderer.isTrendline()) {
                // Anchors appear only in trend-line edit mode; in delete mode each end gets a
                // white disk, black ring and red horizontal stroke instead of a magenta disk.
                paint.setColor(Color.MAGENTA);
                paint.setStyle(Paint.Style.FILL);
                if (mRenderer.isDeleteTrendline()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x0, y0, 5 * scale, paint);
                    canvas.drawCircle(x1, y1, 5 * scale, paint);
                    paint.setColor(Color.BLACK);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(x0, y0, 5 * scale, paint);
                    canvas.drawCircle(x1, y1, 5 * scale, paint);
                    paint.setColor(Color.RED);
                    // The red stroke spans 5*scale either side of the anchor, shifted one pixel
                    // left.
                    canvas.drawLine(x0 - 5 * scale - 1, y0, x0 + 5 * scale - 1, y0, paint);
                    canvas.drawLine(x1 - 5 * scale - 1, y1, x1 + 5 * scale - 1, y1, paint);
                } else {
                    canvas.drawCircle(x0, y0, 5 * scale, paint);
                    canvas.drawCircle(x1, y1, 5 * scale, paint);
                }

                // draw center point
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                float xCenterPoint = (x0 + x1) / 2;
                float yCenterPoint = (y0 + y1) / 2;
                // The center handle is a fixed 10-pixel square, not scaled by density.
                canvas.drawRect(xCenterPoint - 5, yCenterPoint - 5, xCenterPoint + 5, yCenterPoint + 5, paint);
            }
        }
    }

    public final void drawFiboLine(Canvas canvas, Paint paint, float height, double yPixelsPerUnit,
                              double minY, double maxY, double l, double r, double t) {
        List<TrendSeries> trendSeries = mRenderer.getFiboLineSeries();

        for (TrendSeries trendSeries1 : trendSeries) {
            if (trendSeries1.getxStart() == -1) {
                float xStartPos = trendSeries1.getxStartPos();
                float xEndPOs = trendSeries1.getxEndPos();

                double firstXPosition = mRenderer.getxAxisPositions().get(mRenderer.getStartIndex());
                double lastXPosition = mRenderer.getxAxisPositions().get(mRenderer.getEndIndex() - 1);

                int xStart = 0;
                int xEnd = 0;

                if (xStartPos < xValue.get(0)) {
                    xStart = (int) Math.floor((firstXPosition - (xValue.get(0) - xStartPos)) / mRenderer.getIntervalBtwPoints());
                } else {
                    xStart = (int) Math.floor((firstXPosition + xStartPos) / mRenderer.getIntervalBtwPoints());
                }

                if (xEndPOs > xValue.get(xValue.size() - 1)) {
                    xEnd = (int) Math.ceil(((xEndPOs - xValue.get(xValue.size() - 1)) + xValue.get(xValue.size() - 1) + firstXPosition) / mRenderer.getIntervalBtwPoints());
                } else {
                    xEnd = (int) Math.ceil((lastXPosition - (xValue.get(xValue.size() - 1) - xEndPOs)) / mRenderer.getIntervalBtwPoints());
                }

                trendSeries1.setxStart(xStart);
                trendSeries1.setxEnd(xEnd);

                double tempStart = minY + (((height - trendSeries1.getyStartPos()) / height) * (maxY - minY));
                trendSeries1.setyStart(tempStart);

                double tempEnd = minY + (((maxY - minY) * (((height) - trendSeries1.getyEndPos()) / (height))));
                trendSeries1.setyEnd(tempEnd);


                trendSeries1.setyCenter((tempEnd + tempStart) / 2);
            }

            if (mRenderer.getEndIndex() < trendSeries1.getxStart() || mRenderer.getStartIndex() > trendSeries1.getxEnd()) {
                continue;
            }
            // create points
            float y0 = (float) (height - (Double.parseDouble("" + trendSeries1.getyStart()) - minY) * yPixelsPerUnit);
            float y1 = (float) (height - (Double.parseDouble("" + trendSeries1.getyEnd()) - minY) * yPixelsPerUnit);
            float x0 = findStartStopX(mRenderer.getStartIndex(), trendSeries1.getxStart(), mRenderer.getIntervalBtwPoints(), xValue.get(0));
            float x1 = findStartStopX(mRenderer.getStartIndex(), trendSeries1.getxEnd(), mRenderer.getIntervalBtwPoints(), xValue.get(0));
            trendSeries1.setStart(new TrendPoint(x0, y0));
            trendSeries1.setEnd(new TrendPoint(x1, y1));
            trendSeries1.setCenter(new TrendPoint((x1 + x0) / 2, (y1 + y0) / 2));

            // fix start point
            if (trendSeries1.getxStartPos() - x0 > 0) {
                if (trendSeries1.getxStartPos() - x0 < mRenderer.getIntervalBtwPoints() && trendSeries1.getxStartPos() > x0) {
                    x0 = trendSeries1.getxStartPos();
                }
            } else {
                if (x0 - trendSeries1.getxStartPos() < mRenderer.getIntervalBtwPoints() && trendSeries1.getxStartPos() < x0) {
                    x0 = trendSeries1.getxStartPos();
                }
            }

            // fix end point
            if (trendSeries1.getxEndPos() - x1 > 0) {
                if (trendSeries1.getxEndPos() - x1 < mRenderer.getIntervalBtwPoints() && trendSeries1.getxEndPos() > x1) {
                    x1 = trendSeries1.getxEndPos();
                }
            } else {
                if (x1 - trendSeries1.getxEndPos() < mRenderer.getIntervalBtwPoints() && trendSeries1.getxEndPos() < x1) {
                    x1 = trendSeries1.getxEndPos();
                }
            }

            // draw vertical line
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(x0, y0, x0, y1, paint);

            // fibo- lines
            float xPos = closestValue(x0, xValue);
            // The label price is the close point nearest x0, not a value at either end; an empty
            // xValue falls back to index 0.
            int index = xValue.indexOf(xPos);
            if (index == -1) {
                index = 0;
            }

            paint.setColor(Color.GRAY);
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

            float endX = x0 + 200;
            canvas.drawLine(x0, y0, endX, y0, paint);

            // Each level sits at a fixed fraction of the way from y0 toward y1; with y0 400 and y1
            // 200, 0.786 gives 242.8, 0.5 gives 300 and 0.236 gives 352.8.
            float level_237_6 = (float) (y0 - ((y0 - y1) * 0.786));
            canvas.drawLine(x0, level_237_6, endX, level_237_6, paint);

            float level_223_6 = (float) (y0 - ((y0 - y1) * 0.618));
            canvas.drawLine(x0, level_223_6, endX, level_223_6, paint);

            float level_200_0 = (float) (y0 - ((y0 - y1) * 0.500));
            canvas.drawLine(x0, level_200_0, endX, level_200_0, paint);

            float level_176_4 = (float) (y0 - ((y0 - y1) * 0.382));
            canvas.drawLine(x0, level_176_4, endX, level_176_4, paint);

            float level_150_9 = (float) (y0 - ((y0 - y1) * 0.236));
            canvas.drawLine(x0, level_150_9, endX, level_150_9, paint);

            canvas.drawLine(x0, y1, endX, y1, paint);

            // fibo-texts
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            String price = numberFormat.format(mRenderer.getyLabelValue()[mRenderer.getStartIndex() + index]);
            // Raw pixel size 12, not converted with convertFloatToDip, so this text does not scale
            // with density.
            paint.setTextSize(12);

            paint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));
            paint.getTextBounds("a", 0, 1, measeureHeightRect);
            // The price sits 20 pixels right of the vertical line, just above the 0.5 level.
            canvas.drawText(price, x0 + 20, level_200_0 - 3, paint);

            // draw anchors
            if (mRenderer.isFiboLine()) {
                paint.setColor(Color.MAGENTA);
                paint.setStyle(Paint.Style.FILL);
                if (mRenderer.isDeleteFiboLine()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x0, y0, 5 * scale, paint);
                    canvas.drawCircle(x1, y1, 5 * scale, paint);
                    paint.setColor(Color.BLACK);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(x0, y0, 5 * scale, paint);
                    canvas.drawCircle(x1, y1, 5 * scale, paint);
                    paint.setColor(Color.RED);
                    canvas.drawLine(x0 - 5 * scale - 1, y0, x0 + 5 * scale - 1, y0, paint);
                    canvas.drawLine(x1 - 5 * scale - 1, y1, x1 + 5 * scale - 1, y1, paint);
                } else {
                    // In normal edit mode both anchors sit on the vertical line, at (x0, y0) and
                    // (x0, y1), and the center square below is centered on x0.
                    canvas.drawCircle(x0, y0, 5 * scale, paint);
                    canvas.drawCircle(x0, y1, 5 * scale, paint);
                }

                // draw center point
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));
                float xCenterPoint = (x0 + x0) / 2;
                float yCenterPoint = (y0 + y1) / 2;
                canvas.drawRect(xCenterPoint - 5, yCenterPoint - 5, xCenterPoint + 5, yCenterPoint + 5, paint);
            }
        }
    }

    /**
     * Places a data index on screen relative to the first visible point: both branches equal
     * xValue + (pointIndex - start) * interval, e.g. start 50, point 47, interval 12 and first x
     * 40 give 40 - 36 = 4. The parameter xValue shadows the field of the same name.
     */
    public final float findStartStopX(int start, int pointIndex, float interval, float xValue) {
        float tempX = 0;
        if (start <= pointIndex) {
            tempX = xValue + (pointIndex - start) * interval;
        } else {
            tempX = xValue - (start - pointIndex) * interval;
        }
        return tempX;
    }

    /**
     * Pixel x and y of each visible close point, filled by calculateXY; list position i is data
     * index getStartIndex() + i. They persist across frames until the next layout clears them.
     */
    public final List<Float> xValue = new ArrayList<>();
    public final List<Float> yValue = new ArrayList<>();

    /**
     * Draws a magnifier: a white disk with a black ring, the supplied bitmap inside, red dashed
     * cross lines, and the price and date of the close point nearest x. With isMagnifyMovable() it
     * hangs above the given point; otherwise it sits near the top, left of the chart's horizontal
     * middle. A null bitmap draws nothing.
     */
    public void drawMagnifier(Canvas canvas, Bitmap bitmap, float x, float y,
                              float chartWidth, float chartHeight) {
        if (bitmap != null) {

            Paint paint;

            int rad = mRenderer.getMagnifyRadius();
            boolean isMovable = mRenderer.isMagnifyMovable();

            if (isMovable) {

                paint = new Paint();
                paint.setColor(Color.WHITE);
                // The ring is centered one bitmap width above y, and the bitmap's top-left is half
                // its width left of x and its height plus the radius above y.
                canvas.drawCircle(x, (y - bitmap.getWidth()), rad, paint);
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                canvas.drawCircle(x, (y - bitmap.getWidth()), rad, paint);
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() - rad, null);

                paint.setColor(Color.RED);
                paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                canvas.drawLine(x - bitmap.getWidth() / 2, y - bitmap.getHeight() + 5, (bitmap.getWidth() / 2) + x, y - bitmap.getHeight() + 5, paint);
                canvas.drawLine(x - rad + bitmap.getWidth() / 2, y - bitmap.getHeight() - rad, x - rad + bitmap.getWidth() / 2, y - rad, paint);
                paint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));

                String price, date;

                float l = mRenderer.getLeftMargin();
                float r = chartWidth - mRenderer.getRightMargin();
                float t = mRenderer.getTopMargin();
                float b = chartHeight - mRenderer.getBottomMargin();

                // if x is out of bounds, force it back
                x = x > r ? r : x;
                x = x < l ? l : x;

                // The lens above follows the raw x; only the snapped x is used for the price and
                // date text.
                x = closestValue(x, xValue);
                int index = xValue.indexOf(x);
                if (index == -1) {
                    index = 0;
                }

                String format = "yyyy/MM/dd";

                // Only the enum format is used here; the custom crosshair pattern is not
                // consulted, and getxLabelValue() must be non-null.
                switch (mRenderer.getCrossHairDateFormat()) {
                    case MONTH_DAY_YEAR_MMddyyyy:
                        format = "MM/dd/yyyy";
                        break;
                    case DAY_MONTH_YEAR_ddMMyyyy:
                        format = "dd/MM/yyyy";
                        break;
                    case MONTH_DAY_MMdd:
                        format = "MM/dd";
                        break;
                    case HOUR_MINUTES_HHmm:
                        format = "kk:mm";
                        break;
                    default:
                        format = "yyyy/MM/dd";
                        break;
                }

                price = numberFormat.format(mRenderer.getyLabelValue()[mRenderer.getStartIndex() + index]);
                date = (String) DateFormat.format(format,
                        mRenderer.getxLabelValue().get(mRenderer.getStartIndex() + index));

                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL);
                // Raw pixel size 18, not density-scaled.
                paint.setTextSize(18);
                paint.getTextBounds("a", 0, 1, measeureHeightRect);

                // The price starts one radius right of the snapped x, one bitmap height above y;
                // the date is centered under that x, just below the bitmap's bottom edge.
                canvas.drawText(price, x + rad, (y - bitmap.getHeight()) + measeureHeightRect.height() / 2, paint);
                canvas.drawText(date, x - paint.measureText(date) / 2,
                        y - rad + measeureHeightRect.height() + 5, paint);

            } else {
                paint = new Paint();
                paint.setColor(Color.WHITE);
                // The fixed lens is centered at chartWidth/2 minus half the bitmap width, one
                // radius plus 5 pixels from the top, with the bitmap drawn from chartWidth/2 minus
                // its full width.
                canvas.drawCircle((chartWidth / 2) - (bitmap.getWidth() / 2), rad + 5, rad, paint);
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                canvas.drawCircle((chartWidth / 2) - (bitmap.getWidth() / 2), rad + 5, rad, paint);
                canvas.drawBitmap(bitmap, (chartWidth / 2) - bitmap.getWidth(), 5, null);

                paint.setColor(Color.RED);
                paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                canvas.drawLine((chartWidth / 2) - bitmap.getWidth(), (bitmap.getHeight() / 2) + 5, (chartWidth / 2), (bitmap.getHeight() / 2) + 5, paint);
                canvas.drawLine((chartWidth / 2) - (bitmap.getWidth() / 2), 5, (chartWidth / 2) - (bitmap.getWidth() / 2), bitmap.getHeight() + 5, paint);
                paint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));

                String price, date;

                float l = mRenderer.getLeftMargin();
                float r = chartWidth - mRenderer.getRightMargin();
                float t = mRenderer.getTopMargin();
                float b = chartHeight - mRenderer.getBottomMargin();

                // if x is out of bounds, force it back
                x = x > r ? r : x;
                x = x < l ? l : x;

                x = closestValue(x, xValue);
                int index = xValue.indexOf(x);
                if (index == -1) {
                    index = 0;
                }

                String format = "yyyy/MM/dd";

                switch (mRenderer.getCrossHairDateFormat()) {
                    case MONTH_DAY_YEAR_MMddyyyy:
                        format = "MM/dd/yyyy";
                        break;
                    case DAY_MONTH_YEAR_ddMMyyyy:
                        format = "dd/MM/yyyy";
                        break;
                    case MONTH_DAY_MMdd:
                        format = "MM/dd";
                        break;
                    case HOUR_MINUTES_HHmm:
                        format = "kk:mm";
                        break;
                    default:
                        format = "yyyy/MM/dd";
                        break;
                }

                price = numberFormat.format(mRenderer.getyLabelValue()[mRenderer.getStartIndex() + index]);
                date = (String) DateFormat.format(format,
                        mRenderer.getxLabelValue().get(mRenderer.getStartIndex() + index));

                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(18);
                paint.getTextBounds("a", 0, 1, measeureHeightRect);

                // In the fixed layout the price starts at the chart's horizontal middle and the
                // date is centered under the lens.
                canvas.drawText(price, (chartWidth / 2), bitmap.getWidth() / 2 + 5 + measeureHeightRect.height() / 2, paint);
                canvas.drawText(date, (chartWidth / 2) - bitmap.getWidth() / 2 - paint.measureText(date) / 2,
                        bitmap.getWidth() + 10 + measeureHeightRect.height(), paint);

            }

        }
    }


    /**
     * Lays out and paints one full frame inside the rectangle starting at x, y, in the order the
     * shared state needs: window indexes, then y range, then pixel points, then grid, series,
     * inline indicators, trend and fibo lines under a clip, then axis labels, last price and
     * previous close outside it. It publishes the plot's left, right, bottom, width, height and
     * pixels-per-unit into the renderer.
     */
    public void draw(Canvas canvas, float x, int y, float width, int height) {

        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));

        if (mRenderer.getTypeface() != null) {
            paint.setTypeface(mRenderer.getTypeface());
        }
        float chartDataWidth = width - mRenderer.getRightMargin() - mRenderer.getLeftMargin();

        paint.getTextBounds("a", 0, 1, measeureHeightRect);

        // Text band height: the height of a at the title size plus 10dp; it reserves room below
        // the plot for x labels.
        int textHeight = measeureHeightRect.height() + (int) convertFloatToDip(10);

        float l = x + mRenderer.getLeftMargin();
        int t = y + mRenderer.getTopMargin();
        // r is measured from the left margin alone, while l also adds x; the two agree when x is
        // 0.
        float r = chartDataWidth + mRenderer.getLeftMargin();
        mRenderer.setRight(r);
        mRenderer.setLeft(l);
        float b;

        // The plot bottom leaves room for x labels and the bottom margin when labels show;
        // otherwise it runs to the full height with a volume chart, or stops 5dp short.
        if (mRenderer.isShowXLabels()) {
            b = y + height - textHeight - mRenderer.getBottomMargin();
        } else {
            if (mRenderer.isShowVolumeChart()) {
                b = y + height;
            } else {
                b = y + height - convertFloatToDip(5);
            }
        }

        // Stores height multiplied by density.
        mRenderer.setChartHeight(convertFloatToDip(height));

        drawBackground(mRenderer, canvas, x, y, (int) chartDataWidth, height, paint);

        mRenderer.setWidth(chartDataWidth);

        List<Double> xAxis = mRenderer.getxAxisPositions();
        // Must run before calculateYAxisMinMax, which fits the y range to the window this sets.
        getStartEndIndex(xAxis, chartDataWidth);
        calculateYAxisMinMax();
        double min = mRenderer.getYAxisMin();
        double max = mRenderer.getYAxisMax();

        // Pixels per value unit over the plot height, e.g. b 500, t 20, min 100 and max 220 give
        // 480/120 = 4; it passes through float before being stored.
        double yPixelsPerUnit = (float) ((b - t) / (max - min));
        mRenderer.setyPixelsPerUnit(yPixelsPerUnit);
        mRenderer.setBottom(b);

        // Series are mapped with b as the reference row, so the value min lands on the plot
        // bottom.
        Hashtable<String, float[]> seriesPoints = calculateXY(b, yPixelsPerUnit, xAxis);

        if (mRenderer.isShowChartTitle()) {
            paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));
            paint.setColor(mRenderer.getChartTitleColor());
            canvas.drawText(mRenderer.getChartTitle(), x + chartDataWidth / 2, t + convertFloatToDip(10), paint);
        }
        paint.setTextSize(convertFloatToDip(mRenderer.getChartLabelTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);

        calculateXYLabelCount(height, chartDataWidth, paint);

        // x label values are the first series' x list, used as millisecond timestamps by
        // drawXLabels and indexed by absolute data index.
        List<Double> xLabels = mDataset.getSeriesAt(0).getX();
        List<Double> yLabels = getYLabels(min, max, mRenderer.getYGridCount());

        if (mRenderer.isShowXLabels() || mRenderer.isShowYLabels()) {
            paint.setColor(mRenderer.getTextColor());
            paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
        }
        //draw grid
        canvas.save();
        // Everything until restore is clipped to the plot, so points, indicators and drawn lines
        // are cut at its edges; labels drawn after restore can extend into the margins.
        canvas.clipRect(l, t, r, b);

        drawXGrid(canvas, paint, l, r, chartDataWidth, t, b);
        drawYGrid(canvas, paint, l, r, b, t);

        // Baseline for drawSeries: the bottom b when min is zero or positive, otherwise the row of
        // value 0, e.g. b 500, min -20 and 4 pixels per unit give 420.
        float minY = Math.min(b, (float) (b + yPixelsPerUnit * min));

        drawSeries(canvas, paint, seriesPoints, minY);

        drawInline(canvas, paint, seriesPoints);

        drawTrendLine(canvas, paint, b, yPixelsPerUnit, min, max, l, r, t);

        drawFiboLine(canvas, paint, b, yPixelsPerUnit, min, max, l, r, t);

        canvas.restore();
        paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));

        paint.setColor(mRenderer.getTextColor());
        paint.setStyle(Paint.Style.FILL);

        boolean showOnRight = mRenderer.isYAxisRightAlign();

        drawXLabels(xLabels, canvas, paint, l, chartDataWidth, b, mRenderer.getXGridCount(), showOnRight);
        drawYLabels(yLabels, canvas, paint, l, r, b, t, showOnRight);

        // The last-price tag uses the y-label value at getEndIndex() - 1, the rightmost visible
        // point, not the last point of the data.
        if (mRenderer.isMainChart() && mRenderer.isShowLastPrice() && mRenderer.isShowYLabels()) {
            String lastValue = numberFormat.format(mRenderer.getyLabelValue()[mRenderer.getEndIndex() - 1]);
            drawEndValue(canvas, paint, lastValue, r, t, b, yPixelsPerUnit, min, mRenderer.getLastPriceBG(), mRenderer.getLastPriceTextColor());
        }

        drawPreviousCloseValue(canvas, l, r, b, yPixelsPerUnit, min);

    }

    /**
     * Draws a dashed horizontal line at the previous close with a Prev.Close label above its left
     * end, only on the main chart with the option on and a non-zero value. The line is skipped
     * when its row falls below bottom, i.e. when the previous close is under the y minimum.
     */
    public final void drawPreviousCloseValue(Canvas canvas, float left, float right, float bottom, double yPixelsPerUnit, double minY) {

        if (!mRenderer.isMainChart() || !mRenderer.isShowPrevClose() || mRenderer.getPrevClose() == 0.0) {
            return;
        }

        float prevCloseY = (float) (bottom - ((Double.valueOf(mRenderer.getPrevClose()) - minY) * yPixelsPerUnit));
        if (prevCloseY > bottom) {
            return;
        }

        Paint paint = new Paint();
        paint.setTextSize(convertFloatToDip(mRenderer.getPrevCloseTextFontSize()));
        paint.setColor(mRenderer.getPrevCloseLineColor());
        // Dash pattern of 10 pixels on and 5 off; the effect is cleared again before the label so
        // the text is drawn without it.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 1));
        paint.setStrokeWidth(mRenderer.getPrevCloseLinewidth());
        canvas.drawLine(left, prevCloseY, right, prevCloseY, paint);

        paint.setPathEffect(null);
        paint.setColor(mRenderer.getPrevCloseTextColor());
        paint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        paint.getTextBounds("a", 0, 1, bounds);
        // The label baseline sits one text height above the line, 5 pixels in from left.
        canvas.drawText("Prev.Close:" + numberFormat.format(mRenderer.getPrevClose()), left + 5.0f, prevCloseY - bounds.height(), paint);
    }

    /**
     * Paints a filled tag at the right edge with endValue inside, at the row of that value.
     * endValue is parsed back with Double.parseDouble, which works because numberFormat always
     * uses a period separator; the position therefore uses the rounded, formatted value.
     */
    public final void drawEndValue(Canvas canvas, Paint paint, String endValue, float r, float t, float b, double yPixelsPerUnit, double minY, int rectColor, int textColor) {
        paint.setColor(rectColor);
        paint.setStyle(Paint.Style.FILL);
        float endY = (float) (b - ((Double.parseDouble(endValue) - minY) * yPixelsPerUnit));

        // Skipped when the row is below b or at or above t, i.e. the value lies outside the
        // visible y range.
        if (endY > b || endY <= t) {
            return;
        }

        // The tag is as wide as the text plus two extra digits and two measured text heights tall,
        // centered on the row; the text starts one digit width in from r. The height comes from
        // measeureHeightRect as last measured by the caller.
        RectF end = new RectF(r, endY - measeureHeightRect.height(), r + paint.measureText(endValue + "00"), endY + measeureHeightRect.height());
        canvas.drawRect(end, paint);
        paint.setColor(textColor);
        canvas.drawText(endValue, r + paint.measureText("0"), endY + measeureHeightRect.height() / 2, paint);
    }

    /**
     * Turns the scroll offset getVirtualValues() into the visible window: startIndex is the axis
     * position equal to the offset, or else the one MathHelper.preNearestValue picks, and endIndex
     * is one past the position at offset plus width, found the same way with postNearestValue.
     * E.g. positions 0, 10, ..., 990, offset 200 and width 300 give start 20 and end 50 + 1 = 51.
     * If the width reaches the last position, every point to the end is included.
     */
    public final void getStartEndIndex(List<Double> xAxis, float chartDataWidth) {

        int startIndex = xAxis.indexOf(mRenderer.getVirtualValues());
        if (startIndex == -1) {
            startIndex = xAxis.indexOf(MathHelper.preNearestValue(mRenderer.getVirtualValues(), xAxis));
        }
        // With an empty axis list endIndex stays 0.
        int endIndex = 0;
        if (xAxis.size() > 0) {
            if (chartDataWidth >= xAxis.get(xAxis.size() - 1)) {
                endIndex = xAxis.size();
            } else {
                endIndex = xAxis.indexOf(mRenderer.getVirtualValues() + chartDataWidth);
                if (endIndex == -1) {
                    endIndex = xAxis.indexOf(MathHelper.postNearestValue(mRenderer.getVirtualValues() + chartDataWidth, xAxis));
                }
                endIndex++;
            }

            // In streaming mode, once the window's right edge lands exactly on the last position,
            // the offset advances by one interval and the listener, if set, receives the advanced
            // offset plus one more interval. The indexes already computed on this call are stored
            // unchanged, so the new offset takes effect on the next frame.
            if ((mRenderer.getChartType() == ChartConstants.ChartType.StreamingChart)
                    && (mRenderer.getVirtualValues() + chartDataWidth) == xAxis.get(xAxis.size() - 1)) {
                mRenderer.setVirtualValues(mRenderer.getVirtualValues() + mRenderer.getIntervalBtwPoints());
                notifyChartData.setVirtualValues(mRenderer.getVirtualValues() + mRenderer.getIntervalBtwPoints());
                if (notifyListener != null) {
                    notifyListener.onNotifyData(notifyChartData);
                }
            }

            // Applied once: shifts the offset by getPartialChart() intervals and clears
            // isPartialChartCalled, while -1 turns it off. Like the streaming shift, it affects
            // the next frame's window.
            if (isPartialChartCalled && mRenderer.getPartialChart() != -1) {
                isPartialChartCalled = false;
                mRenderer.setVirtualValues(mRenderer.getVirtualValues() + mRenderer.getIntervalBtwPoints() * mRenderer.getPartialChart());
            }
        }

        mRenderer.setStartIndex(startIndex);
        mRenderer.setEndIndex(endIndex);
    }

    /**
     * Fits the y range to the visible window from getYAxisValue() via MathHelper. With rounding
     * on, MathHelper.getGraphPoints supplies integer ends; spark chart types keep the raw minimum
     * and maximum; all other types add 10 percent of the range above the maximum. In that last
     * case a flat range is widened by 10 percent of the value each way, e.g. 50 and 50 become 45
     * and 55, while a flat range at 0 stays 0 to 0.
     */
    public final void calculateYAxisMinMax() {
        List<double[]> yAxisValueList = mRenderer.getYAxisValue();
        double min = mRenderer.getYAxisMin();
        double max = mRenderer.getYAxisMax();
        double[] ret = MathHelper.getMinMaxFromSelectedValue(yAxisValueList, mRenderer.getStartIndex(), mRenderer.getEndIndex());
        min = ret[0];
        max = ret[1];

        if (mRenderer.isRoundOffYValues()) {
            int[] graphPoints = MathHelper.getGraphPoints(min, max);
            min = graphPoints[0];
            max = graphPoints[1];
        } else {
            if (mRenderer.getChartType() == ChartType.SparkLineChart || mRenderer.getChartType() == ChartType.SparkAreaChart || mRenderer.getChartType() == ChartType.SparkLineColoredChart || mRenderer.getChartType() == ChartType.SparkAreaColoredChart) {

            } else {
                max = max + (max - min) / 10;
                if (min == max) {
                    min = min - ((min * 10) / 100);
                    max = max + ((max * 10) / 100);
                }
            }
        }
        mRenderer.setYAxisMin(min);
        mRenderer.setYAxisMax(max);
    }

    /**
     * Paints one frame of the streaming layout. Unlike draw it rebuilds getYAxisValue() from every
     * series each frame, reserves no bottom margin, omits the title, inline indicators and drawn
     * lines, always puts labels on the right, and draws an end tag for each series. It does not
     * publish bounds or pixels-per-unit to the renderer.
     */
    public void drawStreaming(Canvas canvas, int x, int y, float width, int height) {
        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));

        float chartDataWidth = width - mRenderer.getRightMargin() - mRenderer.getLeftMargin();

        paint.getTextBounds("a", 0, 1, measeureHeightRect);

        int textHeight = measeureHeightRect.height() + (int) convertFloatToDip(10);

        float l = mRenderer.getLeftMargin() + x;
        int t = y + mRenderer.getTopMargin();

        float r = chartDataWidth + mRenderer.getLeftMargin();
        float b;
        if (mRenderer.isShowXLabels()) {
            // Only the label band is reserved here, without the bottom margin; with labels hidden
            // the volume chart takes the full height, else 2dp is left.
            b = y + height - textHeight;
        } else {
            if (mRenderer.isShowVolumeChart()) {
                b = y + height;
            } else {
                b = y + height - convertFloatToDip(2);
            }
        }

        mRenderer.setChartHeight(convertFloatToDip(height));
        drawBackground(mRenderer, canvas, x, y, (int) chartDataWidth, height, paint);
        mRenderer.setWidth(chartDataWidth);

        List<Double> xAxis = mRenderer.getxAxisPositions();
        getStartEndIndex(xAxis, chartDataWidth);
        List<double[]> yAxisValue = new ArrayList<>();
        // Copies each series' full y list into an array in series order; calculateYAxisMinMax then
        // picks the window range out of these arrays.
        for (XYSeries series : mDataset.getSeries()) {
            int nr = series.getY().size();
            double[] y_values = new double[nr];
            for (int i = 0; i < nr; i++) {
                y_values[i] = series.getY(i);
            }
            yAxisValue.add(y_values);
        }
        mRenderer.setYAxisValue(yAxisValue);
        calculateYAxisMinMax();
        double min = mRenderer.getYAxisMin();
        double max = mRenderer.getYAxisMax();

        double yPixelsPerUnit = (float) ((b - t) / (max - min));

        Hashtable<String, float[]> seriesPoints = calculateXY(b, yPixelsPerUnit, xAxis);

        paint.setTextSize(convertFloatToDip(mRenderer.getChartLabelTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);

        calculateXYLabelCount(height, chartDataWidth, paint);
        List<Double> yLabels = getYLabels(min, max, mRenderer.getYGridCount());

        if (mRenderer.isShowXLabels() || mRenderer.isShowYLabels()) {
            paint.setColor(mRenderer.getTextColor());
            paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
        }

        canvas.save();
        canvas.clipRect(l, t, r, b);

        drawXGrid(canvas, paint, l, r, chartDataWidth, t, b);
        drawYGrid(canvas, paint, l, r, b, t);
        float minY = Math.min(b, (float) (b + yPixelsPerUnit * min));
        drawSeries(canvas, paint, seriesPoints, minY);

        canvas.restore();
        paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));
        paint.setColor(mRenderer.getTextColor());
        paint.setStyle(Paint.Style.FILL);

        // The x-label width passed is r - l, which equals chartDataWidth when x is 0.
        drawXLabels(mDataset.getSeriesAt(0).getX(), canvas, paint, l, (r - l), b, mRenderer.getXGridCount(), true);
        drawYLabels(yLabels, canvas, paint, l, r, b, t, true);

        int index = 0;

        // One end tag per series, showing its last loaded value in the color at the same position
        // in getColors(), which needs at least as many colors as there are series.
        for (XYSeries series : mDataset.getSeries()) {
            String lastValue = numberFormat.format(series.getY().get(series.getY().size() - 1));

            drawEndValue(canvas, paint, lastValue, r, t, b, yPixelsPerUnit, min, mRenderer.getColors()[index], Color.BLACK);
            index++;
        }
    }

    /**
     * Subclass hook that paints the series inside the clipped plot; points maps series titles to
     * flat x, y pixel arrays from calculateXY, and minY is the baseline row computed by the
     * caller.
     */
    public abstract void drawSeries(Canvas canvas, Paint paint, Hashtable<String, float[]> points,
                                       float minY);

    /**
     * A single instance reused for every streaming notification; the listener receives the same
     * object each time with an updated offset.
     */
    public final NotifyChartData notifyChartData = new NotifyChartData();

    /**
     * Prints whole numbers without a fractional part: 5.0 gives 5, while 5.25 gives 5.25.
     */
    public final String getLabel(double label) {
        if (label == Math.round(label)) {
            return "" + Math.round(label);
        } else {
            return "" + label;
        }
    }

    /**
     * Draws the bottom axis line, plus the top one on the main chart, then interior lines when the
     * y grid is on. For count n the lines sit at t + (b - t) / n * (n - i) for i from 1 to n - 1;
     * e.g. t 20, b 420 and n 4 give rows 320, 220 and 120. The rows at b and t come only from the
     * axis lines.
     */
    public final void drawYGrid(Canvas canvas, Paint paint, float l, float r, float b, float t) {
        int yGridCount = mRenderer.getYGridCount();
        paint.setColor(mRenderer.getGridColor());
        paint.setStrokeWidth(mRenderer.getGridWidth());
        paint.setStyle(Paint.Style.STROKE);

        if (mRenderer.isShowAxis()) {
            if (mRenderer.isMainChart()) {
                canvas.drawLine(l, t, r, t, paint);
            }
            canvas.drawLine(l, b, r, b, paint);
        }
        if (!mRenderer.isShowYGrid()) {
            return;
        }

        for (int i = 1; i < yGridCount; i++) {
            float yLabelPosition = (t + ((b - t) / yGridCount * (yGridCount - i)));
            canvas.drawLine(l, yLabelPosition, r, yLabelPosition, paint);
        }
    }

    /**
     * Writes each label at its grid row. By default label i sits at t + (b - t) / n * (n - i),
     * from b for i 0 up to one band below t. In last-label mode on the main chart the labels are
     * spread evenly from b to t instead: n 5, t 20 and b 420 give a step of 100 and rows 420, 320,
     * 220, 120, 20. A 4-pixel tick is drawn right of the plot for each label.
     */
    public final void drawYLabels(List<Double> labels, Canvas canvas, Paint paint, float left,
                             float right, float b, float t, boolean showYOnRight) {
        boolean show = mRenderer.isShowYLabels();
        int labelsSize = labels.size();

        float usableHeight = (b - t);
        // Divides by n - 1; used only in last-label mode on the main chart, where getYLabels
        // returns at least two labels.
        float unitHeight = usableHeight / (labelsSize - 1);
        for (int i = 0; i < labelsSize; i++) {
            double label = labels.get(i);
            String stringLabel = getLabel(label);

            float yLabelPosition = (t + ((b - t) / labelsSize * (labelsSize - i)));
            if (mRenderer.getShowYGridLastlabel() && mRenderer.isMainChart()) {
                yLabelPosition = b - (i * unitHeight);
            }
            if (show) {
                paint.setColor(mRenderer.getTextColor());

                paint.setColor(mRenderer.getGridColor());

                paint.setStrokeWidth(mRenderer.getGridWidth());
                canvas.drawLine(right + 4, yLabelPosition, right, yLabelPosition, paint);
                paint.setTextSize(mRenderer.getChartTitleTextSize() * scale);

                paint.setColor(mRenderer.getTextColor());
                if (mRenderer.isMainChart()) {
                    if (mRenderer.getShowYGridLastlabel()) {
                        // In last-label mode main-chart labels move 5 pixels down from their row.
                        yLabelPosition = yLabelPosition + 5;
                    }
                    String num = numberFormat.format(label);
                    if (showYOnRight) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(num, right + 5, yLabelPosition, paint);
                    } else {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(num, left, yLabelPosition, paint);
                    }

                } else {
                    paint.setTextSize(convertFloatToDip(mRenderer.getChartTitleTextSize()));
                    String value = "";
                    // Non-main charts print outline indicators with numberFormat and everything
                    // else rounded and abbreviated: below 10000 as a plain integer, below a
                    // million in thousands with K, below a billion in millions with M, above a
                    // billion in billions with B. E.g. 25300 gives 25.3, rounded to 25K; exactly
                    // 1000000000 matches no branch and leaves the label empty.
                    if (mRenderer.getIndicatorType() == ChartConstants.ChartIndicatorType.OUTLINE) {
                        value = numberFormat.format(Float.parseFloat(stringLabel));
                    } else {
                        if (Float.parseFloat(stringLabel) < 10000) {
                            value = String.valueOf(Math.round(Float.parseFloat(stringLabel)));
                        } else if (Float.parseFloat(stringLabel) < 1000000) {
                            value = String.valueOf(Math.round(Float.parseFloat(stringLabel) / 1000) + "K");
                        } else if (Float.parseFloat(stringLabel) < 1000000000) {
                            value = String.valueOf(Math.round(Float.parseFloat(stringLabel) / 1000000) + "M");
                        } else if (Float.parseFloat(stringLabel) > 1000000000) {
                            value = String.valueOf(Math.round(Float.parseFloat(stringLabel) / 1000000000) + "B");
                        }
                    }

                    // Text starts one digit width in from the edge; on the left side that is
                    // inside the plot.
                    if (showYOnRight) {
                        canvas.drawText(value, right + paint.measureText("0"), yLabelPosition, paint);
                    } else {
                        canvas.drawText(value, left + paint.measureText("0"), yLabelPosition, paint);
                    }

                }
            }
        }
    }

    /**
     * ly is the plot width. Draws the left axis on the main chart and the right axis one pixel
     * inside l + ly, then vertical grid lines spaced ly/(count - 1) apart and shifted by
     * getPannedPixels() modulo the spacing so they move with panning. E.g. ly 600 and count 7 give
     * spacing 100; a pan of 250 gives offset 50, so with left margin and l both 40 the lines fall
     * at 90, 190, ..., 590, and 690 is skipped as beyond 640.
     */
    public final void drawXGrid(Canvas canvas, Paint paint, float l, float r, float ly, int t, float b) {
        paint.setColor(mRenderer.getGridColor());
        paint.setStrokeWidth(mRenderer.getGridWidth());

        if (mRenderer.isShowAxis()) {
            if (mRenderer.isMainChart()) {
                canvas.drawLine(l, b, l, t, paint);
            }
            canvas.drawLine(ly + l - 1.0f, b, ly + l - 1.0f, t, paint);
        }

        if (!mRenderer.isShowXGrid()) {
            return;
        }
        int xlabelCount = mRenderer.getXGridCount();
        float xlabelSpacing = (ly) / (xlabelCount - 1);

        // Java's % keeps the sign of the dividend, so a negative pan gives a negative offset and
        // the leftmost line can fall left of l and be skipped.
        double mod = (mRenderer.getPannedPixels()) % xlabelSpacing;

        for (double i = 0.0; i < xlabelCount; i++) {

            float xLabelPosition = (float) (xlabelSpacing * i + mod + mRenderer.getLeftMargin());

            if (xLabelPosition > ly + l || xLabelPosition < l) {
                continue;
            }

            canvas.drawLine(xLabelPosition, b, xLabelPosition, t, paint);
        }
    }

    /**
     * Draws a tick and a date under each x grid position. Each label's time comes from the axis
     * position nearest to its grid offset plus the scroll offset, looked up in xLabels by absolute
     * index. The pattern is the renderer's date format, or a per-label list built below.
     */
    public final void drawXLabels(List<Double> xLabels, Canvas canvas, Paint paint,
                             float left, float ly, float b, int xLabelCount, boolean showXonRight) {
        if (!mRenderer.isShowXLabels()) {
            return;
        }

        if (xLabels.size() < 1) {
            return;
        }
        boolean customLabel = true;

        java.text.DateFormat dateFormat = getDateFormat(mRenderer.getDateFormat());

        List<Double> xPos = mRenderer.getxAxisPositions();
        float xlabelSpacing = (ly) / (xLabelCount - 1);

        double mod = (mRenderer.getPannedPixels()) % xlabelSpacing;
        ArrayList<String> label = new ArrayList<>();
        // when the data spans several days, pick a longer label format wherever the day or year changes
        if (mRenderer.getChartType() != ChartType.StreamingChart) {
            // getxLabelValue() must be non-empty here; the check compares the first and last
            // loaded values, not just the visible window.
            if (!((String) DateFormat.format("MMM dd,yyyy",
                    mRenderer.getxLabelValue().get(0))).equalsIgnoreCase((String) DateFormat.format("MMM dd,yyyy",
                    mRenderer.getxLabelValue().get(mRenderer.getxLabelValue().size() - 1)))) {

                // Only the three listed base formats get per-label patterns; any other leaves
                // customLabel true and one pattern for all labels.
                if (mRenderer.isShowCustomDateFormat()) {
                    String customFormat = "HH:mm";
                    String customB = "MM/dd HH:mm";
                    String customC = "dd MM yyyy";
                    // For HH:mm, each label's calendar date is compared with the point one spacing
                    // to the left: the same date keeps HH:mm, while a change or either point at
                    // index 0 adds the date as MM/dd HH:mm.
                    if (mRenderer.getDateFormat().equalsIgnoreCase(customFormat)) {
                        for (double i = 0.0; i < xLabelCount; i++) {
                            double startX = xlabelSpacing * i + mod;
                            Double startXU = closestValue((startX + mRenderer.getVirtualValues()), xPos);
                            int labelIndex = xPos.indexOf(startXU);
                            long labelTime = Math.round(xLabels.get(labelIndex));
                            String dateA = DotexDateFormatter.format(customC,
                                    new Date(labelTime));
                            Double startXU1 = closestValue(((startX + mRenderer.getVirtualValues()) - xlabelSpacing), xPos);
                            int previousLabelIndex = xPos.indexOf(startXU1);
                            long previousLabelTime = Math.round(xLabels.get(previousLabelIndex));
                            String dateB = DotexDateFormatter.format(customC,
                                    new Date(previousLabelTime));
                            if (labelIndex == 0 || previousLabelIndex == 0) {
                                label.add(customB);
                            } else if (dateB.equalsIgnoreCase(dateA)) {
                                label.add(customFormat);
                            } else {
                                label.add(customB);
                            }
                        }
                        // false here means the list holds one pattern per label, which the drawing
                        // loop reads by the same i.
                        customLabel = false;
                    } else if (mRenderer.getDateFormat().equalsIgnoreCase("MM/dd")) {
                        for (double i = 0.0; i < xLabelCount; i++) {
                            double startX = xlabelSpacing * i + mod;
                            Double startXU = closestValue((startX + mRenderer.getVirtualValues()), xPos);
                            int labelIndex = xPos.indexOf(startXU);
                            long labelTime = Math.round(xLabels.get(labelIndex));
                            String dateA = DotexDateFormatter.format("yyyy",
                                    new Date(labelTime));

                            Double startXU1 = closestValue(((startX + mRenderer.getVirtualValues()) - xlabelSpacing), xPos);
                            int previousLabelIndex = xPos.indexOf(startXU1);
                            long previousLabelTime = Math.round(xLabels.get(previousLabelIndex));

                            String dateB = DotexDateFormatter.format("yyyy",
                                    new Date(previousLabelTime));
                            if (labelIndex == 0 || previousLabelIndex == 0) {
                                label.add("MM/dd/yyyy");
                            } else if (dateB.equalsIgnoreCase(dateA)) {
                                label.add("MM/dd");
                            } else {
                                label.add("MM/dd/yyyy");
                            }
                        }
                        customLabel = false;
                    } else if (mRenderer.getDateFormat().equalsIgnoreCase("dd/MM")) {
                        for (double i = 0.0; i < xLabelCount; i++) {
                            double startX = xlabelSpacing * i + mod;
                            Double startXU = closestValue((startX + mRenderer.getVirtualValues()), xPos);
                            int labelIndex = xPos.indexOf(startXU);
                            long labelTime = Math.round(xLabels.get(labelIndex));
                            String dateA = DotexDateFormatter.format("yyyy",
                                    new Date(labelTime));

                            Double startXU1 = closestValue(((startX + mRenderer.getVirtualValues()) - xlabelSpacing), xPos);
                            int previousLabelIndex = xPos.indexOf(startXU1);
                            long previousLabelTime = Math.round(xLabels.get(previousLabelIndex));
                            String dateB = DotexDateFormatter.format("yyyy",
                                    new Date(previousLabelTime));

                            if (labelIndex == 0 || previousLabelIndex == 0) {
                                label.add("dd/MM/yyyy");
                            } else if (dateB.equalsIgnoreCase(dateA)) {
                                label.add("dd/MM");
                            } else {
                                label.add("dd/MM/yyyy");
                            }
                        }
                        customLabel = false;
                    }
                }

            }
        }

        double xLabelsFirst = xLabels.get(mRenderer.getEndIndex() - 1);
        double xLabelsSecond = Math.ceil(xLabels.get(mRenderer.getStartIndex()));
        double xLabelsFirstNew = Math.ceil(xLabelsFirst);
        boolean firstIsEven = (((xLabelsSecond % 2) > 0) ? true : ((((xLabelsSecond % 2) == 0) ? false : true)));
        boolean secondsIsEven = (((xLabelsFirstNew % 2) > 0) ? true : ((((xLabelsFirstNew % 2) == 0) ? false : true)));

        // i matches the index into the pattern list, so labels stay in step with it even when a
        // position is skipped below.
        for (int i = 0; i < xLabelCount; i++) {
            double xLabel = xlabelSpacing * i + mod;
            Double startXU = closestValue((xLabel + mRenderer.getVirtualValues()), xPos);
            int labelIndex = xPos.indexOf(startXU);
            // Times are rounded to long milliseconds for Date.
            long labelTime = Math.round(xLabels.get(labelIndex));

            if (!customLabel) {
                // getDateFormat returns null for a rejected pattern or an unset renderer format,
                // and format below would then throw, so these patterns must be valid.
                dateFormat = getDateFormat(label.get(i));
            }

            float xLabelPosition = (float) (xLabel + mRenderer.getLeftMargin());

            if (xLabelPosition > ly + left || xLabelPosition < left) {
                continue;
            }

            paint.setColor(mRenderer.getGridColor());
            paint.setStrokeWidth(mRenderer.getGridWidth());
            canvas.drawLine(xLabelPosition, b, xLabelPosition, b + 4, paint);

            // Left alignment puts the text right of the tick when the y axis is on the right;
            // otherwise the text ends at the tick.
            if (showXonRight) {
                paint.setTextAlign(Paint.Align.LEFT);
            } else {
                paint.setTextAlign(Paint.Align.RIGHT);
            }
            paint.setColor(mRenderer.getTextColor());
            // The baseline b minus the font ascent plus 6 puts the top of the text about 6 pixels
            // below the plot bottom, under the 4-pixel tick.
            canvas.drawText(dateFormat.format(new Date(labelTime)), xLabelPosition,
                    b - paint.getFontMetricsInt().ascent + 4 + 2, paint);
        }
    }

    /**
     * Builds a SimpleDateFormat for format in the default locale. It returns null when the
     * renderer's own date format is null, whatever format is passed, and when the pattern is
     * rejected or null, since the constructor's exception is caught.
     */
    public final java.text.DateFormat getDateFormat(String format) {
        java.text.DateFormat dateFormat = null;

        if (mRenderer.getDateFormat() == null) {
            return dateFormat;
        }

        try {

            dateFormat = new SimpleDateFormat(format);
        } catch (Exception e) {
            return dateFormat;

        }
        return dateFormat;
    }

    /**
     * Twelve ARGB colors as signed ints; drawInline gives the i-th indicator entry i, and
     * indicators past the twelfth keep the renderer's current fill color.
     */
    public final int[] INLINE_IND_COLORS = {-6592949, -8269056, -6207251, -10052353, -16725143,
            -35528, -16727365, -6710887, -46851, -19456, -16730816, -16735489};

    /**
     * Separator in indicator keys of the form name:suffix; drawInline looks the name up and
     * appends the suffix, separator included, to output keys.
     */
    public String VALUE_SEPERATOR = ":";

    /**
     * Draws inline indicators over the price series, only when the indicator type is INLINE and
     * full indicator data exists. For each key in getIndicatorKeyValue() it fetches the
     * IndicatorData by the part before the separator, which must exist, and for each output draws
     * the series stored under output key plus suffix: dot outputs as small circles, all others as
     * a path.
     */
    public final void drawInline(Canvas canvas, Paint paint,
                            Hashtable<String, float[]> seriesPoints) {
        if (mRenderer.getIndicatorType() != ChartConstants.ChartIndicatorType.INLINE) {
            return;
        }

        Hashtable<String, IndicatorData> inlineIndicatorData = mRenderer.getFullIndicatorData();
        if (inlineIndicatorData == null) {
            return;
        }

        for (int i = 0; i < mRenderer.getIndicatorKeyValue().size(); i++) {
            if (i < INLINE_IND_COLORS.length) {
                // The fill color is written into the renderer, so it stays set after this method
                // returns.
                mRenderer.setIndicatorFillColor(INLINE_IND_COLORS[i]);
            }
            IndicatorData indicatorData = inlineIndicatorData.get((mRenderer.getIndicatorKeyValue().get(i)).split(VALUE_SEPERATOR)[0]);

            paint.setColor(mRenderer.getIndicatorFillColor());
            paint.setStrokeWidth(mRenderer.getIndicatorLineWidth());
            String index = "";

            if ((mRenderer.getIndicatorKeyValue().get(i)).contains(VALUE_SEPERATOR)) {
                // Keeps the separator: key ind:2 gives suffix :2, so output out is looked up as
                // out:2 in seriesPoints; a key without the separator uses output keys unchanged.
                index = (mRenderer.getIndicatorKeyValue().get(i)).substring(((mRenderer.getIndicatorKeyValue().get(i)).indexOf(VALUE_SEPERATOR)));
            }

            for (String outputKey : indicatorData.getOutputKey()) {
                // The line type comes from the parallel list at the first index of this key, so
                // duplicate output keys share the first entry's type.
                String outputLineType = indicatorData.getOutputLineType().get((indicatorData.getOutputKey()).indexOf(outputKey));

                // Outputs with no matching series are skipped without drawing anything.
                if (seriesPoints.containsKey(outputKey + index)) {
                    float[] pointsData = seriesPoints.get(outputKey + index);

                    if (outputLineType.equalsIgnoreCase("dot")) {
                        // Dots need a series titled exactly close, since the map lookup is
                        // case-sensitive, with at least as many points as the indicator.
                        float[] pointsDataClose = seriesPoints.get("close");
                        for (int k = 0; k < pointsData.length; k += 2) {
                            // Screen y grows downward, so a close row greater than the dot row
                            // means the close is below the indicator value and the dot takes the
                            // negative color; equal or above takes the positive color.
                            if (pointsDataClose[k + 1] > pointsData[k + 1]) {
                                paint.setColor(mRenderer.getIndicatorNegativeColor());
                            } else {
                                paint.setColor(mRenderer.getIndicatorPositiveColor());
                            }
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawCircle(pointsData[k], pointsData[k + 1], convertFloatToDip(2), paint);
                        }
                    } else {
                        paint.setStyle(Paint.Style.STROKE);
                        drawPath(canvas, pointsData, paint, false);
                    }
                }

            }

        }

    }

}
