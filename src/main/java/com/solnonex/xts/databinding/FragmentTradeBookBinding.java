/*
 * Declares the view fields for the trade book screen: a search row with an input field and close,
 * search and sort icons, the trade list, an empty-state block, a progress indicator and a
 * swipe-refresh container, along with the bound TradeBookViewModel. FragmentTradeBookBindingImpl
 * resolves the views from its bindings array and passes them in, in the parameter order of this
 * constructor. Each view is assigned once to a final field. The model field is replaced through
 * the subclass setter.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTradeBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText autoCompleteSearchInstrument;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutTradeBook;
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView iconCloseSearch;
    @NonNull
    public final android.widget.ImageView iconNoData;
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView iconSearch;
    @NonNull
    public final android.widget.ImageView iconSortBy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noTradeDataFound;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTradeBook;
    /**
     * In the Impl this is the layout root, held in bindings slot 0, and the coordinator layout
     * sits inside it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutTradeBook;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayoutTradeBook;
    /**
     * Null until setTradeBookView is called. The subclass reads it to find the isLoading
     * observable.
     */
    @Bindable
    public com.solnonex.xts.view.order.tradeBook.TradeBookViewModel mTradeBookView;

    /**
     * Arguments are positional, so the Impl's casts must follow exactly this order. Swapping two
     * views of the same type would compile but bind the wrong views.
     */
    public FragmentTradeBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText autoCompleteSearchInstrument
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutTradeBook
        , com.solnonex.xts.ui.textView.IconTextView iconCloseSearch
        , android.widget.ImageView iconNoData
        , com.solnonex.xts.ui.textView.IconTextView iconSearch
        , android.widget.ImageView iconSortBy
        , androidx.constraintlayout.widget.ConstraintLayout noTradeDataFound
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , androidx.recyclerview.widget.RecyclerView recyclerViewTradeBook
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutTradeBook
        , androidx.constraintlayout.widget.ConstraintLayout searchLayoutTradeBook
        ) {
        // The local field count sizes the observer table; the Impl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteSearchInstrument = autoCompleteSearchInstrument;
        this.coordinatorLayoutTradeBook = coordinatorLayoutTradeBook;
        this.iconCloseSearch = iconCloseSearch;
        this.iconNoData = iconNoData;
        this.iconSearch = iconSearch;
        this.iconSortBy = iconSortBy;
        this.noTradeDataFound = noTradeDataFound;
        this.progressLoading = progressLoading;
        this.recyclerViewTradeBook = recyclerViewTradeBook;
        this.screenSwipeLayoutTradeBook = screenSwipeLayoutTradeBook;
        this.searchLayoutTradeBook = searchLayoutTradeBook;
    }
}
