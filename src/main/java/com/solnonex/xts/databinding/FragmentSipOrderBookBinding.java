/*
 * Declares the typed view holder for the SIP order book screen: final fields for its views plus a
 * SipOrderBookViewModel reference. The constructor only stores the views passed in.
 * FragmentSipOrderBookBindingImpl locates the views, supplies them in parameter order and binds
 * two of them to the view model: progressLoading's visibility and recyclerViewSIPOrder's items.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookViewModel;

public abstract class FragmentSipOrderBookBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout container;

  public final CoordinatorLayout coordinatorSipOrderBook;

  public final View div05;

  public final ConstraintLayout headerView;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public final ConstraintLayout layout3;

  public final TextView noExchangeDataFound;

  public final ConstraintLayout progressBar;

  /**
   * The Impl's executeBindings shows this view with VISIBLE while the view model's isLoading flag
   * is true and hides it with GONE otherwise.
   */
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Receives the view model's order list through BindingUtils.addSipOrderBookItems whenever the
   * list, the view model or invalidate-all is flagged.
   */
  public final RecyclerView recyclerViewSIPOrder;

  public final SwipeRefreshLayout swipeSipOrderBookLayout;

  public final TextView txtAction;

  public final TextView txtAmtQty;

  public final TextView txtEndDate;

  public final TextView txtFrequency;

  /**
   * Set this through setSipOrderBookView so that bit 0x4 is flagged and a rebind follows; a direct
   * assignment updates neither the list nor the loader.
   */
  public SipOrderBookViewModel mSipOrderBookView;

  /**
   * The Impl passes 2 as _localFieldCount, one for the isLoading flag and one for the order list,
   * and fills the view parameters positionally from its bindings array.
   */
  public FragmentSipOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout container, CoordinatorLayout coordinatorSipOrderBook,
      View div05, ConstraintLayout headerView, ConstraintLayout layout1, ConstraintLayout layout2,
      ConstraintLayout layout3, TextView noExchangeDataFound, ConstraintLayout progressBar,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewSIPOrder,
      SwipeRefreshLayout swipeSipOrderBookLayout, TextView txtAction, TextView txtAmtQty,
      TextView txtEndDate, TextView txtFrequency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.coordinatorSipOrderBook = coordinatorSipOrderBook;
    this.div05 = div05;
    this.headerView = headerView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.noExchangeDataFound = noExchangeDataFound;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.recyclerViewSIPOrder = recyclerViewSIPOrder;
    this.swipeSipOrderBookLayout = swipeSipOrderBookLayout;
    this.txtAction = txtAction;
    this.txtAmtQty = txtAmtQty;
    this.txtEndDate = txtEndDate;
    this.txtFrequency = txtFrequency;
  }
}
