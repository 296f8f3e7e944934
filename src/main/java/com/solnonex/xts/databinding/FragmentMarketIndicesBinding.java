/*
 * Declares the typed view fields for the market indices screen, which a concrete binding fills in.
 * The screen has four cards, each with a block layout, label, icon, divider, content frame and
 * empty-data text, plus a swipe-refresh root, a progress bar, an exchange spinner, a toggle and a
 * date text. The constructor takes every view already cast. It forwards the binding component,
 * root and observable count to ViewDataBinding, then assigns each final field once.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesViewModel;

/**
 * Subclasses must pass views of each parameter's type. Because the view fields are final, the same
 * view objects stay in place for the binding's whole life.
 */
public abstract class FragmentMarketIndicesBinding extends ViewDataBinding {
    /**
     * Holds the ViewModel set on this binding. It is not final and stays null until a subclass
     * setter stores one.
     */
    public MarketIndicesViewModel mMarketIndicesView;
    @NonNull
    public final ConstraintLayout block;
    @NonNull
    public final ConstraintLayout block1;
    @NonNull
    public final ConstraintLayout block2;
    @NonNull
    public final ConstraintLayout block3;
    @NonNull
    public final CardView cardViewCommodity;
    @NonNull
    public final CardView cardViewCurrency;
    @NonNull
    public final CardView cardViewGlobalIndices;
    @NonNull
    public final CardView cardViewIndianIndices;
    /**
     * In the shown subclass this is not the layout root; the root there is
     * screenSwipeMarketIndices, and this layout sits in slot 2.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayoutMarketIndices;
    @NonNull
    public final View divTop1;
    @NonNull
    public final View divTop2;
    @NonNull
    public final View divTop3;
    @NonNull
    public final View divTop4;
    @NonNull
    public final DynamicWidthSpinner exchangeSpinner;
    @NonNull
    public final FrameLayout frameCommodity;
    @NonNull
    public final FrameLayout frameCurrency;
    @NonNull
    public final FrameLayout frameGlobalIndices;
    @NonNull
    public final FrameLayout frameIndianIndices;
    @NonNull
    public final IconTextView iconCommodity;
    @NonNull
    public final IconTextView iconCurrency;
    @NonNull
    public final IconTextView iconGlobalIndices;
    @NonNull
    public final IconTextView iconIndianIndices;
    @NonNull
    public final TextView lblCommodity;
    @NonNull
    public final TextView lblCurrency;
    @NonNull
    public final TextView lblGlobalIndices;
    @NonNull
    public final TextView lblIndianIndices;
    @NonNull
    public final TextView noCommodityDataFound;
    @NonNull
    public final TextView noCurrencyDataFound;
    /**
     * The empty-data text for the Indian indices frame. The other three cards carry the card name
     * in their empty-data field.
     */
    @NonNull
    public final TextView noDataFound;
    @NonNull
    public final TextView noGlobalDataFound;
    /**
     * The only view whose state the shown subclass changes, switching it between VISIBLE and GONE
     * from the ViewModel's loading flag.
     */
    @NonNull
    public final ContentLoadingProgressBar progressLoading;
    /**
     * The layout root in the shown subclass, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final SwipeRefreshLayout screenSwipeMarketIndices;
    @NonNull
    public final ToggleButton toggleNSEBSECommodity;
    @NonNull
    public final TextView valueDate;

    /**
     * Parameters arrive in alphabetical field order, and callers must match that order exactly.
     * Several share a type, such as the four ConstraintLayouts, four CardViews and four
     * FrameLayouts, so a swap would still compile but would bind the wrong view.
     */
    public FragmentMarketIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout block, ConstraintLayout block1, ConstraintLayout block2
        , ConstraintLayout block3, CardView cardViewCommodity, CardView cardViewCurrency
        , CardView cardViewGlobalIndices, CardView cardViewIndianIndices
        , CoordinatorLayout coordinatorLayoutMarketIndices, View divTop1, View divTop2, View divTop3
        , View divTop4, DynamicWidthSpinner exchangeSpinner, FrameLayout frameCommodity
        , FrameLayout frameCurrency, FrameLayout frameGlobalIndices, FrameLayout frameIndianIndices
        , IconTextView iconCommodity, IconTextView iconCurrency, IconTextView iconGlobalIndices
        , IconTextView iconIndianIndices, TextView lblCommodity, TextView lblCurrency
        , TextView lblGlobalIndices, TextView lblIndianIndices, TextView noCommodityDataFound
        , TextView noCurrencyDataFound, TextView noDataFound, TextView noGlobalDataFound
        , ContentLoadingProgressBar progressLoading, SwipeRefreshLayout screenSwipeMarketIndices
        , ToggleButton toggleNSEBSECommodity, TextView valueDate) {
        // _localFieldCount tells ViewDataBinding how many observable slots to keep for
        // updateRegistration. The shown subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.cardViewCommodity = cardViewCommodity;
        this.cardViewCurrency = cardViewCurrency;
        this.cardViewGlobalIndices = cardViewGlobalIndices;
        this.cardViewIndianIndices = cardViewIndianIndices;
        this.coordinatorLayoutMarketIndices = coordinatorLayoutMarketIndices;
        this.divTop1 = divTop1;
        this.divTop2 = divTop2;
        this.divTop3 = divTop3;
        this.divTop4 = divTop4;
        this.exchangeSpinner = exchangeSpinner;
        this.frameCommodity = frameCommodity;
        this.frameCurrency = frameCurrency;
        this.frameGlobalIndices = frameGlobalIndices;
        this.frameIndianIndices = frameIndianIndices;
        this.iconCommodity = iconCommodity;
        this.iconCurrency = iconCurrency;
        this.iconGlobalIndices = iconGlobalIndices;
        this.iconIndianIndices = iconIndianIndices;
        this.lblCommodity = lblCommodity;
        this.lblCurrency = lblCurrency;
        this.lblGlobalIndices = lblGlobalIndices;
        this.lblIndianIndices = lblIndianIndices;
        this.noCommodityDataFound = noCommodityDataFound;
        this.noCurrencyDataFound = noCurrencyDataFound;
        this.noDataFound = noDataFound;
        this.noGlobalDataFound = noGlobalDataFound;
        this.progressLoading = progressLoading;
        this.screenSwipeMarketIndices = screenSwipeMarketIndices;
        this.toggleNSEBSECommodity = toggleNSEBSECommodity;
        this.valueDate = valueDate;
    }
}
