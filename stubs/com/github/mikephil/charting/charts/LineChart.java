/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart), which no registry
 * here serves. The view type that the pay-off layout's binding casts to: it draws each line of the
 * data it is given, scaled to the view, and a grey zero line where the values cross zero.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint zero = new Paint();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // Every line is drawn in this one colour. MPAndroidChart colours each set from its own
        // LineDataSet and also draws axes, labels and a legend.
        line.setColor(Color.rgb(33, 150, 243));
        zero.setColor(Color.GRAY);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank, where MPAndroidChart draws its no-data text.
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX >= maxX) return;
        if (minY == maxY) {
            minY -= 1;
            maxY += 1;
        }
        float inset = line.getStrokeWidth();
        float width = getWidth() - 2 * inset, height = getHeight() - 2 * inset;
        if (minY < 0 && maxY > 0) {
            float y = inset + height * maxY / (maxY - minY);
            canvas.drawLine(inset, y, inset + width, y, zero);
        }
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getValues()) {
                float x = inset + width * (e.getX() - minX) / (maxX - minX);
                float y = inset + height * (maxY - e.getY()) / (maxY - minY);
                if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
            }
            canvas.drawPath(path, line);
        }
    }
}
