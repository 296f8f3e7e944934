/*
 * Draws one indicator's outputs: each output key that has points in pointsArray becomes either
 * vertical histogram bars down to the bottom edge or a stroked path, depending on its line type.
 * The indicator and a lookup suffix both come from the first key-value entry in the settings, and
 * paint style and width are set again for each output.
 */
package com.solnonex.xtschart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.settings.ChartSettings;
import com.solnonex.xtschart.chart.xml.IndicatorData;

import java.util.Hashtable;

/**
 * Outline Indicators chart: each output key of the indicator is drawn either as histogram bars or as a line.
 */
public class OutlineChart extends XYChart {
    /**
     * Matched case-insensitively against each output's line type; any other line type is drawn as
     * a path.
     */
    public final String HISTOGRAM = "histogram";

    public OutlineChart(Context context, XYMultipleSeriesDataset dataset, ChartSettings renderer) {
        super(context, dataset, renderer);
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, Hashtable<String, float[]> pointsArray, float bottom) {
        // Stroke style and positive color apply to line outputs; histogram outputs switch the
        // paint to FILL below, and line outputs restore the stroke settings.
        paint.setStrokeWidth(mRenderer.getIndicatorLineWidth());
        paint.setColor(mRenderer.getOutlineIndPositiveColor());
        paint.setStyle(Paint.Style.STROKE);

        Hashtable indicatorMap = mRenderer.getFullIndicatorData();
        if (indicatorMap == null) {
            return;
        }
        // The indicator is looked up by the text of the first key-value entry before
        // VALUE_SEPERATOR.
        String plotVar = mRenderer.getIndicatorKeyValue().get(0).split(VALUE_SEPERATOR)[0];
        //get only particular data of key and value pair
        IndicatorData indicatorData = (IndicatorData) indicatorMap.get(plotVar);

        // The suffix keeps the separator itself, so an entry of A, separator, B yields separator
        // plus B, which is appended to each output key for the points lookup; with no separator
        // the suffix is empty.
        String statisticseries = mRenderer.getIndicatorKeyValue().get(0).contains(VALUE_SEPERATOR) ? mRenderer.getIndicatorKeyValue().get(0).substring(mRenderer.getIndicatorKeyValue().get(0).indexOf(VALUE_SEPERATOR)) : "";
        //iterate over the output keys
        for (String key : indicatorData.getOutputKey()) {
            // Line types run parallel to output keys, so a key's line type is the one at the key's
            // first index.
            String lineType = indicatorData.getOutputLineType().get(indicatorData.getOutputKey().indexOf(key));

            // The volume output is looked up under its bare key.
            if (key.equalsIgnoreCase("volume")) {
                statisticseries = "";
            }
            // Outputs with no points under the combined key are skipped.
            if (pointsArray.containsKey(key + statisticseries)) {
                float[] points = pointsArray.get(key + statisticseries);
                // When the visible range ends at the last x position, the final point's x is
                // pinned to the right edge, which is width plus left margin.
                if (mRenderer.getxAxisPositions().get(mRenderer.getEndIndex() - 1) == mRenderer.getxAxisPositions().get(mRenderer.getxAxisPositions().size() - 1)) {
                    for (int i = 0; i < points.length; i++) {
                        points[points.length - 2] = mRenderer.getWidth() + mRenderer.getLeftMargin();
                    }
                }
                if (lineType.equalsIgnoreCase(HISTOGRAM)) {
                    int length = points.length;
                    paint.setStyle(Paint.Style.FILL);
                    // Bars widen with zoom: an interval of 20 over a base of 10 gives 3 * (20 /
                    // 10) = 6, and at or below the base the width stays 3.
                    float lineWidth = mRenderer.getIntervalBtwPoints() > mRenderer.getBaseIntervalBtwPoints() ? 3 * (mRenderer.getIntervalBtwPoints() / 10) : 3;
                    paint.setStrokeWidth(lineWidth);

                    for (int i = 0; i < length; i += 2) {
                        float x = points[i];
                        float y = points[i + 1];
                        canvas.drawLine(x, y, x, bottom, paint);
                    }
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(mRenderer.getIndicatorLineWidth());
                    drawPath(canvas, points, paint, false);
                }
            }
        }
    }
}
