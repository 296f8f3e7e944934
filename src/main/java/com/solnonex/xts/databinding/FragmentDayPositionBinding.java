/*
 * Holds direct references to the views of the day-position screen, plus the view model variable
 * that a subclass binds into them. The constructor passes the binding component, the root view and
 * the count of tracked observables to ViewDataBinding. It then stores each view in a final field,
 * so callers reach every view without searching the hierarchy.
 */
package com.solnonex.xts.databinding;

import android.view.View;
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

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel;

/**
 * Each view field is assigned once in the constructor and never replaced. Only mPositionDayView
 * changes after construction.
 */
public abstract class FragmentDayPositionBinding extends ViewDataBinding {
  @NonNull
  public final EditText autoCompleteSearchInstrumentDay;

  @NonNull
  public final ConstraintLayout block0Mtm;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutPosition;

  @NonNull
  public final IconTextView iconCloseChk;

  @NonNull
  public final IconTextView iconCloseSearch;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final IconTextView iconSearch;

  @NonNull
  public final ImageView iconSortBy;

  @NonNull
  public final TextView lblScrips;

  @NonNull
  public final TextView lblTotalMTM;

  @NonNull
  public final TextView lblTotalPNL;

  @NonNull
  public final ConstraintLayout noPositionDataFound;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewDayPosition;

  @NonNull
  public final SwipeRefreshLayout screenSwipeLayoutPosition;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView txtScript;

  @NonNull
  public final TextView txtTotalMTM;

  /**
   * Stays null until a subclass setter assigns it. Assigning it directly skips the dirty-flag
   * bookkeeping that triggers a rebind.
   */
  public DayPositionViewModel mPositionDayView;

  /**
   * Views arrive by position. Several parameters share a type, such as the three IconTextView and
   * the six TextView arguments, so swapping two of them still compiles but binds the wrong view.
   */
  public FragmentDayPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText autoCompleteSearchInstrumentDay, ConstraintLayout block0Mtm,
      CoordinatorLayout coordinatorLayoutPosition, IconTextView iconCloseChk,
      IconTextView iconCloseSearch, ImageView iconNoData, IconTextView iconSearch,
      ImageView iconSortBy, TextView lblScrips, TextView lblTotalMTM, TextView lblTotalPNL,
      ConstraintLayout noPositionDataFound, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerViewDayPosition, SwipeRefreshLayout screenSwipeLayoutPosition,
      ConstraintLayout searchLayout, TextView txtScript, TextView txtTotalMTM) {
    // _localFieldCount sizes the table of observable registrations. The Impl passes 3, one for
    // each observable it listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSearchInstrumentDay = autoCompleteSearchInstrumentDay;
    this.block0Mtm = block0Mtm;
    this.coordinatorLayoutPosition = coordinatorLayoutPosition;
    this.iconCloseChk = iconCloseChk;
    this.iconCloseSearch = iconCloseSearch;
    this.iconNoData = iconNoData;
    this.iconSearch = iconSearch;
    this.iconSortBy = iconSortBy;
    this.lblScrips = lblScrips;
    this.lblTotalMTM = lblTotalMTM;
    this.lblTotalPNL = lblTotalPNL;
    this.noPositionDataFound = noPositionDataFound;
    this.progressLoading = progressLoading;
    this.recyclerViewDayPosition = recyclerViewDayPosition;
    this.screenSwipeLayoutPosition = screenSwipeLayoutPosition;
    this.searchLayout = searchLayout;
    this.txtScript = txtScript;
    this.txtTotalMTM = txtTotalMTM;
  }
}
