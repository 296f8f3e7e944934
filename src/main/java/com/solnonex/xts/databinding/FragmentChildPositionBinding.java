/*
 * Declares the view fields of the child positions screen: a coordinator root, a progress bar, a
 * RecyclerView, an empty-state text and several total and label TextViews inside block0Mtm. It
 * also carries a ChildPositionsViewModel reference named mPositionsView. Subclasses pass every
 * view in through the constructor, already resolved from the inflated layout. After that the
 * fields stay final for the life of the binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel;

public abstract class FragmentChildPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block0Mtm;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutPosition;

  @NonNull
  public final TextView lblScrips;

  @NonNull
  public final TextView lblTotalMTM;

  @NonNull
  public final TextView lblTotalPNL;

  @NonNull
  public final TextView noPositionDataFound;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerViewPosition;

  @NonNull
  public final TextView txtScript;

  @NonNull
  public final TextView txtTotalMTM;

  /**
   * Not final, unlike the views, so a subclass setter can replace it after construction. It stays
   * null until one does.
   */
  public ChildPositionsViewModel mPositionsView;

  /**
   * The ten views arrive in a fixed order that a subclass must match, and _localFieldCount sets
   * how many observables the binding may register.
   */
  public FragmentChildPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0Mtm, CoordinatorLayout coordinatorLayoutPosition, TextView lblScrips,
      TextView lblTotalMTM, TextView lblTotalPNL, TextView noPositionDataFound,
      ContentLoadingProgressBar progressLoading, RecyclerView recyclerViewPosition, TextView txtScript,
      TextView txtTotalMTM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0Mtm = block0Mtm;
    this.coordinatorLayoutPosition = coordinatorLayoutPosition;
    this.lblScrips = lblScrips;
    this.lblTotalMTM = lblTotalMTM;
    this.lblTotalPNL = lblTotalPNL;
    this.noPositionDataFound = noPositionDataFound;
    this.progressLoading = progressLoading;
    this.recyclerViewPosition = recyclerViewPosition;
    this.txtScript = txtScript;
    this.txtTotalMTM = txtTotalMTM;
  }
}
