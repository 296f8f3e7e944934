/*
 * Holds fixed references to the order-history layout's coordinator, progress bar and recycler
 * view, plus the bound OrderHistoryViewModel. A subclass finds the views, passes them to the
 * constructor, and supplies the binding logic.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.order.history.OrderHistoryViewModel;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutOrderHistory;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * Non-final because the subclass's setter replaces it; null is allowed.
   */
  public OrderHistoryViewModel mOrderHistoryView;

  public FragmentOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutOrderHistory,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutOrderHistory = coordinatorLayoutOrderHistory;
    this.progressLoading = progressLoading;
    this.recyclerViewHistory = recyclerViewHistory;
  }
}
