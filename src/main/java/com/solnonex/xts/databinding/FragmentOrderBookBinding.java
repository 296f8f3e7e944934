/*
 * Declares the typed view references and the bound OrderBookViewModel for the order-book fragment
 * layout, leaving the binding logic to a subclass that finds the views and passes them in. The
 * constructor copies each view into a final field, so every reference is fixed once the binding
 * exists. It also forwards the observable-slot count to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.orderBook.OrderBookViewModel;

public abstract class FragmentOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText autoCompleteSearchInstrument;

  @NonNull
  public final Button btnCancelAll;

  @NonNull
  public final ConstraintLayout cancelOrderLayout;

  @NonNull
  public final CheckBox chkSelectOrderBook;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutOrderBook;

  @NonNull
  public final FloatingActionButton fabCancel;

  @NonNull
  public final IconTextView iconCloseSearch;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final IconTextView iconSearch;

  @NonNull
  public final ImageView iconSortBy;

  @NonNull
  public final ConstraintLayout noOrderDataFound;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout screenSwipeLayoutOrderBook;

  @NonNull
  public final ConstraintLayout searchLayoutOrderBook;

  @NonNull
  public final ConstraintLayout selectAllLayout;

  @NonNull
  public final TextView textSelectAll;

  /**
   * Current bound model; it is non-final and may hold null because the subclass's setter replaces
   * it and accepts null.
   */
  public OrderBookViewModel mOrderBookView;

  /**
   * Parameter order is fixed, and the subclass passes views positionally, so reordering these
   * parameters means changing the caller's argument list to match, or the casts there will fail.
   */
  public FragmentOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText autoCompleteSearchInstrument, Button btnCancelAll,
      ConstraintLayout cancelOrderLayout, CheckBox chkSelectOrderBook,
      CoordinatorLayout coordinatorLayoutOrderBook, FloatingActionButton fabCancel,
      IconTextView iconCloseSearch, ImageView iconNoData, IconTextView iconSearch,
      ImageView iconSortBy, ConstraintLayout noOrderDataFound,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerView,
      SwipeRefreshLayout screenSwipeLayoutOrderBook, ConstraintLayout searchLayoutOrderBook,
      ConstraintLayout selectAllLayout, TextView textSelectAll) {
    // _localFieldCount sets how many observables the base class can track by slot; the subclass
    // passes 1 for its single isLoading listener.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSearchInstrument = autoCompleteSearchInstrument;
    this.btnCancelAll = btnCancelAll;
    this.cancelOrderLayout = cancelOrderLayout;
    this.chkSelectOrderBook = chkSelectOrderBook;
    this.coordinatorLayoutOrderBook = coordinatorLayoutOrderBook;
    this.fabCancel = fabCancel;
    this.iconCloseSearch = iconCloseSearch;
    this.iconNoData = iconNoData;
    this.iconSearch = iconSearch;
    this.iconSortBy = iconSortBy;
    this.noOrderDataFound = noOrderDataFound;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.screenSwipeLayoutOrderBook = screenSwipeLayoutOrderBook;
    this.searchLayoutOrderBook = searchLayoutOrderBook;
    this.selectAllLayout = selectAllLayout;
    this.textSelectAll = textSelectAll;
  }
}
