/*
 * Holds typed references to the views of a manage-indices screen and to the IndianIndicesViewModel
 * bound to it. A subclass locates the six views and passes them to the constructor, which stores
 * each in a final field that keeps pointing at the same view.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel;

public abstract class FragmentIndicesManageBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutManageIndices;

  @NonNull
  public final DynamicWidthSpinner exchangeSpinner;

  @NonNull
  public final ConstraintLayout headerIndices;

  @NonNull
  public final LinearLayout layoutinclude;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewListIndices;

  /**
   * Public and non-final, but the subclass setter must be used, since only it marks the binding
   * dirty.
   */
  public IndianIndicesViewModel mManageIndicesView;

  public FragmentIndicesManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutManageIndices, DynamicWidthSpinner exchangeSpinner,
      ConstraintLayout headerIndices, LinearLayout layoutinclude,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewListIndices) {
    // The manage subclass passes 2 here, giving one listener slot to the loading flag and one to
    // the list.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutManageIndices = coordinatorLayoutManageIndices;
    this.exchangeSpinner = exchangeSpinner;
    this.headerIndices = headerIndices;
    this.layoutinclude = layoutinclude;
    this.progressLoading = progressLoading;
    this.recyclerViewListIndices = recyclerViewListIndices;
  }
}
