/*
 * Holds non-null references to the views of the referral-rewards screen and a slot for the view
 * model that drives them. The views include the success, pending and rejected counters with their
 * icons and labels, the total-earnings text, a loading indicator and the list of referral entries.
 * The subclass finds each view and passes it to the constructor, which stores it once. Unlike the
 * two other screens in this package, the subclass also binds the loading indicator and the list to
 * this view model.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsViewModel;

public abstract class FragmentRedeemReferralRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout block4;

  @NonNull
  public final ConstraintLayout block5;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRewards;

  @NonNull
  public final ImageView imgPendingCount;

  @NonNull
  public final ImageView imgRejectedCount;

  @NonNull
  public final ImageView imgSuccessCount;

  @NonNull
  public final TextView imgSuccessCountText;

  /**
   * Its visibility follows the view model's loading flag: VISIBLE while the flag is true and GONE
   * otherwise.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Its contents come from BindingUtils.adapterRedeem, which receives the view model's observable
   * list each time that list or the view model changes.
   */
  @NonNull
  public final RecyclerView referEarnRecyclerView;

  @NonNull
  public final TextView txtPendingCount;

  @NonNull
  public final TextView txtPendingCountText;

  @NonNull
  public final TextView txtRejectedCount;

  @NonNull
  public final TextView txtRejectedCountText;

  @NonNull
  public final TextView txtSuccessCount;

  @NonNull
  public final TextView txtTotalEarn;

  @NonNull
  public final TextView txtTotalEarnCount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Set through setReferralRewardsView, which marks it dirty and schedules a rebind so the
   * indicator and the list read the new model's values.
   */
  public ReferralRewardsViewModel mReferralRewardsView;

  public FragmentRedeemReferralRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block, ConstraintLayout block0,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout block4, ConstraintLayout block5,
      CoordinatorLayout coordinatorLayoutRewards, ImageView imgPendingCount,
      ImageView imgRejectedCount, ImageView imgSuccessCount, TextView imgSuccessCountText,
      ContentLoadingProgressBar progressLoading, RecyclerView referEarnRecyclerView,
      TextView txtPendingCount, TextView txtPendingCountText, TextView txtRejectedCount,
      TextView txtRejectedCountText, TextView txtSuccessCount, TextView txtTotalEarn,
      TextView txtTotalEarnCount, View view1, View view2) {
    // The subclass passes 2 here, one for each observable it watches: the redeem list and the
    // loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block0 = block0;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block5 = block5;
    this.coordinatorLayoutRewards = coordinatorLayoutRewards;
    this.imgPendingCount = imgPendingCount;
    this.imgRejectedCount = imgRejectedCount;
    this.imgSuccessCount = imgSuccessCount;
    this.imgSuccessCountText = imgSuccessCountText;
    this.progressLoading = progressLoading;
    this.referEarnRecyclerView = referEarnRecyclerView;
    this.txtPendingCount = txtPendingCount;
    this.txtPendingCountText = txtPendingCountText;
    this.txtRejectedCount = txtRejectedCount;
    this.txtRejectedCountText = txtRejectedCountText;
    this.txtSuccessCount = txtSuccessCount;
    this.txtTotalEarn = txtTotalEarn;
    this.txtTotalEarnCount = txtTotalEarnCount;
    this.view1 = view1;
    this.view2 = view2;
  }
}
