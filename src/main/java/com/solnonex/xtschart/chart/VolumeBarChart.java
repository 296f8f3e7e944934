/*
 * Draws the volume series as filled vertical bars, one for each x,y pair under the "volume" key,
 * from each point down to the given bottom edge.
 */
package com.solnonex.xtschart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.settings.ChartSettings;

import java.util.Hashtable;

public class VolumeBarChart extends XYChart {
    /**
     * Base bar stroke width, used while points are no farther apart than the base interval.
     */
    public final float volumeWidth = 3;

    public VolumeBarChart(Context context, XYMultipleSeriesDataset dataset, ChartSettings renderer) {
        super(context, dataset, renderer);
    }

    @Override
    public void drawSeries(Canvas canvas, Paint paint, Hashtable<String, float[]> pointsArray, float bottomY) {
        paint.setColor(mRenderer.getVolumeBarColor());
        paint.setStyle(Paint.Style.FILL);
        float[] points = pointsArray.get("volume");
        float intervalBtwPoints = mRenderer.getIntervalBtwPoints();
        float baseIntervalBtwPoints = mRenderer.getBaseIntervalBtwPoints();
        // An interval of 30 over a base of 10 gives 3 * (30 / 10) = 9.
        float lineWidth = intervalBtwPoints > baseIntervalBtwPoints ? volumeWidth * (mRenderer.getIntervalBtwPoints() / 10) : volumeWidth;
        paint.setStrokeWidth(lineWidth);

        for (int i = 0; i < points.length; i = i + 2) {
            float x = points[i];
            float bottomYY = points[i + 1];
            canvas.drawLine(x, bottomYY, x, bottomY, paint);
        }
    }
}
