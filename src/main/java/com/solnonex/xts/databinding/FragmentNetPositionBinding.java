/*
 * Declares the abstract binding for the net-position fragment layout. It holds a final reference
 * to each view the layout exposes, plus the current NetPositionViewModel. The constructor hands
 * the binding component, root and observed-field count to ViewDataBinding and then stores each
 * view it is given, in parameter order. A subclass supplies those views and performs the actual
 * binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel;

public abstract class FragmentNetPositionBinding extends ViewDataBinding {
    @NonNull
    public final EditText autoCompleteSearchInstrumentNet;
    @NonNull
    public final ConstraintLayout block0Mtm;
    @NonNull
    public final CoordinatorLayout coordinatorLayoutPosition;
    @NonNull
    public final IconTextView iconCloseChk;
    @NonNull
    public final IconTextView iconCloseSearch;
    @NonNull
    public final ImageView iconNoData;
    @NonNull
    public final IconTextView iconSearch;
    @NonNull
    public final ImageView iconSortBy;
    @NonNull
    public final TextView lblScrips;
    @NonNull
    public final TextView lblTotalMTM;
    @NonNull
    public final TextView lblTotalPNL;
    @NonNull
    public final ConstraintLayout noPositionDataFound;
    @NonNull
    public final ContentLoadingProgressBar progressLoading;
    @NonNull
    public final RecyclerView recyclerViewNetPosition;
    @NonNull
    public final SwipeRefreshLayout screenSwipeLayoutPosition;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final TextView txtScript;
    @NonNull
    public final TextView txtTotalMTM;
    /**
     * Set by FragmentNetPositionBindingImpl.setPositionNetView and read at the start of its
     * executeBindings. It may be null, in which case the bound texts become null and the progress
     * bar is hidden.
     */
    public NetPositionViewModel mPositionNetView;

    /**
     * _localFieldCount is how many observables the subclass tracks. Each view argument must be the
     * matching view from the inflated layout, because the fields are final and marked NonNull, and
     * swapping two views of the same type would compile but bind the wrong widget.
     */
    public FragmentNetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText autoCompleteSearchInstrumentNet, ConstraintLayout block0Mtm,
        CoordinatorLayout coordinatorLayoutPosition, IconTextView iconCloseChk,
        IconTextView iconCloseSearch, ImageView iconNoData, IconTextView iconSearch,
        ImageView iconSortBy, TextView lblScrips, TextView lblTotalMTM, TextView lblTotalPNL,
        ConstraintLayout noPositionDataFound, ContentLoadingProgressBar progressLoading,
        RecyclerView recyclerViewNetPosition, SwipeRefreshLayout screenSwipeLayoutPosition,
        ConstraintLayout searchLayout, TextView txtScript, TextView txtTotalMTM) {
        // The base class constructor must run before the views are stored, as Java requires for
        // super calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteSearchInstrumentNet = autoCompleteSearchInstrumentNet;
        this.block0Mtm = block0Mtm;
        this.coordinatorLayoutPosition = coordinatorLayoutPosition;
        this.iconCloseChk = iconCloseChk;
        this.iconCloseSearch = iconCloseSearch;
        this.iconNoData = iconNoData;
        this.iconSearch = iconSearch;
        this.iconSortBy = iconSortBy;
        this.lblScrips = lblScrips;
        this.lblTotalMTM = lblTotalMTM;
        this.lblTotalPNL = lblTotalPNL;
        this.noPositionDataFound = noPositionDataFound;
        this.progressLoading = progressLoading;
        this.recyclerViewNetPosition = recyclerViewNetPosition;
        this.screenSwipeLayoutPosition = screenSwipeLayoutPosition;
        this.searchLayout = searchLayout;
        this.txtScript = txtScript;
        this.txtTotalMTM = txtTotalMTM;
    }
}
