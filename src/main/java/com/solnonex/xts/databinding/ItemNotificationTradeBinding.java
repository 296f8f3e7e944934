/*
 * Declares the trade-notification row binding: thirteen views held as final fields, a bindable
 * view-model field with a getter, and an abstract setter that the concrete subclass implements.
 * inflate goes through the data-binding registry, which returns the subclass mapped to
 * item_notification_trade, so the setter called on the result is that subclass's version. The
 * subclass therefore decides whether storing a model schedules any work.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.notification.NotificationItemTradeViewModel;

/**
 * Binding for item_notification_trade: a trade notification with the symbol, exchange, side,
 * order and product type, status, filled and total quantity, price, trade id and time.
 */
public abstract class ItemNotificationTradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtAction;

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
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalOrder;

  @NonNull
  public final TextView txtTradeId;

  /**
   * Set through setNotificationViewModel; NotificationAdapter fills the views from the trade itself.
   */
  @Bindable
  public NotificationItemTradeViewModel mNotificationViewModel;

  /**
   * The subclass passes the views already cast, in this parameter order. Changing the order here
   * means changing every argument position in the subclass constructor too.
   */
  public ItemNotificationTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView textDescription, TextView txtAction,
      TextView txtCompletedOrder, TextView txtExchange, TextView txtOrderStatus,
      TextView txtOrderType, TextView txtPrice, TextView txtProductType, TextView txtSymbolName,
      TextView txtTime, TextView txtTotalOrder, TextView txtTradeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textDescription = textDescription;
    this.txtAction = txtAction;
    this.txtCompletedOrder = txtCompletedOrder;
    this.txtExchange = txtExchange;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderType = txtOrderType;
    this.txtPrice = txtPrice;
    this.txtProductType = txtProductType;
    this.txtSymbolName = txtSymbolName;
    this.txtTime = txtTime;
    this.txtTotalOrder = txtTotalOrder;
    this.txtTradeId = txtTradeId;
  }

  /**
   * Abstract so the concrete binding decides whether a new view model marks anything dirty or
   * requests a rebind.
   */
  public abstract void setNotificationViewModel(@Nullable NotificationItemTradeViewModel notificationViewModel);

  /**
   * Returns whatever the setter last stored, and null until one is set.
   */
  @Nullable
  public NotificationItemTradeViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static ItemNotificationTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the row gets no parent layout params.
    return ViewDataBinding.<ItemNotificationTradeBinding>inflateInternal(inflater,
        R.layout.item_notification_trade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
