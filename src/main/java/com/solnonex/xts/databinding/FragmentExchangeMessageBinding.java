/*
 * Exposes the exchange message screen's views as final fields, plus the ExchangeMessageViewModel
 * slot. The views are the swipe-refresh layout, the message list, the exchange spinner, the
 * empty-data text, the header layouts and two loading indicators. The concrete subclass passes the
 * views in already cast, then drives only the progress bar and the message list from the view
 * model; the other views are left for callers to use directly.
 */
package com.solnonex.xts.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageViewModel;

@SuppressLint("RestrictedApi") public abstract class FragmentExchangeMessageBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutMessage;

  @NonNull
  public final ConstraintLayout costMain;

  @NonNull
  public final ConstraintLayout headerExchange;

  @NonNull
  public final TextView noExchangeDataFound;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final DynamicWidthSpinner spinnerExchange;

  @NonNull
  public final SwipeRefreshLayout swipeMessageLayout;

  /**
   * Written by the subclass setter and null until a view model is set; while null, the subclass
   * treats loading as false and the list as null.
   */
  public ExchangeMessageViewModel mMessageView;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount sizes the superclass's
   * observable slots.
   */
  public FragmentExchangeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutMessage,
      ConstraintLayout costMain, ConstraintLayout headerExchange, TextView noExchangeDataFound,
      ConstraintLayout progressBar, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerViewMessage, DynamicWidthSpinner spinnerExchange,
      SwipeRefreshLayout swipeMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutMessage = coordinatorLayoutMessage;
    this.costMain = costMain;
    this.headerExchange = headerExchange;
    this.noExchangeDataFound = noExchangeDataFound;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.recyclerViewMessage = recyclerViewMessage;
    this.spinnerExchange = spinnerExchange;
    this.swipeMessageLayout = swipeMessageLayout;
  }
}
