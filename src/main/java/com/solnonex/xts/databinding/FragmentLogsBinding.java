/*
 * Declares the typed, non-null view references of the logs screen layout and a slot for its view
 * model. In this layout a recycler view sits under a swipe-refresh root beside a loading
 * indicator. A concrete subclass resolves the views and passes them in once through the
 * constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.order.logs.LogsViewModel;

 public abstract class FragmentLogsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLogs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout costMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLogs;
    @NonNull
    public final TextView noLogsDataFound;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressBar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewLogs;
    @NonNull
    public final com.solnonex.xts.ui.spinner.DynamicWidthSpinner spinnerLogs;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLogsLayout;
    /**
     * Holds the view model whose list and loading flag the subclass observes. Assign it through
     * the subclass's setter, which marks it dirty and requests a rebind; writing the field
     * directly schedules nothing.
     */
    public LogsViewModel mLogsView;

    /**
     * _localFieldCount is the number of observables the subclass may watch at once; the logs
     * subclass passes 2.
     */
    public FragmentLogsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLogs, androidx.constraintlayout.widget.ConstraintLayout costMain
        , androidx.constraintlayout.widget.ConstraintLayout headerLogs, TextView noLogsDataFound, androidx.constraintlayout.widget.ConstraintLayout progressBar
        , androidx.core.widget.ContentLoadingProgressBar progressLoading, androidx.recyclerview.widget.RecyclerView recyclerViewLogs, com.solnonex.xts.ui.spinner.DynamicWidthSpinner spinnerLogs
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLogsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutLogs = coordinatorLayoutLogs;
        this.costMain = costMain;
        this.headerLogs = headerLogs;
        this.noLogsDataFound = noLogsDataFound;
        this.progressBar = progressBar;
        this.progressLoading = progressLoading;
        this.recyclerViewLogs = recyclerViewLogs;
        this.spinnerLogs = spinnerLogs;
        this.swipeLogsLayout = swipeLogsLayout;
    }
}
