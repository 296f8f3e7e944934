/*
 * Holds the views of the manage-watchlist layout as public final fields together with the
 * ManageWatchListViewModel bound to it. The constructor stores each view once and passes the
 * binding component, root and observable count up to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.marketWatch.manage.ManageWatchListViewModel;

public abstract class FragmentManageWatchlistBinding extends ViewDataBinding {


    public final CoordinatorLayout coordinatorLayoutManageWatchlist;
    public final RecyclerView manageRecyclerView;
    public final ContentLoadingProgressBar progressLoading;

    /**
     * Null until setViewModel assigns it; each binding pass reads it afresh and treats null as
     * having no list and not loading.
     */
    public ManageWatchListViewModel mViewModel;

    public FragmentManageWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayoutManageWatchlist,
        RecyclerView manageRecyclerView,
        ContentLoadingProgressBar progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutManageWatchlist = coordinatorLayoutManageWatchlist;
        this.manageRecyclerView = manageRecyclerView;
        this.progressLoading = progressLoading;
    }
}
