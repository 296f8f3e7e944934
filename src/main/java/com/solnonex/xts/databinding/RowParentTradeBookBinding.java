/*
 * Declares the trade-book row layout's view fields and item property, and leaves setItem abstract
 * for a generated subclass that stores and binds the item. inflate resolves row_parent_trade_book
 * through the library and returns the binding it builds. The constructor just stores the views it
 * receives, already cast, so whoever calls it decides which inflated view fills which field.
 * getItem returns the item last stored in mItem, or null before any.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public abstract class RowParentTradeBookBinding extends ViewDataBinding {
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
   * Held as a plain View, so only View methods are available on the drag handle without a cast.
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

  @Bindable
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Each parameter is stored into the field of the same name with no null check; _localFieldCount
   * reserves that many observable slots in ViewDataBinding, where the subclass can register
   * objects.
   */
  public RowParentTradeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout container, ConstraintLayout divider, View dragHandle1, ImageView iconClock,
      TextView lblLTP, TextView lblPrice, TextView txtAction, TextView txtAtTheRate,
      TextView txtCompletedOrder, TextView txtExchange, TextView txtOrderStatus,
      TextView txtOrderType, TextView txtPrice, TextView txtProductType, TextView txtQuantity,
      TextView txtScripExpire, TextView txtSeries, TextView txtSlash, TextView txtSymbolName,
      TextView txtTime, TextView txtTotalOrder) {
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

  /**
   * Left to the subclass; getItem reads mItem, so an implementation that does not store the item
   * there makes getItem return the old value.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  @NonNull
  public static RowParentTradeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds through DataBindingUtil's default component; attachToRoot true with a non-null root
    // adds the row to root, while false lets root only supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload hands component unchanged to inflateInternal, which inflates
   * row_parent_trade_book and returns the binding cast to this class.
   */
  @Deprecated
  @NonNull
  public static RowParentTradeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowParentTradeBookBinding>inflateInternal(inflater, R.layout.row_parent_trade_book, root, attachToRoot, component);
  }
}
