/*
 * Declares the typed view references for the GTT book screen and the slot for its
 * GTTBookViewModel. FragmentGttBookBindingImpl fills these from its bindings array and keeps the
 * view model current. Each view field is assigned once, in the constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.order.gtt.GTTBookViewModel;

public abstract class FragmentGttBookBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setGttListViewModel, which executeBindings reads; it is
   * null until set.
   */
  public GTTBookViewModel mGttListViewModel;

  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final Button buttonGTTOrder;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutGTTBook;

  @NonNull
  public final ConstraintLayout headerDayNet;

  @NonNull
  public final TextView noGTTDataFound;

  /**
   * The only view the bound expression updates, switched between VISIBLE and GONE by isLoading.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout screenSwipeLayoutGTTBook;

  public FragmentGttBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, Button buttonGTTOrder, CoordinatorLayout coordinatorLayoutGTTBook,
      ConstraintLayout headerDayNet, TextView noGTTDataFound,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerView,
      SwipeRefreshLayout screenSwipeLayoutGTTBook) {
    // The local field count tells the base class how many observables may be registered; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.buttonGTTOrder = buttonGTTOrder;
    this.coordinatorLayoutGTTBook = coordinatorLayoutGTTBook;
    this.headerDayNet = headerDayNet;
    this.noGTTDataFound = noGTTDataFound;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.screenSwipeLayoutGTTBook = screenSwipeLayoutGTTBook;
  }
}
