/*
 * Abstract base for the add-script watchlist layout binding. It holds final references to the
 * card, coordinator, constraint container, recycler list and the included spinner toolbar binding,
 * plus the AddWatchListViewModel variable that a subclass binds.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.marketWatch.add.AddWatchListViewModel;

public abstract class FragmentAddScriptBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardViewPosition;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutAddScrip;
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentAddScripsWatchlist;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A binding object for an included layout rather than a plain View, so the toolbar's own
     * bindings run through it.
     */
    public final com.solnonex.xts.databinding.SpinnerToolbarWatchlistBinding spinnerToolbar;
    /**
     * Null until the subclass setter assigns it; executeBindings reads it on each pass.
     */
    public AddWatchListViewModel mAddScriptView;

    public FragmentAddScriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardViewPosition
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutAddScrip
        , androidx.constraintlayout.widget.ConstraintLayout fragmentAddScripsWatchlist
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.solnonex.xts.databinding.SpinnerToolbarWatchlistBinding spinnerToolbar
    ) {
        // _localFieldCount sizes the parent's table of observed objects; the Impl passes 2, one
        // for the toolbar binding and one for the view model's list.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewPosition = cardViewPosition;
        this.coordinatorLayoutAddScrip = coordinatorLayoutAddScrip;
        this.fragmentAddScripsWatchlist = fragmentAddScripsWatchlist;
        this.recyclerView = recyclerView;
        this.spinnerToolbar = spinnerToolbar;
    }
}
