/*
 * Draws candlestick or OHLC bars from four pixel arrays keyed high, low, open and close, each
 * holding x,y pairs for the same points. drawSeries picks a bar width from the renderer's point
 * spacing and stores it as end-point space. For each point it then picks a color, replaces NaN y
 * values and draws the high-low line, followed by either a candle body or open and close ticks.
 */
package com.solnonex.xtschart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.draw.ChartConstants;
import com.solnonex.xtschart.chart.settings.ChartSettings;
import com.solnonex.xtschart.chart.util.MathHelper;

import java.util.Hashtable;

public class CandleOHLCChart extends XYChart {
	public final int ohlcWidth = 3;
	public final float candleStickWidth = 3.0F;

	public CandleOHLCChart(Context context, XYMultipleSeriesDataset dataset, ChartSettings settings) {
		super(context, dataset, settings);
	}

	@Override
	public void drawSeries(Canvas canvas, Paint paint, Hashtable<String, float[]> seriesData, float bottom) {
		paint.setStyle(Paint.Style.FILL);
		float[] highPoints = seriesData.get("high");
		float[] lowPoints = seriesData.get("low");
		float[] openPoints = seriesData.get("open");
		float[] closePoints = seriesData.get("close");
		float minHigh = MathHelper.getMinValueFromEvenOrder(highPoints);
		float minLow = MathHelper.getMinValueFromEvenOrder(lowPoints);
		float minOpen = MathHelper.getMinValueFromEvenOrder(openPoints);
		float minClose = MathHelper.getMinValueFromEvenOrder(closePoints);
		// barWidth stays 0 for any other chart type. With spacing wider than the base interval it
		// scales: an interval of 20 gives scale 2 and barWidth 6; otherwise it is 3.
		float barWidth = 0;
		if (mRenderer.getChartType() == ChartConstants.ChartType.CandleStickChart) {
			if (mRenderer.getIntervalBtwPoints() > mRenderer.getBaseIntervalBtwPoints()) {
				float scale = mRenderer.getIntervalBtwPoints() / 10;
				barWidth = ohlcWidth * scale;

			}
			else {
				barWidth = ohlcWidth;
			}
		}
		else if (mRenderer.getChartType() == ChartConstants.ChartType.OHLCChart) {
			if (mRenderer.getIntervalBtwPoints() > mRenderer.getBaseIntervalBtwPoints()) {
				float scale = mRenderer.getIntervalBtwPoints() / 10;
				barWidth = ohlcWidth * scale;
			}
			else {
				barWidth = ohlcWidth;
			}
		}

		// For example, a barWidth of 3 stores 8 as the end-point space.
		mRenderer.setEndPointSpace(5.0F + barWidth);
		for (int i = 0;; i += 2) {
			if (i >= highPoints.length) {
				return;
			}
			// Only y values are compared: an open y at or below the close y on screen selects the
			// positive color. A NaN in either value makes this false, giving the negative color.
			if (openPoints[(i + 1)] >= closePoints[(i + 1)]) {
				paint.setColor(mRenderer.getCandlePositiveColor());
			}
			else {
				paint.setColor(mRenderer.getCandleNegativeColor());
			}

			// NaN y values are overwritten in the caller's arrays, so the substitute values stay
			// in seriesData after drawing.
			if (new Float(highPoints[(i + 1)]).isNaN()) {
				highPoints[(i + 1)] = minHigh;
			}
			if (new Float(lowPoints[(i + 1)]).isNaN()) {
				lowPoints[(i + 1)] = minLow;
			}
			if (new Float(openPoints[(i + 1)]).isNaN()) {
				openPoints[(i + 1)] = minOpen;
			}
			if (new Float(closePoints[(i + 1)]).isNaN()) {
				closePoints[(i + 1)] = minClose;
			}

			paint.setStrokeWidth(1.0F);
			canvas.drawLine(highPoints[i], highPoints[(i + 1)], lowPoints[i], lowPoints[(i + 1)], paint);

			if (mRenderer.getChartType() == ChartConstants.ChartType.CandleStickChart) {
				if (openPoints[(i + 1)] == closePoints[(i + 1)]) {
					// Equal open and close are set 2 pixels apart so the body still has height;
					// this also changes the stored close value.
					closePoints[(i + 1)] = (openPoints[(i + 1)] + 2.0F);
				}
				// The body is a vertical line at the open x, twice barWidth thick, for example 6
				// pixels when barWidth is 3.
				paint.setStrokeWidth(2.0F * barWidth);
				canvas.drawLine(openPoints[i], openPoints[(i + 1)], openPoints[i], closePoints[(i + 1)], paint);
			}
			else if (mRenderer.getChartType() == ChartConstants.ChartType.OHLCChart) {
				// The open tick extends barWidth to the left and the close tick barWidth to the
				// right, both at the stroke width of 1 set above.
				canvas.drawLine(openPoints[i], openPoints[(i + 1)], openPoints[i] - barWidth, openPoints[(i + 1)], paint);

				canvas.drawLine(closePoints[i], closePoints[(i + 1)], closePoints[i] + barWidth, closePoints[(i + 1)], paint);
			}
		}
	}
}
