/*
 * Keeps a final reference to each view of the dashboard layout, plus a slot for a
 * DashBoardViewModel, as an abstract ViewDataBinding. A concrete subclass resolves the views and
 * passes them in the constructor's parameter order, together with the binding component, the root
 * view and the count of observed local fields. The constructor gives those last three to
 * ViewDataBinding and stores each view in the field of the same name. The view fields are fixed
 * once constructed, and mDashBoardView is the only field that can be reassigned afterwards.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.dashboard.DashBoardViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceLevel;

  /**
   * The block fields are container layouts. Every one is a ConstraintLayout except block5Pos, so a
   * subclass must pass views of exactly these types.
   */
  @NonNull
  public final ConstraintLayout block01Cash;

  @NonNull
  public final ConstraintLayout block11Cash;

  @NonNull
  public final ConstraintLayout block12Cash;

  @NonNull
  public final ConstraintLayout block13Cash;

  @NonNull
  public final ConstraintLayout block15Cash;

  @NonNull
  public final ConstraintLayout block16Cash;

  @NonNull
  public final ConstraintLayout block1Cash;

  @NonNull
  public final ConstraintLayout block1Holdings;

  @NonNull
  public final ConstraintLayout block1Pos;

  @NonNull
  public final ConstraintLayout block2Cash;

  @NonNull
  public final ConstraintLayout block2Holdings;

  @NonNull
  public final ConstraintLayout block2Pos;

  @NonNull
  public final ConstraintLayout block3Cash;

  @NonNull
  public final ConstraintLayout block3Collateral;

  @NonNull
  public final ConstraintLayout block3Holdings;

  @NonNull
  public final ConstraintLayout block3Payin;

  @NonNull
  public final ConstraintLayout block3Payout;

  @NonNull
  public final ConstraintLayout block3Pos;

  @NonNull
  public final ConstraintLayout block3Total;

  @NonNull
  public final ConstraintLayout block4Pos;

  @NonNull
  public final ConstraintLayout block5Holdings;

  /**
   * block5Pos is the one LinearLayout among the block containers. Changing its layout type means
   * changing this field, its constructor parameter and the value a subclass passes, together.
   */
  @NonNull
  public final LinearLayout block5Pos;

  @NonNull
  public final ConstraintLayout block6Holdings;

  @NonNull
  public final ConstraintLayout block6Pos;

  @NonNull
  public final ConstraintLayout block7Pos;

  @NonNull
  public final ConstraintLayout blockOrderDetails;

  @NonNull
  public final ConstraintLayout blockUserCash;

  /**
   * Typed as android.widget.Button; this class attaches no listener to it or to any other view.
   */
  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final ConstraintLayout cardViewCashBalc;

  @NonNull
  public final ConstraintLayout cardViewNetHoldings;

  @NonNull
  public final ConstraintLayout cardViewPosition;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutDashBoard;

  /**
   * The dividers are typed as plain View, so any widget may fill them, and only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View divider01;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ConstraintLayout headerBalance;

  /**
   * Text fields mostly come in name pairs, such as lblPayin with lblPayinVal or lblNetHoldings
   * with lblNetHoldingsValue. This class sets no text on any of them.
   */
  @NonNull
  public final TextView lblCashBalc;

  @NonNull
  public final TextView lblCashVal;

  @NonNull
  public final TextView lblCollateral;

  @NonNull
  public final TextView lblCollateralSmall;

  @NonNull
  public final TextView lblCollateralVal;

  @NonNull
  public final TextView lblExecuted;

  @NonNull
  public final TextView lblExecutedVal;

  @NonNull
  public final TextView lblNetHoldings;

  @NonNull
  public final TextView lblNetHoldingsValue;

  @NonNull
  public final TextView lblNetMargin;

  @NonNull
  public final TextView lblNetMarginVal;

  @NonNull
  public final TextView lblOpen;

  @NonNull
  public final TextView lblOpenVal;

  @NonNull
  public final TextView lblOthers;

  @NonNull
  public final TextView lblOthersVal;

  @NonNull
  public final TextView lblPayin;

  @NonNull
  public final TextView lblPayinVal;

  @NonNull
  public final TextView lblPayout;

  @NonNull
  public final TextView lblPayoutVal;

  @NonNull
  public final TextView lblPosSummary;

  /**
   * The lblRupees fields use the custom IconTextView rather than TextView. Their numbering skips
   * 7, 9 and 10, so the suffixes do not index a contiguous sequence.
   */
  @NonNull
  public final IconTextView lblRupees1;

  @NonNull
  public final IconTextView lblRupees11;

  @NonNull
  public final IconTextView lblRupees12;

  @NonNull
  public final IconTextView lblRupees2;

  @NonNull
  public final IconTextView lblRupees3;

  @NonNull
  public final IconTextView lblRupees4;

  @NonNull
  public final IconTextView lblRupees5;

  @NonNull
  public final IconTextView lblRupees6;

  @NonNull
  public final IconTextView lblRupees8;

  @NonNull
  public final TextView lblScripts;

  @NonNull
  public final TextView lblTotOrders;

  @NonNull
  public final TextView lblTotOrdersValue;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotalVal;

  @NonNull
  public final TextView lblUnrealizedGL;

  @NonNull
  public final TextView lblUnrealizedVal;

  @NonNull
  public final TextView lblUnrealizedValPercentage;

  @NonNull
  public final TextView lblUserMargin;

  @NonNull
  public final TextView lblUserMarginVal;

  @NonNull
  public final TextView noOfScripts;

  /**
   * ContentLoadingProgressBar applies a minimum delay before show() takes effect and a minimum
   * display time before hide() does, so visibility may lag the calls.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * SwipeRefreshLayout wraps scrollable content and reports pull-to-refresh gestures to whatever
   * listener is set on it; none is set here.
   */
  @NonNull
  public final SwipeRefreshLayout screenSwipeLayout;

  /**
   * The custom DynamicWidthSpinner; anything bound to it must accept that class, not just a plain
   * Spinner.
   */
  @NonNull
  public final DynamicWidthSpinner spinnerLimitsAvailable;

  @NonNull
  public final TextView textView;

  /**
   * An IconTextView like the lblRupees fields, not a plain TextView, despite the textView prefix.
   */
  @NonNull
  public final IconTextView textViewPlus;

  @NonNull
  public final TextView totalMTM;

  /**
   * The only non-final field. It is public with no setter in this class, starts null and holds a
   * DashBoardViewModel once something assigns it.
   */
  public DashBoardViewModel mDashBoardView;

  /**
   * Arguments are matched by position only. Because many parameters share a type, such as the
   * ConstraintLayout block fields or the divider Views, swapping two of them still compiles but
   * wires the wrong view into a field. _bindingComponent is typed as Object and passed through
   * unchanged.
   */
  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceLevel, ConstraintLayout block01Cash, ConstraintLayout block11Cash,
      ConstraintLayout block12Cash, ConstraintLayout block13Cash, ConstraintLayout block15Cash,
      ConstraintLayout block16Cash, ConstraintLayout block1Cash, ConstraintLayout block1Holdings,
      ConstraintLayout block1Pos, ConstraintLayout block2Cash, ConstraintLayout block2Holdings,
      ConstraintLayout block2Pos, ConstraintLayout block3Cash, ConstraintLayout block3Collateral,
      ConstraintLayout block3Holdings, ConstraintLayout block3Payin, ConstraintLayout block3Payout,
      ConstraintLayout block3Pos, ConstraintLayout block3Total, ConstraintLayout block4Pos,
      ConstraintLayout block5Holdings, LinearLayout block5Pos, ConstraintLayout block6Holdings,
      ConstraintLayout block6Pos, ConstraintLayout block7Pos, ConstraintLayout blockOrderDetails,
      ConstraintLayout blockUserCash, Button btnAddMoney, ConstraintLayout cardViewCashBalc,
      ConstraintLayout cardViewNetHoldings, ConstraintLayout cardViewPosition,
      CoordinatorLayout coordinatorLayoutDashBoard, View divider01, View divider1, View divider12,
      View divider13, View divider14, View divider15, View divider16, View divider2, View divider4,
      View divider5, View divider6, ConstraintLayout headerBalance, TextView lblCashBalc,
      TextView lblCashVal, TextView lblCollateral, TextView lblCollateralSmall,
      TextView lblCollateralVal, TextView lblExecuted, TextView lblExecutedVal,
      TextView lblNetHoldings, TextView lblNetHoldingsValue, TextView lblNetMargin,
      TextView lblNetMarginVal, TextView lblOpen, TextView lblOpenVal, TextView lblOthers,
      TextView lblOthersVal, TextView lblPayin, TextView lblPayinVal, TextView lblPayout,
      TextView lblPayoutVal, TextView lblPosSummary, IconTextView lblRupees1,
      IconTextView lblRupees11, IconTextView lblRupees12, IconTextView lblRupees2,
      IconTextView lblRupees3, IconTextView lblRupees4, IconTextView lblRupees5,
      IconTextView lblRupees6, IconTextView lblRupees8, TextView lblScripts,
      TextView lblTotOrders, TextView lblTotOrdersValue, TextView lblTotal, TextView lblTotalVal,
      TextView lblUnrealizedGL, TextView lblUnrealizedVal, TextView lblUnrealizedValPercentage,
      TextView lblUserMargin, TextView lblUserMarginVal, TextView noOfScripts,
      ContentLoadingProgressBar progressLoading, SwipeRefreshLayout screenSwipeLayout,
      DynamicWidthSpinner spinnerLimitsAvailable, TextView textView, IconTextView textViewPlus,
      TextView totalMTM) {
    // The super call runs first, as Java requires. It receives _localFieldCount, the number of
    // observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a parameter into the field of the same name, with no null or type
    // check beyond the declared parameter types.
    this.balanceLevel = balanceLevel;
    this.block01Cash = block01Cash;
    this.block11Cash = block11Cash;
    this.block12Cash = block12Cash;
    this.block13Cash = block13Cash;
    this.block15Cash = block15Cash;
    this.block16Cash = block16Cash;
    this.block1Cash = block1Cash;
    this.block1Holdings = block1Holdings;
    this.block1Pos = block1Pos;
    this.block2Cash = block2Cash;
    this.block2Holdings = block2Holdings;
    this.block2Pos = block2Pos;
    this.block3Cash = block3Cash;
    this.block3Collateral = block3Collateral;
    this.block3Holdings = block3Holdings;
    this.block3Payin = block3Payin;
    this.block3Payout = block3Payout;
    this.block3Pos = block3Pos;
    this.block3Total = block3Total;
    this.block4Pos = block4Pos;
    this.block5Holdings = block5Holdings;
    this.block5Pos = block5Pos;
    this.block6Holdings = block6Holdings;
    this.block6Pos = block6Pos;
    this.block7Pos = block7Pos;
    this.blockOrderDetails = blockOrderDetails;
    this.blockUserCash = blockUserCash;
    this.btnAddMoney = btnAddMoney;
    this.cardViewCashBalc = cardViewCashBalc;
    this.cardViewNetHoldings = cardViewNetHoldings;
    this.cardViewPosition = cardViewPosition;
    this.coordinatorLayoutDashBoard = coordinatorLayoutDashBoard;
    this.divider01 = divider01;
    this.divider1 = divider1;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.headerBalance = headerBalance;
    this.lblCashBalc = lblCashBalc;
    this.lblCashVal = lblCashVal;
    this.lblCollateral = lblCollateral;
    this.lblCollateralSmall = lblCollateralSmall;
    this.lblCollateralVal = lblCollateralVal;
    this.lblExecuted = lblExecuted;
    this.lblExecutedVal = lblExecutedVal;
    this.lblNetHoldings = lblNetHoldings;
    this.lblNetHoldingsValue = lblNetHoldingsValue;
    this.lblNetMargin = lblNetMargin;
    this.lblNetMarginVal = lblNetMarginVal;
    this.lblOpen = lblOpen;
    this.lblOpenVal = lblOpenVal;
    this.lblOthers = lblOthers;
    this.lblOthersVal = lblOthersVal;
    this.lblPayin = lblPayin;
    this.lblPayinVal = lblPayinVal;
    this.lblPayout = lblPayout;
    this.lblPayoutVal = lblPayoutVal;
    this.lblPosSummary = lblPosSummary;
    this.lblRupees1 = lblRupees1;
    this.lblRupees11 = lblRupees11;
    this.lblRupees12 = lblRupees12;
    this.lblRupees2 = lblRupees2;
    this.lblRupees3 = lblRupees3;
    this.lblRupees4 = lblRupees4;
    this.lblRupees5 = lblRupees5;
    this.lblRupees6 = lblRupees6;
    this.lblRupees8 = lblRupees8;
    this.lblScripts = lblScripts;
    this.lblTotOrders = lblTotOrders;
    this.lblTotOrdersValue = lblTotOrdersValue;
    this.lblTotal = lblTotal;
    this.lblTotalVal = lblTotalVal;
    this.lblUnrealizedGL = lblUnrealizedGL;
    this.lblUnrealizedVal = lblUnrealizedVal;
    this.lblUnrealizedValPercentage = lblUnrealizedValPercentage;
    this.lblUserMargin = lblUserMargin;
    this.lblUserMarginVal = lblUserMarginVal;
    this.noOfScripts = noOfScripts;
    this.progressLoading = progressLoading;
    this.screenSwipeLayout = screenSwipeLayout;
    this.spinnerLimitsAvailable = spinnerLimitsAvailable;
    this.textView = textView;
    this.textViewPlus = textViewPlus;
    // Every final field is set in this constructor, as Java requires. Adding a view means adding a
    // field, a parameter and an assignment here, and updating each subclass's call.
    this.totalMTM = totalMTM;
  }
}
