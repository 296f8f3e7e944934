/*
 * Draws line-style charts from per-series pixel arrays of x,y pairs, branching on the renderer's
 * chart type. Streaming charts draw one stroked path per dataset series. Line, area and spark
 * types draw the close series, optionally over a filled, gradient-shaded region down to the bottom
 * edge. The two colored spark types split the close series at the previous close's y pixel into
 * green and red parts. NaN replacement and polygon building write into the arrays passed in, and
 * copyOf and copyOfRange supply zero-padded float array copies.
 */
package com.solnonex.xtschart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.draw.ChartConstants;
import com.solnonex.xtschart.chart.settings.ChartSettings;
import com.solnonex.xtschart.chart.util.MathHelper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class LineChart extends XYChart {
	/**
	 * Fixed ARGB colors for the colored spark line: green for segments above the previous-close
	 * line on screen (smaller y), red for segments below it.
	 */
	public final int green_color = 0xFF7DC755;
	public final int red_color = 0xFFFF5F5F;

	public LineChart(Context context, XYMultipleSeriesDataset dataset, ChartSettings settings) {
		super(context, dataset, settings);
	}

	/** all chart drawing like area, line, spark line etc should be done in this */
	@Override
	public void drawSeries( final Canvas canvas, final Paint paint, final Hashtable< String, float[] > seriesData,
			final float bottom )
	{
		paint.setStrokeWidth(mRenderer.getLineChartLineWidth());
		if (mRenderer.getChartType() == ChartConstants.ChartType.StreamingChart) {
			// Each series is looked up by its title, so seriesData needs a key for every series
			// title; colors are taken by series index from getColors().
			for (int count = 0; count < mDataset.getSeriesCount(); count++) {
				float[] points = seriesData.get(mDataset.getSeriesAt(count).getTitle());
				float minValue = MathHelper.getMinValueFromEvenOrder(points);
				int length = points.length;
				int i = 0;

				while (true) {
					if (i >= length) {
						paint.setColor(mRenderer.getColors()[count]);
						drawPath(canvas, points, paint, false);
						break;
					}
					// Every NaN entry, x or y, is replaced by the value getMinValueFromEvenOrder
					// returned for this array before the path is drawn.
					Float value = new Float(points[i]);
					if (value.isNaN()) {
						points[i] = minValue;
					}
					i++;
				}
			}
		}
		else {

			if (mRenderer.getChartType() == ChartConstants.ChartType.LineChart || mRenderer.getChartType() == ChartConstants.ChartType.AreaChart
					|| mRenderer.getChartType() == ChartConstants.ChartType.SparkLineChart || mRenderer.getChartType() == ChartConstants.ChartType.SparkAreaChart)
			{
				float[] closePoints = seriesData.get("close");
				float minValue = MathHelper.getMinValueFromEvenOrder(closePoints);
				int length = closePoints.length;
				int index = 0;

				while (true) {
					if (index >= length) {
						if (mRenderer.isFillBelowLine()) {
							paint.setColor(mRenderer.getFillBelowLineColor());
							// The fill polygon adds two corner points: the last x on the bottom
							// edge, then the first x on the bottom edge. For example (10,50,20,40)
							// becomes (10,50,20,40,20,bottom,10,bottom), which drawPath closes
							// back to (10,50).
							float[] actualPoints = new float[closePoints.length + 4];
							System.arraycopy(closePoints, 0, actualPoints, 0, closePoints.length);

							length = actualPoints.length - 4;
							// This shifts only closePoints, after the copy was made, so the
							// stroked line drawn below starts one pixel to the right of the fill.
							closePoints[0] = (closePoints[0] + 1.0F);
							actualPoints[length] = actualPoints[(length - 2)];
							actualPoints[(length + 1)] = bottom;
							actualPoints[(length + 2)] = actualPoints[0];
							actualPoints[(length + 3)] = actualPoints[(length + 1)];
							paint.setStyle(Paint.Style.FILL);

							// The gradient runs vertically from y 0 to getGradientHeight and is
							// clamped beyond it. The shader is cleared afterwards so the line is
							// drawn in a solid color.
							if (mRenderer.isApplyGradientColor()) {
								paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, mRenderer.getGradientHeight(), mRenderer
										.getGradientStartColor(), mRenderer.getGradientEndColor(), Shader.TileMode.CLAMP));
							}
							drawPath(canvas, actualPoints, paint, true);
							paint.setShader(null);
							// The line is one pixel wider than the configured width only when a
							// fill was drawn.
							paint.setStrokeWidth(mRenderer.getLineChartLineWidth() + 1.0F);
						}

						paint.setStyle(Paint.Style.STROKE);
						paint.setColor(mRenderer.getLineColor());
						drawPath(canvas, closePoints, paint, false);
						break;
					}
					Float value = new Float(closePoints[index]);
					if (value.isNaN()) {
						closePoints[index] = minValue;
					}
					index++;
				}
			}
			else if (mRenderer.getChartType() == ChartConstants.ChartType.SparkLineColoredChart) {
				paint.setStyle(Paint.Style.FILL);
				final float[] closePoints = seriesData.get("close");
				paint.setColor(mRenderer.getLineColor());
				// Converts the previous close price to a y pixel: bottom minus (price minus y-axis
				// minimum) times pixels per unit. For example, bottom 400, price 105, minimum 100
				// and 10 pixels per unit give y 350.
				final double prev_close_value = Double.valueOf(mRenderer.getPrevClose());
				final float prev_close = (float) ( (mRenderer.getBottom()) - ( ( prev_close_value - mRenderer.getYAxisMin() ) * mRenderer
						.getyPixelsPerUnit() ) );
				int i = 0;
				while (true) {
					if (i >= closePoints.length) {
						return;
					}
					float x = closePoints[i];
					float y = closePoints[(i + 1)];
					// Screen y grows downward, so a starting point with a larger y than prev_close
					// is red and any other is green.
					if (prev_close < y) {
						paint.setColor(red_color);
					}
					else {
						paint.setColor(green_color);
					}

					// A segment needs the next point at i+2 and i+3; in an even-length array every
					// point but the last has one, and the last point draws nothing.
					if (i + 3 <= closePoints.length) {
						// A segment that crosses the prev_close line is split at the interpolated
						// x, x + (prev_close - y)/(nextY - y) * (nextX - x). From (0,300) to
						// (10,400) with prev_close 350 the split is at x 5.
						if ( ( prev_close > y && prev_close < closePoints[( i + 3 )] )
								|| ( prev_close < y && prev_close > closePoints[( i + 3 )] ) )
						{
							// The next point is below the line on screen, so the first half is red
							// and the second green; the else branch is the reverse.
							if (prev_close > closePoints[( i + 3 )]) {
								paint.setColor(red_color);
								canvas.drawLine(x, y, x + ( ( prev_close - y ) / ( closePoints[( i + 3 )] - y ) )
										* ( closePoints[( i + 2 )] - x ), prev_close, paint);
								paint.setColor(green_color);
								canvas.drawLine(x + ( ( prev_close - y ) / ( closePoints[( i + 3 )] - y ) )
										* ( closePoints[( i + 2 )] - x ), prev_close, closePoints[( i + 2 )],
										closePoints[( i + 3 )], paint);

							}
							else {
								paint.setColor(green_color);
								canvas.drawLine(x, y, x + ( ( prev_close - y ) / ( closePoints[( i + 3 )] - y ) )
										* ( closePoints[( i + 2 )] - x ), prev_close, paint);
								paint.setColor(red_color);
								canvas.drawLine(x + ( ( prev_close - y ) / ( closePoints[( i + 3 )] - y ) )
										* ( closePoints[( i + 2 )] - x ), prev_close, closePoints[( i + 2 )],
										closePoints[( i + 3 )], paint);

							}
						}
						else {
							canvas.drawLine(x, y, closePoints[( i + 2 )], closePoints[( i + 3 )], paint);
						}
					}
					i += 2;
				}
			}

			else if (mRenderer.getChartType() == ChartConstants.ChartType.SparkAreaColoredChart) {
				// Builds two filled polygons from the close series, both closed along the
				// prev_close line. The positive one collects points at or above the line on screen
				// (y up to prev_close), and the negative one points at or below it.
				final float[] actualpoints = seriesData.get("close");
				final double prev_close_value = Double.valueOf(mRenderer.getPrevClose());
				final float prev_close = (float) ( ( mRenderer.getBottom() ) - ( ( prev_close_value - mRenderer.getYAxisMin() ) * mRenderer
						.getyPixelsPerUnit() ) );
				// cordination for positive value slot
				boolean positiveDone = false;
				List<Float> posx = new ArrayList<Float>();

				// The first point starts the positive list only if it is above the line.
				// positiveDone then tracks whether the walk is inside the positive region.
				if (actualpoints[1] < prev_close) {
					positiveDone = true;
					posx.add(actualpoints[0]);
					posx.add(actualpoints[1]);
				}
				int i = 3;
				while (true) {
					if (i >= actualpoints.length) {
						break;
					}

					float previousY = actualpoints[( i - 2 )];
					float currentY = actualpoints[i];

					if ( ( previousY < prev_close && currentY > prev_close )
							|| ( previousY > prev_close && currentY < prev_close ))
					{
						float previousX = actualpoints[( i - 3 )];
						float currentX = actualpoints[( i - 1 )];
						// A crossing adds the interpolated point on the line. A downward crossing
						// clears positiveDone and advances i by 4 in total; an upward one also
						// adds the current point and sets positiveDone.
						posx.add((previousX) + ((currentX - previousX) * (prev_close - previousY) / (currentY - previousY)));
						posx.add(prev_close);

						if (currentY > prev_close) {
							positiveDone = false;
							i = i + 2;
						}
						else {
							posx.add(actualpoints[( i - 1 )]);
							posx.add(actualpoints[i]);
							positiveDone = true;
						}
					}
					else if (positiveDone || (!positiveDone && currentY <= prev_close)) {
						posx.add(actualpoints[( i - 1 )]);
						posx.add(currentY);
					}
					i = i + 2;
				}
				float[] posy = new float[posx.size() + 4];
				for (int i1 = 0; i1 < posx.size(); i1++) {
					posy[i1] = posx.get(i1);
				}
				int length = posx.size();

				if (length > 0) {
					// Four closing entries are appended: the last x at prev_close, then the first
					// x at prev_close. The first x is moved one pixel right before it is copied.
					posy[( 0 )] = posy[0] + 1;

					posy[length] = posy[( length - 2 )];

					posy[( length + 1 )] = prev_close;
					posy[( length + 2 )] = posy[0];
					posy[( length + 3 )] = posy[( length + 1 )];

					// Negative y values, which lie above the canvas top, are clamped to 0.
					for (int i1 = 0; i1 < posy.length; i1++) {
						// its index==even then its X otherwise its Y
						if (i1 % 2 != 0) {
							if (posy[i1] < 0) {
								posy[i1] = 0;
							}
						}
					}

					// The outline length is the absolute difference between getPartialValueCount
					// and posy.length. copyOf zero-pads the outline if this is longer than posy,
					// and gives an empty array when the two are equal, in which case no outline is
					// drawn.
					int actualpoints1_length = Math.abs(mRenderer.getPartialValueCount() - posy.length);

					float[] actualpoints1 = copyOf(posy, actualpoints1_length);

					System.out.println("Alex Pos actualpoints.length::>" + actualpoints1.length);

					paint.setColor(mRenderer.getPositiveAreaColor());
					paint.setStyle(Paint.Style.FILL);
					drawPath(canvas, posy, paint, true);

					if (actualpoints1.length != 0) {
						paint.setColor(mRenderer.getPositiveLineColor());
						paint.setStyle(Paint.Style.STROKE);
						drawPath(canvas, actualpoints1, paint, false);
					}
				}
				// cordination for negative value slot

				List<Float> negx = new ArrayList<Float>();

				// The negative pass mirrors the positive one with the comparisons reversed. It
				// also sets hit when a crossing or kept point falls at y index
				// actualpoints1_length - 1.
				boolean negativeDone = false;
				int hit = 0;
				if (actualpoints[1] > prev_close) {
					negativeDone = true;
					negx.add(actualpoints[0]);
					negx.add(actualpoints[1]);
				}
				int j = 3;
				while (true) {
					if (j >= actualpoints.length) {
						break;
					}

					float previousY = actualpoints[( j - 2 )];
					float currentY = actualpoints[j];

					if (prev_close == currentY) {
						currentY = (float) ( currentY - 0.00001 );
					}
					// For example, 40 entries and a partial chart width of 5 give 30, so hit can
					// only be set when j is 29.
					int actualpoints1_length = actualpoints.length - mRenderer.getPartialChartWidth() * 2;

					if ( ( previousY < prev_close && currentY > prev_close )
							|| ( previousY > prev_close && currentY < prev_close ))
					{
						float previousX = actualpoints[( j - 3 )];
						float currentX = actualpoints[( j - 1 )];
						negx.add((previousX) + ((currentX - previousX) * (prev_close - previousY) / (currentY - previousY)));
						negx.add(prev_close);
						if (j == ( actualpoints1_length - 1 )) {
							hit = 1;
						}

						if (currentY < prev_close) {
							negativeDone = false;
							j = j + 2;
						}
						else {
							negx.add(actualpoints[( j - 1 )]);
							negx.add(currentY);
							negativeDone = true;
							if (j == ( actualpoints1_length - 1 )) {
								hit = 1;

							}
						}
					}
					else if (negativeDone || (!negativeDone && currentY >= prev_close)) {
						if (j == ( actualpoints1_length - 1 )) {
							hit = 1;

						}
						negx.add(actualpoints[( j - 1 )]);
						negx.add(currentY);
					}
					j = j + 2;
				}
				float[] negy = new float[negx.size() + 4];
				for (int j2 = 0; j2 < negx.size(); j2++) {
					negy[j2] = negx.get(j2);
				}
				int len = negx.size();
				if (len > 0) {
					negy[( 0 )] = negy[0] + 1;

					negy[len] = negy[( len - 2 )];

					negy[( len + 1 )] = prev_close;
					negy[( len + 2 )] = negy[0];
					negy[( len + 3 )] = negy[( len + 1 )];

					for (int j2 = 0; j2 < negy.length; j2++) {
						// its index==even then its X otherwise its Y
						if (j2 % 2 != 0) {
							if (negy[j2] < 0) {
								negy[j2] = 0;
							}
						}
					}
					// With a nonzero partial chart width, the outline is the polygon minus 6
					// trailing entries when hit is set, or the whole polygon otherwise.
					int temp = 0;
					if (hit == 1) {
						temp = 6;
					}
					// With no partial chart width, the outline drops only the four closing entries
					// and so traces exactly the collected points.
					if (mRenderer.getPartialChartWidth() == 0) {
						int actualpoints2_length = negy.length - 4;
						float[] actualpoints2 = copyOf(negy, actualpoints2_length);
						System.out.println("Alex Neg actualpoints.length::>" + actualpoints2.length);
						paint.setColor(mRenderer.getNegativeAreaColor());
						paint.setStyle(Paint.Style.FILL);
						drawPath(canvas, negy, paint, true);
						if (actualpoints2.length != 0) {
							paint.setColor(mRenderer.getNegativeLineColor());
							paint.setStyle(Paint.Style.STROKE);
							drawPath(canvas, actualpoints2, paint, false);
						}
					}
					else {
						int actualpoints2_length = negy.length - ( temp );

						float[] actualpoints2 = copyOf(negy, actualpoints2_length);
						System.out.println("Alex Neg actualpoints.length::>" + actualpoints2.length);
						paint.setColor(mRenderer.getNegativeAreaColor());
						paint.setStyle(Paint.Style.FILL);
						drawPath(canvas, negy, paint, true);
						if (actualpoints2.length != 0) {
							paint.setColor(mRenderer.getNegativeLineColor());
							paint.setStyle(Paint.Style.STROKE);
							drawPath(canvas, actualpoints2, paint, false);
						}
					}
				}

			}
		}
	}

	/**
	 * copyOf and copyOfRange act like the java.util.Arrays float versions. A negative length
	 * throws NegativeArraySizeException, from greater than to or outside the source throws, and
	 * entries beyond the source are zero, so copyOf({1,2}, 4) gives {1,2,0,0}.
	 */
	public static float[] copyOf(float[] original, int newLength) {
		if (newLength < 0) {
			throw new NegativeArraySizeException(Integer.toString(newLength));
		}
		return copyOfRange(original, 0, newLength);
	}

	public static float[] copyOfRange(float[] original, int from, int to) {
		if (from > to) {
			throw new IllegalArgumentException();
		}
		int originalLength = original.length; // For exception priority
												// compatibility.
		if (from < 0 || from > originalLength) {
			throw new ArrayIndexOutOfBoundsException();
		}
		int newLength = to - from;
		int copyLength = Math.min(newLength, originalLength - from);
		float[] copy = new float[newLength];
		System.arraycopy(original, from, copy, 0, copyLength);
		return copy;
	}
}
