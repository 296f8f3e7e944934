/*
 * Holds the alert list screen's coordinator layout, no-data icon and panel, recycler view and
 * swipe refresh layout as public final fields, plus the AlertListViewModel reference, for a
 * subclass to supply the views and bind them.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.alert.alertList.AlertListViewModel;

public abstract class FragmentAlertListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorAlertListLayout;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final ConstraintLayout noDataAvailable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigned through the subclass setter; the subclass reads the alert list from it when binding
   * recyclerView.
   */
  public AlertListViewModel mAlertListViewModel;

  /**
   * Passes the binding component, root and local field count to the parent, then stores each view
   * argument unchanged.
   */
  public FragmentAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorAlertListLayout, ImageView iconNoData,
      ConstraintLayout noDataAvailable, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorAlertListLayout = coordinatorAlertListLayout;
    this.iconNoData = iconNoData;
    this.noDataAvailable = noDataAvailable;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
