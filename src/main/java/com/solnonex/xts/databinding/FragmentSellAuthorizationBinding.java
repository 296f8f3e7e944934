/*
 * Abstract holder for the sell authorization screen: it exposes the layout's views as final fields
 * and keeps the AuthorizationViewModel the layout binds to. The concrete subclass finds the views,
 * passes them to the constructor, and decides when changes reach the views.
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

import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationViewModel;

public abstract class FragmentSellAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button buttonContinueAuthorization;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonRevocate;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRewards;

  @NonNull
  public final RecyclerView holdingRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Set through the subclass's setAuthorizationViewModel, which also marks the binding dirty. It
   * may be null; with no model, the next binding pass hides the progress bar.
   */
  public AuthorizationViewModel mAuthorizationViewModel;

  /**
   * Each view argument is stored as-is in its field. _localFieldCount tells the base class how
   * many observable slots the subclass can register listeners on.
   */
  public FragmentSellAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block, ConstraintLayout block0,
      ConstraintLayout bottomLayout, Button buttonContinueAuthorization, Button buttonReset,
      Button buttonRevocate, CoordinatorLayout coordinatorLayoutRewards,
      RecyclerView holdingRecyclerView, ContentLoadingProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block0 = block0;
    this.bottomLayout = bottomLayout;
    this.buttonContinueAuthorization = buttonContinueAuthorization;
    this.buttonReset = buttonReset;
    this.buttonRevocate = buttonRevocate;
    this.coordinatorLayoutRewards = coordinatorLayoutRewards;
    this.holdingRecyclerView = holdingRecyclerView;
    this.progressLoading = progressLoading;
  }
}
