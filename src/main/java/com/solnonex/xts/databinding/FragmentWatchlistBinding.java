/*
 * Declares the watchlist screen's binding. It holds final references to the parent
 * ConstraintLayout, the coordinator, the two RecyclerViews, the swipe-refresh layout and two plain
 * Views, plus a slot for a WatchListViewModel, and leaves the binding behaviour to a subclass.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.marketWatch.WatchListViewModel;

public abstract class FragmentWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout WatchListParent;

  @NonNull
  public final View addGroupViewLayout;

  @NonNull
  public final CoordinatorLayout coordinatorWatchlistLayout;

  @NonNull
  public final RecyclerView recyclerGridView;

  @NonNull
  public final RecyclerView recyclerHeatMapView;

  @NonNull
  public final View recyclerViewLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the model passed to the subclass's setter; it stays null until one is set.
   */
  public WatchListViewModel mWatchlistView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view as
   * given; callers must supply them in parameter order.
   */
  public FragmentWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout WatchListParent, View addGroupViewLayout,
      CoordinatorLayout coordinatorWatchlistLayout, RecyclerView recyclerGridView,
      RecyclerView recyclerHeatMapView, View recyclerViewLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WatchListParent = WatchListParent;
    this.addGroupViewLayout = addGroupViewLayout;
    this.coordinatorWatchlistLayout = coordinatorWatchlistLayout;
    this.recyclerGridView = recyclerGridView;
    this.recyclerHeatMapView = recyclerHeatMapView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
