/*
 * Holds the view references and the bound StockwitsViewModelWOS for a Stockwits layout that has no
 * SwipeRefreshLayout field. FragmentStockwitsWosBindingImpl extends this class, pulls the views
 * out of its bindings array and passes them to this constructor, which stores each one once in a
 * final field. The model field is then written by the subclass setter and read when bindings
 * execute.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStockwitsWosBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutNews;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressBar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout smallProgressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stockwitsRecyclerView;
    /**
     * Null until setNewsView runs. The subclass reads it on each executeBindings pass to find the
     * isLoading observable.
     */
    @Bindable
    public com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsViewModelWOS mNewsView;

    public FragmentStockwitsWosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutNews
        , android.widget.ImageView imageView2
        , androidx.constraintlayout.widget.ConstraintLayout progressBar
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , androidx.constraintlayout.widget.ConstraintLayout smallProgressBar
        , androidx.recyclerview.widget.RecyclerView stockwitsRecyclerView
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register. The Impl passes 1, for isLoading.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutNews = coordinatorLayoutNews;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.progressLoading = progressLoading;
        this.smallProgressBar = smallProgressBar;
        this.stockwitsRecyclerView = stockwitsRecyclerView;
    }
}
