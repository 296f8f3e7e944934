/*
 * Abstract holder for the six views of an indices layout and the bindable IndicesViewModel.
 * FragmentIndicesBindingImpl supplies the views from its mapped array and drives progressLoading
 * and the recycler's items from the view model.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.marketsTab.indices.IndicesViewModel;

public abstract class FragmentIndicesBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutIndices;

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
   * Written by setIndicesView and read once per executeBindings pass; when it is null, the list
   * passed on stays null and progressLoading is GONE.
   */
  @Bindable
  public IndicesViewModel mIndicesView;

  /**
   * Parameter order is fixed because the subclass passes mapped slots by position. Reordering
   * same-typed parameters would silently swap views.
   */
  public FragmentIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutIndices, DynamicWidthSpinner exchangeSpinner,
      ConstraintLayout headerIndices, LinearLayout layoutinclude,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewListIndices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutIndices = coordinatorLayoutIndices;
    this.exchangeSpinner = exchangeSpinner;
    this.headerIndices = headerIndices;
    this.layoutinclude = layoutinclude;
    this.progressLoading = progressLoading;
    this.recyclerViewListIndices = recyclerViewListIndices;
  }
}
