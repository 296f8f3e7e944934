/*
 * Holds final references to the views of a completed-order-book parent row, which a subclass
 * constructor hands in already cast, together with the group item bound to that row. It has no
 * binding logic of its own; a subclass decides when and how mItem reaches the views.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public abstract class RowParentCompleteBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout divider;

  /**
   * Typed as a plain View, so callers can't rely on any widget-specific methods of the drag
   * handle.
   */
  @NonNull
  public final View dragHandle1;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final TextView lblLTP;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtAtTheRate;

  @NonNull
  public final TextView txtCompletedOrder;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtScripExpire;

  @NonNull
  public final TextView txtSeries;

  @NonNull
  public final TextView txtSlash;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalOrder;

  /**
   * The group item last set for this row; it is public and non-final, so a subclass writes it
   * directly, and it may be null.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this parameter order. A swapped pair of TextViews would still compile but would show
   * values in the wrong places.
   */
  public RowParentCompleteBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block1, ConstraintLayout block2,
      ConstraintLayout block3, ConstraintLayout container, ConstraintLayout divider,
      View dragHandle1, ImageView iconClock, TextView lblLTP, TextView lblPrice, TextView txtAction,
      TextView txtAtTheRate, TextView txtCompletedOrder, TextView txtExchange,
      TextView txtOrderStatus, TextView txtOrderType, TextView txtPrice, TextView txtProductType,
      TextView txtQuantity, TextView txtScripExpire, TextView txtSeries, TextView txtSlash,
      TextView txtSymbolName, TextView txtTime, TextView txtTotalOrder) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.container = container;
    this.divider = divider;
    this.dragHandle1 = dragHandle1;
    this.iconClock = iconClock;
    this.lblLTP = lblLTP;
    this.lblPrice = lblPrice;
    this.txtAction = txtAction;
    this.txtAtTheRate = txtAtTheRate;
    this.txtCompletedOrder = txtCompletedOrder;
    this.txtExchange = txtExchange;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderType = txtOrderType;
    this.txtPrice = txtPrice;
    this.txtProductType = txtProductType;
    this.txtQuantity = txtQuantity;
    this.txtScripExpire = txtScripExpire;
    this.txtSeries = txtSeries;
    this.txtSlash = txtSlash;
    this.txtSymbolName = txtSymbolName;
    this.txtTime = txtTime;
    this.txtTotalOrder = txtTotalOrder;
  }
}
