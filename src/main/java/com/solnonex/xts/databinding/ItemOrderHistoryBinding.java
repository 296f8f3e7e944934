/*
 * Declares the binding for an order history row. It keeps final references to the row's blocks,
 * container, drag handle, clock icon and order text views, and holds an OrderHistoryItemViewModel
 * in mItem. Subclasses receive the views through the constructor and implement setItem. The static
 * inflate methods build a binding from R.layout.item_order_history.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.order.history.OrderHistoryItemViewModel;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  public final ConstraintLayout block1;

  public final ConstraintLayout block2;

  public final ConstraintLayout block3;

  public final ConstraintLayout container;

  public final View dragHandle1;

  public final ImageView iconClock;

  public final TextView lblLTP;

  public final TextView lblPrice;

  public final TextView txtAction;

  public final TextView txtAtTheRate;

  public final TextView txtCompletedOrder;

  public final TextView txtExchange;

  public final TextView txtOrderStatus;

  public final TextView txtOrderType;

  public final TextView txtPrice;

  public final TextView txtProductType;

  public final TextView txtQuantity;

  public final TextView txtScripExpire;

  public final TextView txtSeries;

  public final TextView txtSlash;

  public final TextView txtSymbolName;

  public final TextView txtTime;

  public final TextView txtTotalOrder;

  /**
   * Stays null until a subclass's setItem stores a value. getItem returns it unchanged.
   */
  @Bindable
  public OrderHistoryItemViewModel mItem;

  /**
   * The subclass passes the views in this fixed parameter order, and each is stored as given with
   * no null check. Swapping two arguments of the same type would bind the wrong view without any
   * error.
   */
  public ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout container, View dragHandle1, ImageView iconClock, TextView lblLTP,
      TextView lblPrice, TextView txtAction, TextView txtAtTheRate, TextView txtCompletedOrder,
      TextView txtExchange, TextView txtOrderStatus, TextView txtOrderType, TextView txtPrice,
      TextView txtProductType, TextView txtQuantity, TextView txtScripExpire, TextView txtSeries,
      TextView txtSlash, TextView txtSymbolName, TextView txtTime, TextView txtTotalOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.container = container;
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
   * Each implementation decides whether setting the item marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setItem(OrderHistoryItemViewModel item);

  /**
   * Returns the last value stored in mItem, which may be null.
   */
  public OrderHistoryItemViewModel getItem() {
    return mItem;
  }

  /**
   * Delegates to the overload below with DataBindingUtil's default component.
   */
  public static ItemOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_order_history with the given component and returns the binding that
   * inflateInternal creates for it, cast to this type.
   */
  @Deprecated
  public static ItemOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }
}
