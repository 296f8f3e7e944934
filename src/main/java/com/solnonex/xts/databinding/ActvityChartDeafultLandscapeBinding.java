/*
 * Gives landscape default-chart screen code typed handles on its views: price and volume text
 * fields, buy and sell icons, a chart type spinner, a progress bar and several layout containers.
 * It also holds one ChartDefaultViewModel slot. A subclass resolves the views and passes them in
 * by position. The parent ViewDataBinding receives the root view and the number of observable
 * fields to watch.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.chartDefault.ChartDefaultViewModel;

public abstract class ActvityChartDeafultLandscapeBinding extends ViewDataBinding {
    /**
     * Starts with a capital letter, unlike the other fields, so every reference must use this
     * exact spelling.
     */
    public final TextView PreviousCloseVal;
    public final IconTextView arrowLandTxt;
    public final ConstraintLayout block1;
    public final ConstraintLayout chartBlock;
    public final IconTextView chartIconBuy;
    public final IconTextView chartIconSell;
    public final LinearLayout chartLayout;
    public final TextView chartTitle;
    public final Spinner chartTypeSpinner;
    public final ConstraintLayout container;
    public final CoordinatorLayout coordLayoutDefaultChart;
    public final IconTextView crossoverTxt;
    public final ConstraintLayout fragmentChart;
    public final TextView lastTradedTimeVal;
    public final TextView lastpriceTxt;
    public final ConstraintLayout middleChartBar;
    public final TextView priceInPercent;
    public final TextView priceInPoint;
    /**
     * The only view whose state the implementing binding drives from the view model; it shows or
     * hides this bar according to the loading flag.
     */
    public final ContentLoadingProgressBar progressLoading;
    public final ConstraintLayout topChartBar;
    public final TextView totalTradedVolumeVal;
    public final TextView txtNoDataAvail;
    /**
     * Null until a view model is set. The setter lives in the implementing class, which also marks
     * the binding dirty and queues a rebind.
     */
    public ChartDefaultViewModel mViewModel;

    /**
     * The twenty-two views are matched by position, and eight of them are TextView. Two misordered
     * arguments of the same type still compile but bind the wrong views.
     */
    public ActvityChartDeafultLandscapeBinding(Object obj, View view, int localFieldCount, TextView PreviousCloseVal, IconTextView arrowLandTxt, ConstraintLayout block1, ConstraintLayout chartBlock, IconTextView chartIconBuy, IconTextView chartIconSell, LinearLayout chartLayout, TextView chartTitle, Spinner chartTypeSpinner, ConstraintLayout container, CoordinatorLayout coordLayoutDefaultChart, IconTextView crossoverTxt, ConstraintLayout fragmentChart, TextView lastTradedTimeVal, TextView lastpriceTxt, ConstraintLayout middleChartBar, TextView priceInPercent, TextView priceInPoint, ContentLoadingProgressBar progressLoading, ConstraintLayout topChartBar, TextView totalTradedVolumeVal, TextView txtNoDataAvail) {
        // localFieldCount sizes the parent's table of observable registrations. The implementing
        // class passes 1, for the loading flag.
        super(obj, view, localFieldCount);
        this.PreviousCloseVal = PreviousCloseVal;
        this.arrowLandTxt = arrowLandTxt;
        this.block1 = block1;
        this.chartBlock = chartBlock;
        this.chartIconBuy = chartIconBuy;
        this.chartIconSell = chartIconSell;
        this.chartLayout = chartLayout;
        this.chartTitle = chartTitle;
        this.chartTypeSpinner = chartTypeSpinner;
        this.container = container;
        this.coordLayoutDefaultChart = coordLayoutDefaultChart;
        this.crossoverTxt = crossoverTxt;
        this.fragmentChart = fragmentChart;
        this.lastTradedTimeVal = lastTradedTimeVal;
        this.lastpriceTxt = lastpriceTxt;
        this.middleChartBar = middleChartBar;
        this.priceInPercent = priceInPercent;
        this.priceInPoint = priceInPoint;
        this.progressLoading = progressLoading;
        this.topChartBar = topChartBar;
        this.totalTradedVolumeVal = totalTradedVolumeVal;
        this.txtNoDataAvail = txtNoDataAvail;
    }
}
