/*
 * Base class for chart types drawn on an Android Canvas. Subclasses implement the abstract draw,
 * crosshair, magnifier and streaming methods. Two shared helpers paint an optional background fill
 * and trace a polyline from a flat coordinate array.
 */
package com.solnonex.xtschart.chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.solnonex.xtschart.chart.settings.ChartSettings;

import java.io.Serializable;

public abstract class AbstractChart implements Serializable {
	public abstract void draw(Canvas canvas, float x, int y, float width, int height);

	public abstract void drawCrossHairs(Canvas canvas, float x, float y, float width, float height);

	public abstract void drawMagnifier(Canvas canvas, Bitmap bitmap, float x, float y, float width, float height);

	public abstract void drawStreaming(Canvas canvas, int x, int y, float width, int height);

	/**
	 * Fills the rectangle only when the settings enable a background color; otherwise neither the
	 * canvas nor the paint is touched.
	 */
	public void drawBackground(ChartSettings settings, Canvas canvas, float x, int y, int width, int height, Paint paint) {
		if (settings.isApplyBackgroundColor()) {
			paint.setColor(settings.getBackgroundColor());
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(x, y, x + width, y + height, paint);
		}
	}

	/**
	 * points holds x,y pairs in order (x0,y0,x1,y1,...), so its length must be even and at least
	 * 2. With close true, a final segment returns to the first point before the path is drawn.
	 */
	public void drawPath(Canvas canvas, float[] points, Paint paint, boolean close) { Path path = new Path();
		path.moveTo(points[0], points[1]);

		for (int i = 2;; i += 2) {
			if (i >= points.length) {
				if (close)
					path.lineTo(points[0], points[1]);
				canvas.drawPath(path, paint);
				return;
			}

			path.lineTo(points[i], points[(i + 1)]);
		}
	}
}
