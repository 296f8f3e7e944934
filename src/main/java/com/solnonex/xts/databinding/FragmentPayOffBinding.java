/*
 * Declares the view holder for the pay-off screen: one final reference per laid-out view, plus a
 * bindable slot for the PayOffViewModel. The constructor takes views that are already resolved, in
 * a fixed order, and stores each one in the matching field. Nothing here reads the view model;
 * FragmentPayOffBindingImpl fills these fields from its bindings array and drives the only bound
 * property. Callers reach widgets through these fields instead of looking them up by id.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.payOff.PayOffViewModel;

public abstract class FragmentPayOffBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout blockRequiredMargin;

    @NonNull
    public final TextView btnBrokerageCharges;

    @NonNull
    public final Button btnPlaceOrderPayOff;

    /**
     * Chart view from the MPAndroidChart library; nothing in this class gives it data.
     */
    @NonNull
    public final LineChart chartLine;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutBreakEvents;

    @NonNull
    public final ConstraintLayout constraintLayoutChart;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutPayOff;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView edtBreakEvents;

    @NonNull
    public final TextView edtMaxLoss;

    @NonNull
    public final TextView edtMaxProfit;

    @NonNull
    public final TextView lblAvailableMargin;

    @NonNull
    public final TextView lblFinalMargin;

    @NonNull
    public final TextView lblMaxLoss;

    @NonNull
    public final TextView lblMaxProfit;

    @NonNull
    public final TextView lblPayOffChart;

    @NonNull
    public final TextView lblRequiredMargin;

    @NonNull
    public final TextView lblRequiredMargin2;

    @NonNull
    public final ConstraintLayout llBottomContainer2;

    @NonNull
    public final ImageView marginRefresh;

    @NonNull
    public final NestedScrollView payOffScrollView;

    @NonNull
    public final ConstraintLayout productTypeLayout;

    /**
     * FragmentPayOffBindingImpl ties this view's visibility to the view model's loading flag, and
     * it is the only view whose state that binding sets.
     */
    @NonNull
    public final ContentLoadingProgressBar progressLoading;

    @NonNull
    public final DynamicWidthSpinner spinnerProductType;

    @NonNull
    public final TextView txtAvailableMargin2;

    @NonNull
    public final TextView txtBreakEvents;

    @NonNull
    public final TextView txtFinalMargin2;

    @NonNull
    public final TextView txtRequiredMargin;

    @NonNull
    public final TextView txtRequiredMargin2;

    /**
     * Holds the current view model. It is not final, so the Impl setter can replace it at any
     * time. It may be null, in which case the Impl hides progressLoading.
     */
    @Bindable
    public PayOffViewModel mPayOffView;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the Impl
     * passes 1, for the single loading flag. The remaining arguments are matched to fields by
     * position, not by name. Many share the TextView or ConstraintLayout type, so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public FragmentPayOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout blockRequiredMargin, TextView btnBrokerageCharges,
                                    Button btnPlaceOrderPayOff, LineChart chartLine, ConstraintLayout constraintLayout,
                                    ConstraintLayout constraintLayoutBreakEvents, ConstraintLayout constraintLayoutChart,
                                    ConstraintLayout constraintTop, CoordinatorLayout coordinatorLayoutPayOff, View divider,
                                    TextView edtBreakEvents, TextView edtMaxLoss, TextView edtMaxProfit,
                                    TextView lblAvailableMargin, TextView lblFinalMargin, TextView lblMaxLoss,
                                    TextView lblMaxProfit, TextView lblPayOffChart, TextView lblRequiredMargin, TextView lblRequiredMargin2, ConstraintLayout llBottomContainer2, ImageView marginRefresh, NestedScrollView payOffScrollView, ConstraintLayout productTypeLayout, ContentLoadingProgressBar progressLoading, DynamicWidthSpinner spinnerProductType, TextView txtAvailableMargin2, TextView txtBreakEvents, TextView txtFinalMargin2, TextView txtRequiredMargin, TextView txtRequiredMargin2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockRequiredMargin = blockRequiredMargin;
        this.btnBrokerageCharges = btnBrokerageCharges;
        this.btnPlaceOrderPayOff = btnPlaceOrderPayOff;
        this.chartLine = chartLine;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutBreakEvents = constraintLayoutBreakEvents;
        this.constraintLayoutChart = constraintLayoutChart;
        this.constraintTop = constraintTop;
        this.coordinatorLayoutPayOff = coordinatorLayoutPayOff;
        this.divider = divider;
        this.edtBreakEvents = edtBreakEvents;
        this.edtMaxLoss = edtMaxLoss;
        this.edtMaxProfit = edtMaxProfit;
        this.lblAvailableMargin = lblAvailableMargin;
        this.lblFinalMargin = lblFinalMargin;
        this.lblMaxLoss = lblMaxLoss;
        this.lblMaxProfit = lblMaxProfit;
        this.lblPayOffChart = lblPayOffChart;
        this.lblRequiredMargin = lblRequiredMargin;
        this.lblRequiredMargin2 = lblRequiredMargin2;
        this.llBottomContainer2 = llBottomContainer2;
        this.marginRefresh = marginRefresh;
        this.payOffScrollView = payOffScrollView;
        this.productTypeLayout = productTypeLayout;
        this.progressLoading = progressLoading;
        this.spinnerProductType = spinnerProductType;
        this.txtAvailableMargin2 = txtAvailableMargin2;
        this.txtBreakEvents = txtBreakEvents;
        this.txtFinalMargin2 = txtFinalMargin2;
        this.txtRequiredMargin = txtRequiredMargin;
        this.txtRequiredMargin2 = txtRequiredMargin2;
    }
}
