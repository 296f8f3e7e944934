/*
 * Declares the views of an authorized data screen as final fields, which a subclass constructor
 * passes in already cast, along with the view model field that a subclass binds. It adds no
 * binding logic of its own.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataViewModel;

public abstract class FragmentAuthorizedDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button buttonContinueAuthorization;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRewards;

  @NonNull
  public final RecyclerView holdingRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Stays null until a subclass setter or other code assigns it, so anything reading it must allow
   * for null.
   */
  public AuthorizedDataViewModel mAuthorizeDataViewModel;

  public FragmentAuthorizedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block0, ConstraintLayout bottomLayout,
      Button buttonContinueAuthorization, CoordinatorLayout coordinatorLayoutRewards,
      RecyclerView holdingRecyclerView, ContentLoadingProgressBar progressLoading) {
    // _localFieldCount tells the superclass how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block0 = block0;
    this.bottomLayout = bottomLayout;
    this.buttonContinueAuthorization = buttonContinueAuthorization;
    this.coordinatorLayoutRewards = coordinatorLayoutRewards;
    this.holdingRecyclerView = holdingRecyclerView;
    this.progressLoading = progressLoading;
  }
}
