/*
 * Holds a direct reference to every view with an id on the share-holding screen, so callers can
 * reach each view without a lookup. The abstract class only declares final view fields and one
 * constructor. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view argument in the field of the same name.
 * FragmentShareHoldingBindingImpl supplies those views from its mapped bindings array. The views
 * form five table sections, each a horizontal scroll view, a linear layout, text views and a
 * RecyclerView, plus a spinner, two buttons, a progress bar and a swipe-to-refresh root.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;

public abstract class FragmentShareHoldingBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 24, with btnPublic from slot 23; both come right after
   * horizontalScrollViewOnePer (slot 22) in the slot order and before layoutOnePer (slot 25).
   */
  @NonNull
  public final Button btnPromoters;

  @NonNull
  public final Button btnPublic;

  /**
   * Each section's ConstraintLayout (slots 7, 47, 56 and 15) sits just after that section's linear
   * layout and just before its first text view; constraintLayoutShareHoldings (slot 2) is not part
   * of any section.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMFHoldings;

  @NonNull
  public final ConstraintLayout constraintLayoutNoOfShares;

  @NonNull
  public final ConstraintLayout constraintLayoutNoOfSharesHolders;

  @NonNull
  public final ConstraintLayout constraintLayoutShareHolder;

  @NonNull
  public final ConstraintLayout constraintLayoutShareHoldings;

  /**
   * Slot 1, the first view after the root, whose slot is 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutShare;

  /**
   * Slot 3, directly before spinnerShareHoldings in slot 4 and before the first section begins in
   * slot 5.
   */
  @NonNull
  public final ConstraintLayout headerHoldings;

  /**
   * Each of the five horizontal scroll views opens a section: slots 5, 45, 54, 22 and 13.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollViewMFHoldings;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewNoOfShares;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewNoOfSharesHolders;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewOnePer;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewShareHolder;

  /**
   * Slots 27 to 30, directly after labelOneName (slot 26) and before labelOneNameBlank (slot 31).
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView labelAUM;

  /**
   * The eight Share and Per text views, together with the four plain views below, run in groups of
   * Share, spacer view, Per across slots 32 to 43, for example slots 32, 33 and 34 for the first
   * group.
   */
  @NonNull
  public final TextView labelDec2022Per;

  @NonNull
  public final TextView labelDec2022Share;

  @NonNull
  public final TextView labelHoldPercentage;

  @NonNull
  public final TextView labelJun2022Per;

  @NonNull
  public final TextView labelJun2022Share;

  @NonNull
  public final TextView labelMar2022Per;

  @NonNull
  public final TextView labelMar2022Share;

  @NonNull
  public final TextView labelMarketVal;

  /**
   * labelNoOfShares and its numbered copies fill slots 48 to 52; labelNoOfSharesHolders fills 57
   * to 61 and labelShareHolder fills 16 to 20 in the same pattern, one unnumbered view followed by
   * four numbered ones.
   */
  @NonNull
  public final TextView labelNoOfShares;

  @NonNull
  public final TextView labelNoOfShares1;

  @NonNull
  public final TextView labelNoOfShares2;

  @NonNull
  public final TextView labelNoOfShares3;

  @NonNull
  public final TextView labelNoOfShares4;

  @NonNull
  public final TextView labelNoOfSharesHolders;

  @NonNull
  public final TextView labelNoOfSharesHolders1;

  @NonNull
  public final TextView labelNoOfSharesHolders2;

  @NonNull
  public final TextView labelNoOfSharesHolders3;

  @NonNull
  public final TextView labelNoOfSharesHolders4;

  @NonNull
  public final TextView labelOneName;

  @NonNull
  public final TextView labelOneNameBlank;

  @NonNull
  public final TextView labelSchemeName;

  @NonNull
  public final TextView labelSep2022Per;

  @NonNull
  public final TextView labelSep2022Share;

  @NonNull
  public final TextView labelShareHolder;

  @NonNull
  public final TextView labelShareHolder1;

  @NonNull
  public final TextView labelShareHolder2;

  @NonNull
  public final TextView labelShareHolder3;

  @NonNull
  public final TextView labelShareHolder4;

  /**
   * The linear layout of each section comes right after that section's scroll view, for example
   * slot 6 after slot 5.
   */
  @NonNull
  public final LinearLayout layoutMFHoldings;

  @NonNull
  public final LinearLayout layoutNoOfShares;

  @NonNull
  public final LinearLayout layoutNoOfSharesHolders;

  @NonNull
  public final LinearLayout layoutOnePer;

  @NonNull
  public final LinearLayout layoutShareHolder;

  /**
   * Slot 63, the highest slot used, so it comes after all five sections.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Each RecyclerView is the last slot of its section: 12, 53, 62, 44 and 21.
   */
  @NonNull
  public final RecyclerView recyclerViewMFHoldings;

  @NonNull
  public final RecyclerView recyclerViewNoOfShares;

  @NonNull
  public final RecyclerView recyclerViewNoOfSharesHolders;

  @NonNull
  public final RecyclerView recyclerViewOnePer;

  @NonNull
  public final RecyclerView recyclerViewShareHolder;

  @NonNull
  public final DynamicWidthSpinner spinnerShareHoldings;

  /**
   * This is the root view, taken from bindings[0] rather than from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutShare;

  /**
   * Each of these plain views sits between one Share and one Per text view; view4 (slot 33) goes
   * with the first group, and view14, view24 and view34 go with the later groups.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view24;

  @NonNull
  public final View view34;

  @NonNull
  public final View view4;

  /**
   * FragmentShareHoldingBindingImpl passes the arguments by position, and many of them share a
   * type. Swapping two parameters of the same type would still compile but would store the wrong
   * views, so the parameter order and the call site must change together.
   */
  public FragmentShareHoldingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPromoters, Button btnPublic, ConstraintLayout constraintLayoutMFHoldings,
      ConstraintLayout constraintLayoutNoOfShares, ConstraintLayout constraintLayoutNoOfSharesHolders,
      ConstraintLayout constraintLayoutShareHolder, ConstraintLayout constraintLayoutShareHoldings,
      CoordinatorLayout coordinatorLayoutShare, ConstraintLayout headerHoldings,
      HorizontalScrollView horizontalScrollViewMFHoldings, HorizontalScrollView horizontalScrollViewNoOfShares,
      HorizontalScrollView horizontalScrollViewNoOfSharesHolders,
      HorizontalScrollView horizontalScrollViewOnePer, HorizontalScrollView horizontalScrollViewShareHolder,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView labelAUM,
      TextView labelDec2022Per, TextView labelDec2022Share, TextView labelHoldPercentage,
      TextView labelJun2022Per, TextView labelJun2022Share, TextView labelMar2022Per,
      TextView labelMar2022Share, TextView labelMarketVal, TextView labelNoOfShares,
      TextView labelNoOfShares1, TextView labelNoOfShares2, TextView labelNoOfShares3,
      TextView labelNoOfShares4, TextView labelNoOfSharesHolders, TextView labelNoOfSharesHolders1,
      TextView labelNoOfSharesHolders2, TextView labelNoOfSharesHolders3,
      TextView labelNoOfSharesHolders4, TextView labelOneName, TextView labelOneNameBlank,
      TextView labelSchemeName, TextView labelSep2022Per, TextView labelSep2022Share,
      TextView labelShareHolder, TextView labelShareHolder1, TextView labelShareHolder2,
      TextView labelShareHolder3, TextView labelShareHolder4, LinearLayout layoutMFHoldings,
      LinearLayout layoutNoOfShares, LinearLayout layoutNoOfSharesHolders,
      LinearLayout layoutOnePer, LinearLayout layoutShareHolder,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewMFHoldings,
      RecyclerView recyclerViewNoOfShares, RecyclerView recyclerViewNoOfSharesHolders,
      RecyclerView recyclerViewOnePer, RecyclerView recyclerViewShareHolder,
      DynamicWidthSpinner spinnerShareHoldings, SwipeRefreshLayout swipeRefreshLayoutShare,
      View view14, View view24, View view34, View view4) {
    // Must run before any field is set. _localFieldCount is the number of observable fields the
    // binding tracks, and FragmentShareHoldingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied one-to-one into the field of the same name, so this list must name
    // every declared field exactly once.
    this.btnPromoters = btnPromoters;
    this.btnPublic = btnPublic;
    this.constraintLayoutMFHoldings = constraintLayoutMFHoldings;
    this.constraintLayoutNoOfShares = constraintLayoutNoOfShares;
    this.constraintLayoutNoOfSharesHolders = constraintLayoutNoOfSharesHolders;
    this.constraintLayoutShareHolder = constraintLayoutShareHolder;
    this.constraintLayoutShareHoldings = constraintLayoutShareHoldings;
    this.coordinatorLayoutShare = coordinatorLayoutShare;
    this.headerHoldings = headerHoldings;
    this.horizontalScrollViewMFHoldings = horizontalScrollViewMFHoldings;
    this.horizontalScrollViewNoOfShares = horizontalScrollViewNoOfShares;
    this.horizontalScrollViewNoOfSharesHolders = horizontalScrollViewNoOfSharesHolders;
    this.horizontalScrollViewOnePer = horizontalScrollViewOnePer;
    this.horizontalScrollViewShareHolder = horizontalScrollViewShareHolder;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.labelAUM = labelAUM;
    this.labelDec2022Per = labelDec2022Per;
    this.labelDec2022Share = labelDec2022Share;
    this.labelHoldPercentage = labelHoldPercentage;
    this.labelJun2022Per = labelJun2022Per;
    this.labelJun2022Share = labelJun2022Share;
    this.labelMar2022Per = labelMar2022Per;
    this.labelMar2022Share = labelMar2022Share;
    this.labelMarketVal = labelMarketVal;
    this.labelNoOfShares = labelNoOfShares;
    this.labelNoOfShares1 = labelNoOfShares1;
    this.labelNoOfShares2 = labelNoOfShares2;
    this.labelNoOfShares3 = labelNoOfShares3;
    this.labelNoOfShares4 = labelNoOfShares4;
    this.labelNoOfSharesHolders = labelNoOfSharesHolders;
    this.labelNoOfSharesHolders1 = labelNoOfSharesHolders1;
    this.labelNoOfSharesHolders2 = labelNoOfSharesHolders2;
    this.labelNoOfSharesHolders3 = labelNoOfSharesHolders3;
    this.labelNoOfSharesHolders4 = labelNoOfSharesHolders4;
    this.labelOneName = labelOneName;
    this.labelOneNameBlank = labelOneNameBlank;
    this.labelSchemeName = labelSchemeName;
    this.labelSep2022Per = labelSep2022Per;
    this.labelSep2022Share = labelSep2022Share;
    this.labelShareHolder = labelShareHolder;
    this.labelShareHolder1 = labelShareHolder1;
    this.labelShareHolder2 = labelShareHolder2;
    this.labelShareHolder3 = labelShareHolder3;
    this.labelShareHolder4 = labelShareHolder4;
    this.layoutMFHoldings = layoutMFHoldings;
    this.layoutNoOfShares = layoutNoOfShares;
    this.layoutNoOfSharesHolders = layoutNoOfSharesHolders;
    this.layoutOnePer = layoutOnePer;
    this.layoutShareHolder = layoutShareHolder;
    this.progressLoading = progressLoading;
    this.recyclerViewMFHoldings = recyclerViewMFHoldings;
    this.recyclerViewNoOfShares = recyclerViewNoOfShares;
    this.recyclerViewNoOfSharesHolders = recyclerViewNoOfSharesHolders;
    this.recyclerViewOnePer = recyclerViewOnePer;
    this.recyclerViewShareHolder = recyclerViewShareHolder;
    this.spinnerShareHoldings = spinnerShareHoldings;
    // The root is stored like any other view, so callers can attach refresh handling through this
    // field.
    this.swipeRefreshLayoutShare = swipeRefreshLayoutShare;
    this.view14 = view14;
    this.view24 = view24;
    this.view34 = view34;
    this.view4 = view4;
  }
}
