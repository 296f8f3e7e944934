/*
 * Holds the typed view handles for the basket-list fragment's layout together with its bound
 * BasketListViewModel. Being abstract, it is created through a subclass that passes every view
 * into the constructor, which only stores them after the base binding is set up.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.order.basketOrder.basketList.BasketListViewModel;

public abstract class FragmentBasketListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addScriptHeader;
    @NonNull
    public final android.widget.EditText autoCompleteSearchBasket;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutBasketOrder;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView iconClearSearch;
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView iconSearch;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutBasketOrder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchOptionBar;
    /**
     * Not final and not set by the constructor, so it stays null until a view model is bound, and
     * readers must allow for null.
     */
    public BasketListViewModel mBasketListView;

    /**
     * localFieldCount goes to ViewDataBinding and fixes how many observables the binding can
     * track.
     */
    public FragmentBasketListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout addScriptHeader
        , android.widget.EditText autoCompleteSearchBasket
        , android.widget.LinearLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutBasketOrder
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton
        , com.solnonex.xts.ui.textView.IconTextView iconClearSearch
        , com.solnonex.xts.ui.textView.IconTextView iconSearch
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutBasketOrder
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , androidx.constraintlayout.widget.ConstraintLayout searchOptionBar
    ) {
        // The base class is built first, so its root and listener slots exist before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.addScriptHeader = addScriptHeader;
        this.autoCompleteSearchBasket = autoCompleteSearchBasket;
        this.container = container;
        this.coordinatorLayoutBasketOrder = coordinatorLayoutBasketOrder;
        this.floatingActionButton = floatingActionButton;
        this.iconClearSearch = iconClearSearch;
        this.iconSearch = iconSearch;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.screenSwipeLayoutBasketOrder = screenSwipeLayoutBasketOrder;
        this.searchLayout = searchLayout;
        this.searchOptionBar = searchOptionBar;
    }
}
