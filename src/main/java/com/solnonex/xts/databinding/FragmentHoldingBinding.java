/*
 * Declares typed fields for every view of a holding layout and a public slot for a
 * HoldingViewModel, with no id mapping or binding logic of its own. The constructor stores each
 * view a subclass passes in, in parameter order. It forwards the binding component, root view and
 * observed-field count to ViewDataBinding. The views include an EditText with IconTextView and
 * ImageView icons, many TextViews, several ConstraintLayouts, a ContentLoadingProgressBar, a
 * RecyclerView and a SwipeRefreshLayout.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.positionHolding.holding.HoldingViewModel;

public abstract class FragmentHoldingBinding extends ViewDataBinding {
    /**
     * Public and not final, unlike the views, so it can be assigned after construction; nothing in
     * this class reads it.
     */
    public HoldingViewModel mHoldingView;
    /**
     * Every view field is final and set once in the constructor. A change to the layout's views
     * therefore needs a matching change to the constructor's parameters and to every caller.
     */
    public final android.widget.EditText autoCompleteSearchInstrument;
    public final androidx.constraintlayout.widget.ConstraintLayout block0Mtm;
    public final androidx.constraintlayout.widget.ConstraintLayout block0Mtm1;
    public final androidx.constraintlayout.widget.ConstraintLayout block0Mtm2;
    public final android.widget.Button buttonSellAuthorization;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutHolding;
    public final androidx.constraintlayout.widget.ConstraintLayout headerBlock;
    /**
     * iconCloseSearch and iconSearch are IconTextView instances, not ImageViews like iconNoData
     * and iconSortBy.
     */
    public final com.solnonex.xts.ui.textView.IconTextView iconCloseSearch;
    public final android.widget.ImageView iconNoData;
    public final com.solnonex.xts.ui.textView.IconTextView iconSearch;
    public final android.widget.ImageView iconSortBy;
    /**
     * The lbl and txt fields are plain android.widget.TextView; this class writes no text to them.
     */
    public final android.widget.TextView lblInvetedValue1;
    public final android.widget.TextView lblMarketValue;
    public final android.widget.TextView lblPLValue1;
    public final android.widget.TextView lblUnrealized1;
    public final androidx.constraintlayout.widget.ConstraintLayout noHoldingDataFound;
    /**
     * A ContentLoadingProgressBar, which the androidx library shows and hides through its show and
     * hide methods, with a short delay and a minimum display time.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    /**
     * Holds only the RecyclerView reference; no adapter or layout manager is set here.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHolding;
    /**
     * The SwipeRefreshLayout is stored as is; this class attaches no refresh listener.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutHolding;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final android.widget.TextView totalHoldings;
    public final android.widget.TextView txtTotalHoldingValue;
    public final android.widget.TextView txtTotalInvestedValue1;
    public final android.widget.TextView txtUnrealizedPercent;
    public final android.widget.TextView txtUnrealizedPercent2;
    public final android.widget.TextView txtUnrealizedValue;
    public final android.widget.TextView txtUnrealizedValue1;
    public final android.widget.TextView txtUnrealizedValue2;
    /**
     * Assigns the arguments to fields one for one. Many parameters share the ConstraintLayout or
     * TextView types, so a caller passing them out of order still compiles but binds the wrong
     * views.
     */
    public FragmentHoldingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText autoCompleteSearchInstrument, androidx.constraintlayout.widget.ConstraintLayout block0Mtm, androidx.constraintlayout.widget.ConstraintLayout block0Mtm1, androidx.constraintlayout.widget.ConstraintLayout block0Mtm2, android.widget.Button buttonSellAuthorization, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutHolding, androidx.constraintlayout.widget.ConstraintLayout headerBlock, com.solnonex.xts.ui.textView.IconTextView iconCloseSearch, android.widget.ImageView iconNoData, com.solnonex.xts.ui.textView.IconTextView iconSearch, android.widget.ImageView iconSortBy, android.widget.TextView lblInvetedValue1, android.widget.TextView lblMarketValue, android.widget.TextView lblPLValue1, android.widget.TextView lblUnrealized1, androidx.constraintlayout.widget.ConstraintLayout noHoldingDataFound, androidx.core.widget.ContentLoadingProgressBar progressLoading, androidx.recyclerview.widget.RecyclerView recyclerViewHolding, androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutHolding, androidx.constraintlayout.widget.ConstraintLayout searchLayout, android.widget.TextView totalHoldings, android.widget.TextView txtTotalHoldingValue, android.widget.TextView txtTotalInvestedValue1, android.widget.TextView txtUnrealizedPercent, android.widget.TextView txtUnrealizedPercent2, android.widget.TextView txtUnrealizedValue, android.widget.TextView txtUnrealizedValue1, android.widget.TextView txtUnrealizedValue2) {
        // _localFieldCount is the number of observables the subclass will watch, passed straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteSearchInstrument = autoCompleteSearchInstrument;
        this.block0Mtm = block0Mtm;
        this.block0Mtm1 = block0Mtm1;
        this.block0Mtm2 = block0Mtm2;
        this.buttonSellAuthorization = buttonSellAuthorization;
        this.coordinatorLayoutHolding = coordinatorLayoutHolding;
        this.headerBlock = headerBlock;
        this.iconCloseSearch = iconCloseSearch;
        this.iconNoData = iconNoData;
        this.iconSearch = iconSearch;
        this.iconSortBy = iconSortBy;
        this.lblInvetedValue1 = lblInvetedValue1;
        this.lblMarketValue = lblMarketValue;
        this.lblPLValue1 = lblPLValue1;
        this.lblUnrealized1 = lblUnrealized1;
        this.noHoldingDataFound = noHoldingDataFound;
        this.progressLoading = progressLoading;
        this.recyclerViewHolding = recyclerViewHolding;
        this.screenSwipeLayoutHolding = screenSwipeLayoutHolding;
        this.searchLayout = searchLayout;
        this.totalHoldings = totalHoldings;
        this.txtTotalHoldingValue = txtTotalHoldingValue;
        this.txtTotalInvestedValue1 = txtTotalInvestedValue1;
        this.txtUnrealizedPercent = txtUnrealizedPercent;
        this.txtUnrealizedPercent2 = txtUnrealizedPercent2;
        this.txtUnrealizedValue = txtUnrealizedValue;
        this.txtUnrealizedValue1 = txtUnrealizedValue1;
        this.txtUnrealizedValue2 = txtUnrealizedValue2;
    }
}
