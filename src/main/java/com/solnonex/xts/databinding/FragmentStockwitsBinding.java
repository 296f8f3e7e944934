/*
 * Declares the view references for the Stockwits screen: a coordinator root, a swipe-refresh
 * layout, a recycler view, an image, two progress containers and a ContentLoadingProgressBar. It
 * also declares a bindable StockwitsViewModel held in mNewsView. The constructor stores the seven
 * views in parameter order and passes the component, root and observable-slot count to
 * ViewDataBinding. A subclass supplies the views and updates them.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.marketsTab.stockwits.StockwitsViewModel;

public abstract class FragmentStockwitsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayoutNews;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ConstraintLayout progressBar;

    @NonNull
    public final ContentLoadingProgressBar progressLoading;

    @NonNull
    public final ConstraintLayout smallProgressBar;

    @NonNull
    public final RecyclerView stockwitsRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutStockwits;

    @Bindable
    public StockwitsViewModel mNewsView;

    /**
     * progressBar and smallProgressBar share the type ConstraintLayout, so callers must pass them
     * in this order; a swap would still compile.
     */
    public FragmentStockwitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayoutNews
        , ImageView imageView2
        , ConstraintLayout progressBar
        , ContentLoadingProgressBar progressLoading
        , ConstraintLayout smallProgressBar
        , RecyclerView stockwitsRecyclerView
        , SwipeRefreshLayout swipeRefreshLayoutStockwits
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutNews = coordinatorLayoutNews;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.progressLoading = progressLoading;
        this.smallProgressBar = smallProgressBar;
        this.stockwitsRecyclerView = stockwitsRecyclerView;
        this.swipeRefreshLayoutStockwits = swipeRefreshLayoutStockwits;
    }
}
