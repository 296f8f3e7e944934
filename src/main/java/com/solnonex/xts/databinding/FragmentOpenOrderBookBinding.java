/*
 * Declares the view handles for an open order book screen, along with a bindable
 * OpenOrderBookViewModel. The handles are a coordinator root, a no-data panel with its icon, a
 * loading progress bar, and a recycler view inside a swipe-to-refresh layout. Each handle is final
 * and assigned once in the constructor, while a subclass supplies the actual views and the binding
 * logic that drives them.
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

import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookViewModel;

public abstract class FragmentOpenOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutOpenOrderBook;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final ConstraintLayout noOpenOrderDataFound;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewSpread;

  @NonNull
  public final SwipeRefreshLayout screenSwipeLayoutOpenOrderBook;

  /**
   * Not final, unlike the view handles, so the view model can be replaced after construction.
   */
  @Bindable
  public OpenOrderBookViewModel mOpenOrderBookView;

  public FragmentOpenOrderBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutOpenOrderBook, ImageView iconNoData,
      ConstraintLayout noOpenOrderDataFound, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerViewSpread, SwipeRefreshLayout screenSwipeLayoutOpenOrderBook) {
    // The watched-field count goes to ViewDataBinding first, as Java requires super before the
    // final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutOpenOrderBook = coordinatorLayoutOpenOrderBook;
    this.iconNoData = iconNoData;
    this.noOpenOrderDataFound = noOpenOrderDataFound;
    this.progressLoading = progressLoading;
    this.recyclerViewSpread = recyclerViewSpread;
    this.screenSwipeLayoutOpenOrderBook = screenSwipeLayoutOpenOrderBook;
  }
}
