/*
 * Declares the views of a day-position parent row and the way that row's layout is inflated into a
 * binding. The constructor stores each view in a final field, and mItem holds the group item bound
 * to the row. The static inflate methods build the binding from R.layout.row_parent_day_position,
 * and the two-argument form falls through to the overload with DataBindingUtil's default
 * component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public abstract class RowParentDayPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout blockAvgPrice;

  @NonNull
  public final ConstraintLayout blockLTP;

  @NonNull
  public final ConstraintLayout blockQty;

  @NonNull
  public final CheckBox chkDayPosition;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dragHandle1;

  @NonNull
  public final ImageView iconAddMore;

  @NonNull
  public final TextView lblAvgPrice;

  @NonNull
  public final TextView lblLTP;

  @NonNull
  public final TextView lblPNL;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView productType1;

  @NonNull
  public final TextView txtAvgPrice;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtLTP;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView verticalDivider;

  /**
   * Written by the concrete binding; getItem returns it as it is, including null.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * The views must arrive in this parameter order, because each one is assigned to the field of
   * the same name.
   */
  public RowParentDayPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block1, ConstraintLayout block3,
      ConstraintLayout blockAvgPrice, ConstraintLayout blockLTP, ConstraintLayout blockQty,
      CheckBox chkDayPosition, ConstraintLayout container, View dragHandle1, ImageView iconAddMore,
      TextView lblAvgPrice, TextView lblLTP, TextView lblPNL, TextView lblQty, TextView productType1,
      TextView txtAvgPrice, TextView txtExchange, TextView txtLTP, TextView txtPrice, TextView txtQty,
      TextView txtSymbolName, TextView verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block3 = block3;
    this.blockAvgPrice = blockAvgPrice;
    this.blockLTP = blockLTP;
    this.blockQty = blockQty;
    this.chkDayPosition = chkDayPosition;
    this.container = container;
    this.dragHandle1 = dragHandle1;
    this.iconAddMore = iconAddMore;
    this.lblAvgPrice = lblAvgPrice;
    this.lblLTP = lblLTP;
    this.lblPNL = lblPNL;
    this.lblQty = lblQty;
    this.productType1 = productType1;
    this.txtAvgPrice = txtAvgPrice;
    this.txtExchange = txtExchange;
    this.txtLTP = txtLTP;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtSymbolName = txtSymbolName;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Left to the concrete binding, which decides what setting the item triggers, such as marking
   * views for rebinding.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  @NonNull
  public static RowParentDayPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowParentDayPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the layout, and the cast assumes this layout
    // maps to this binding type.
    return (RowParentDayPositionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_parent_day_position, root, attachToRoot, component);
  }
}
