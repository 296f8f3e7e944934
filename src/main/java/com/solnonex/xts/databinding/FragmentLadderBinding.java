/*
 * Abstract binding for the ladder screen: it stores fifteen view references as public final fields
 * and keeps a settable LadderViewModel slot. The constructor hands the binding component, root and
 * observable count to ViewDataBinding first, then assigns each view in parameter order, so a
 * subclass must pass the views in exactly that order for each field to hold the right widget.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.ladder.LadderViewModel;

public abstract class FragmentLadderBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View appBarLadder;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView cancelAll;

  @NonNull
  public final TextView cancelBuy;

  @NonNull
  public final TextView cancelSell;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final ConstraintLayout ladderLayout;

  @NonNull
  public final ConstraintLayout ladderLayout1;

  @NonNull
  public final RecyclerView ladderRecyclerView;

  /**
   * leftSideLongPressed, middleView and rightSideLongPressed are likewise plain Views, so only
   * generic View methods apply to them without a cast.
   */
  @NonNull
  public final View leftSideLongPressed;

  @NonNull
  public final View middleView;

  @NonNull
  public final ConstraintLayout noDataFound;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final View rightSideLongPressed;

  @NonNull
  public final TextView squareOff;

  /**
   * Not final; stays null until a view model is assigned, so readers must handle null.
   */
  public LadderViewModel mLadderView;

  /**
   * Several same-typed parameters sit side by side (cancelAll, cancelBuy and cancelSell;
   * ladderLayout and ladderLayout1; leftSideLongPressed and middleView), so swapping two in a
   * caller would compile and silently store the wrong view.
   */
  public FragmentLadderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLadder, ConstraintLayout bottomBar, TextView cancelAll, TextView cancelBuy,
      TextView cancelSell, ImageView iconNoData, ConstraintLayout ladderLayout,
      ConstraintLayout ladderLayout1, RecyclerView ladderRecyclerView, View leftSideLongPressed,
      View middleView, ConstraintLayout noDataFound, ContentLoadingProgressBar progressLoading,
      View rightSideLongPressed, TextView squareOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLadder = appBarLadder;
    this.bottomBar = bottomBar;
    this.cancelAll = cancelAll;
    this.cancelBuy = cancelBuy;
    this.cancelSell = cancelSell;
    this.iconNoData = iconNoData;
    this.ladderLayout = ladderLayout;
    this.ladderLayout1 = ladderLayout1;
    this.ladderRecyclerView = ladderRecyclerView;
    this.leftSideLongPressed = leftSideLongPressed;
    this.middleView = middleView;
    this.noDataFound = noDataFound;
    this.progressLoading = progressLoading;
    this.rightSideLongPressed = rightSideLongPressed;
    this.squareOff = squareOff;
  }
}
