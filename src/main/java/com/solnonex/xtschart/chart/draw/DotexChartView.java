/*
 * Lays out the charts as a vertical stack. onMeasure sums each pane's height from paneHeight, and
 * onDraw shifts the canvas down by the running total and has each AbstractChart draw into its
 * pane. Touches go through one GestureDetector, whose callbacks move the cross-hair, pan all panes
 * together, close indicator panes through their drawn buttons, or forward to the listener fields.
 * renderers.get(0) holds the main chart's settings and supplies the shared rules (cross-hair, pan
 * limits, pane shares). So charts and renderers must be parallel lists with the main chart first.
 */
package com.solnonex.xtschart.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.solnonex.xtschart.chart.AbstractChart;
import com.solnonex.xtschart.chart.NotifyChartData;
import com.solnonex.xtschart.chart.XYChart;
import com.solnonex.xtschart.chart.dataset.XYSeries;
import com.solnonex.xtschart.chart.settings.ChartSettings;

import java.util.ArrayList;
import java.util.Date;

/**
 * The view that draws the chart panes DrawChart builds: the main chart, then the volume chart and
 * the outline indicators below it, each with its own settings. It pans the charts, shows the
 * cross-hair on the main chart and hands touches to the DotexChartListener callbacks.
 */
public class DotexChartView extends View {

    /**
     * Keys of the outline indicators whose pane the user closed; DrawChart empties it for each new
     * chart.
     */
    public static ArrayList<String> removeList = new ArrayList<>();

    /**
     * Indexed in parallel with renderers: pane i is drawn by charts.get(i) using renderers.get(i).
     */
    public final ArrayList<AbstractChart> charts;
    public final ArrayList<ChartSettings> renderers;
    /**
     * Total pixel height split among the panes and the fixed width of every pane; the measured
     * width is always chartWidth.
     */
    public final float chartHeight;
    public final float chartWidth;
    public final DotexChartListener.onHeightChangeListener heightChangeListener;
    public DotexChartListener.onLongClickListener longClickListener;
    public DotexChartListener.onDoubleTapListener doubleTapListener;
    public DotexChartListener.onSingleTapListener singleTapListener;
    public DotexChartListener.onRemoveIndicatorListener removeIndicatorListener;
    public DotexChartListener.onNotifyListener notifyListener;
    public DotexChartListener.onPanningListener panningListener;

    /**
     * Seeded from the main settings in the constructor; setCrossHairs changes it later.
     */
    public boolean showCrossHairs;
    /**
     * X of the cross-hair, or -1 while it is hidden. It follows the finger after a long press.
     */
    public float crossHairX = -1;
    /**
     * True from a long press until the finger lifts or the gesture is cancelled; while it is set,
     * scrolls drag the cross-hair instead of panning.
     */
    public boolean crossHairDragging = false;
    /**
     * Records whether isCurrentlyPanning(true) was sent, so the listener hears true once per
     * gesture and false only after a true.
     */
    public boolean panning = false;
    /**
     * Last height passed to heightChangeListener; starting at -1 makes the first measure always
     * report.
     */
    public int reportedHeight = -1;
    /**
     * Hit rectangles and keys of the close buttons drawn by the last onDraw, kept at matching
     * indices so a tap maps to the right key.
     */
    public final ArrayList<RectF> closeButtons = new ArrayList<>();
    public final ArrayList<String> closeButtonKeys = new ArrayList<>();
    public final GestureDetector gestureDetector;

    public DotexChartView(Context context, ArrayList<AbstractChart> charts, ArrayList<ChartSettings> renderers,
                          float chartHeight, float chartWidth, DotexChartListener.onHeightChangeListener heightChangeListener) {
        super(context);
        this.charts = charts;
        this.renderers = renderers;
        this.chartHeight = chartHeight;
        this.chartWidth = chartWidth;
        this.heightChangeListener = heightChangeListener;
        // The main settings are required: an empty renderers list makes this get throw.
        this.showCrossHairs = renderers.get(0).isShowCrossHairs();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim ACTION_DOWN; without that the view would
                // not receive the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Close buttons take priority over every other tap handling. The first rectangle
                // holding the tap adds its key to the shared removeList and tells the listener. It
                // then re-measures, which drops that pane to height 0.
                for (int i = 0; i < closeButtons.size(); i++) {
                    if (closeButtons.get(i).contains(e.getX(), e.getY())) {
                        removeList.add(closeButtonKeys.get(i));
                        if (removeIndicatorListener != null) {
                            removeIndicatorListener.onRemoveIndicator(closeButtonKeys.get(i));
                        }
                        requestLayout();
                        invalidate();
                        return true;
                    }
                }
                // A tap moves the cross-hair only when the main settings allow tap placement; the
                // tap listener fires either way.
                if (showCrossHairs && renderers.get(0).isSingleTapOverride()) {
                    crossHairX = e.getX();
                    invalidate();
                }
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) {
                    doubleTapListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (showCrossHairs) {
                    crossHairDragging = true;
                    crossHairX = e.getX();
                    // Keeps the parent from intercepting the drag that follows, so the finger
                    // keeps steering the cross-hair.
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    invalidate();
                }
                if (longClickListener != null) {
                    longClickListener.onLongClick();
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (crossHairDragging) {
                    crossHairX = e2.getX();
                    invalidate();
                    return true;
                }
                // Mostly vertical moves neither pan nor count as handled; for example distanceX 3
                // with distanceY 10 returns false.
                if (Math.abs(distanceX) < Math.abs(distanceY)) {
                    return false;
                }
                // Any horizontal scroll hides the cross-hair before panning.
                crossHairX = -1;
                pan(distanceX);
                return true;
            }
        });
    }

    /**
     * Moves every pane by distanceX pixels, within the width of the data.
     */
    public void pan(float distanceX) {
        // distanceX is the previous x minus the current x, so dragging left gives a positive value
        // and raises the offset.
        ChartSettings main = renderers.get(0);
        // The offset may reach maxX minus the visible width, and never goes below 0 when the data
        // is narrower than the pane.
        double maxVirtual = Math.max(0, main.getMaxX() - main.getWidth());
        // Clamp example: with maxX 1000 and width 300 the range is 0..700, so at 690 a distanceX
        // of 25 gives 700 and moved is 10.
        double virtualValues = Math.min(maxVirtual, Math.max(0, main.getVirtualValues() + distanceX));
        float moved = (float) (virtualValues - main.getVirtualValues());
        // At either limit nothing moves, so there is no panning start, no notify and no redraw.
        if (moved == 0) {
            return;
        }
        if (!panning) {
            panning = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (panningListener != null) {
                panningListener.isCurrentlyPanning(true);
            }
        }
        // Every pane gets the same offset so the stack stays aligned; pannedPixels shifts by the
        // opposite of the move, e.g. moved 10 lowers it by 10.
        for (ChartSettings renderer : renderers) {
            renderer.setVirtualValues(virtualValues);
            renderer.setPannedPixels(renderer.getPannedPixels() - moved);
        }
        if (notifyListener != null) {
            // A fresh NotifyChartData is built for each step and carries the clamped offset.
            NotifyChartData notifyChartData = new NotifyChartData();
            notifyChartData.setVirtualValues(virtualValues);
            notifyListener.onNotifyData(notifyChartData);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // Lift and cancel end both cross-hair dragging and panning, after the detector has seen
        // the event.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            crossHairDragging = false;
            if (panning) {
                panning = false;
                if (panningListener != null) {
                    panningListener.isCurrentlyPanning(false);
                }
            }
        }
        return handled;
    }

    /**
     * The main chart takes the whole height when it is alone, else its share of it; each further
     * pane takes the share of the other charts. A closed indicator pane has height 0.
     */
    public int paneHeight(int index) {
        // removeList is static, so a closed key hides that pane in every DotexChartView until the
        // list is emptied; main and volume panes have no key and are never hidden.
        if (index > 0 && removeList.contains(paneKey(index))) {
            return 0;
        }
        ChartSettings main = renderers.get(0);
        if (index == 0) {
            // Example: chartHeight 1000 with main share 60 and other share 20 gives 600 for the
            // main pane and 200 for each other pane; a lone chart gets all 1000. The shares are
            // not rescaled, so the stack can differ from chartHeight.
            return (int) (charts.size() == 1 ? chartHeight : chartHeight * main.getMainChartHeightinPercentage() / 100);
        }
        return (int) (chartHeight * main.getOtherChartsHeightinPercentage() / 100);
    }

    /**
     * The indicator key of an outline indicator pane, or null for the main and volume charts.
     */
    public String paneKey(int index) {
        ChartSettings renderer = renderers.get(index);
        // An OUTLINE pane with no key values has no key, so it can be neither closed nor hidden.
        if (renderer.getIndicatorType() != ChartConstants.ChartIndicatorType.OUTLINE || renderer.getIndicatorKeyValue().isEmpty()) {
            return null;
        }
        // Only the first key value identifies the pane.
        return renderer.getIndicatorKeyValue().get(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. The view always asks for chartWidth by the sum of pane
        // heights, so closing a pane shrinks the view.
        int height = 0;
        for (int i = 0; i < charts.size(); i++) {
            height += paneHeight(i);
        }
        setMeasuredDimension((int) chartWidth, height);
        // The height is reported only when the total changes. It is posted so the listener runs
        // after this measure pass, not inside it.
        if (height != reportedHeight && heightChangeListener != null) {
            reportedHeight = height;
            final int newHeight = height;
            post(new Runnable() {
                @Override
                public void run() {
                    heightChangeListener.onHeightChange(newHeight);
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so the hit areas match the panes now visible.
        closeButtons.clear();
        closeButtonKeys.clear();
        int top = 0;
        for (int i = 0; i < charts.size(); i++) {
            int height = paneHeight(i);
            // Closed panes take no space and draw nothing, so the panes below move up.
            if (height == 0) {
                continue;
            }
            ChartSettings renderer = renderers.get(i);
            // Each chart draws at 0,0 on a canvas shifted down by top; save and restore undo the
            // shift before the next pane.
            canvas.save();
            canvas.translate(0, top);
            if (renderer.getChartType() == ChartConstants.ChartType.StreamingChart) {
                charts.get(i).drawStreaming(canvas, 0, 0, chartWidth, height);
            } else {
                charts.get(i).draw(canvas, 0, 0, chartWidth, height);
            }
            // The cross-hair snaps to the close series, which only the main chart has.
            if (i == 0 && showCrossHairs && crossHairX >= 0) {
                charts.get(i).drawCrossHairs(canvas, crossHairX, 0, chartWidth, height);
            }
            canvas.restore();
            // Drawn after restore with top passed in, so the button sits in view coordinates that
            // match the tap positions tested in onSingleTapConfirmed.
            if (paneKey(i) != null && renderer.isShowCloseBtnForIndicators()) {
                drawCloseButton(canvas, renderer, top, paneKey(i));
            }
            top += height;
        }
    }

    /**
     * A small "x" at the top right of an indicator pane; a tap on it closes the pane.
     */
    public void drawCloseButton(Canvas canvas, ChartSettings renderer, int top, String key) {
        // The button is a square of twice the text size at the pane's top right. For example, a
        // title size of 12 at density 2 gives 24px text and a 48px square.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(renderer.getTextColor());
        paint.setTextSize(renderer.getChartTitleTextSize() * getResources().getDisplayMetrics().density);
        float size = paint.getTextSize();
        float right = renderer.getLeftMargin() + renderer.getWidth();
        RectF button = new RectF(right - 2 * size, top, right, top + 2 * size);
        paint.setTextAlign(Paint.Align.CENTER);
        // Adding size / 3 lowers the baseline so the glyph sits near the square's centre.
        canvas.drawText("x", button.centerX(), button.centerY() + size / 3, paint);
        closeButtons.add(button);
        closeButtonKeys.add(key);
    }

    /**
     * Hiding resets crossHairX, so after showing again no cross-hair appears until a long press or
     * an allowed tap.
     */
    public void setCrossHairs(boolean showCrossHairs) {
        this.showCrossHairs = showCrossHairs;
        if (!showCrossHairs) {
            crossHairX = -1;
        }
        invalidate();
    }

    /**
     * Adds an inline indicator output to the main chart as a series titled with its key
     * ("SMA:14.0"); XYChart.drawInline draws it over the prices.
     */
    public void addInlineindicator(ArrayList<Date> date, double[] range, String legend) {
        // date and range are read by the same index, so range needs at least date.size() entries;
        // each x is the date in epoch milliseconds. The main chart must be an XYChart for the cast
        // that follows.
        XYSeries series = new XYSeries(legend);
        for (int k = 0; k < date.size(); k++) {
            series.add(date.get(k).getTime(), range[k]);
        }
        ((XYChart) charts.get(0)).mDataset.addSeries(series);
        invalidate();
    }

    public void setOnLongPressListener(DotexChartListener.onLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnDoubleTapListener(DotexChartListener.onDoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    public void setOnSingleTapListener(DotexChartListener.onSingleTapListener listener) {
        this.singleTapListener = listener;
    }

    public void setOnRemoveIndicatorListener(DotexChartListener.onRemoveIndicatorListener listener) {
        this.removeIndicatorListener = listener;
    }

    public void setOnNotifyListener(DotexChartListener.onNotifyListener listener) {
        this.notifyListener = listener;
    }

    public void setOnPanningListener(DotexChartListener.onPanningListener listener) {
        this.panningListener = listener;
    }
}
