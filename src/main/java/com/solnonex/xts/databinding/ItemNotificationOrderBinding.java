/*
 * Declares the typed views of the order notification item layout, 25 in all, plus one bindable
 * NotificationItemOrderViewModel. A subclass finds the views and passes them to the constructor,
 * which stores each in a final field. The view model is stored through the abstract setter that
 * the subclass implements, and the getter returns the last value stored. The inflate methods let
 * the data binding library create the concrete binding for item_notification_order.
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
import com.solnonex.xts.view.notification.NotificationItemOrderViewModel;

public abstract class ItemNotificationOrderBinding extends ViewDataBinding {
  /**
   * Stays null until a value is stored, and the getter returns it exactly as stored.
   */
  @Bindable
  public NotificationItemOrderViewModel mNotificationViewModel;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a ConstraintLayout rather than a plain View, so it can hold child views.
   */
  @NonNull
  public final ConstraintLayout divider;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View dragHandle1;

  /**
   * The only ImageView among the fields.
   */
  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView lblLTP;

  @NonNull
  public final TextView textDescription;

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
  public final TextView txtSlash;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalOrder;

  @NonNull
  public final TextView txtTradeId;

  /**
   * Seventeen TextView parameters and six ConstraintLayout parameters share types, so the compiler
   * cannot catch a swapped pair. A subclass must pass the views in exactly this order, or fields
   * such as txtPrice and txtQuantity will point at each other's widgets.
   */
  public ItemNotificationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout container, ConstraintLayout divider, View dragHandle1, ImageView iconClock,
      ConstraintLayout layout, TextView lblLTP, TextView textDescription, TextView txtAction,
      TextView txtAtTheRate, TextView txtCompletedOrder, TextView txtExchange,
      TextView txtOrderStatus, TextView txtOrderType, TextView txtPrice, TextView txtProductType,
      TextView txtQuantity, TextView txtScripExpire, TextView txtSlash, TextView txtSymbolName,
      TextView txtTime, TextView txtTotalOrder, TextView txtTradeId) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.container = container;
    this.divider = divider;
    this.dragHandle1 = dragHandle1;
    this.iconClock = iconClock;
    this.layout = layout;
    this.lblLTP = lblLTP;
    this.textDescription = textDescription;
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
    this.txtSlash = txtSlash;
    this.txtSymbolName = txtSymbolName;
    this.txtTime = txtTime;
    this.txtTotalOrder = txtTotalOrder;
    this.txtTradeId = txtTradeId;
  }

  /**
   * Accepts null. What a stored null does to the views is decided by the subclass.
   */
  public abstract void setNotificationViewModel(@Nullable NotificationItemOrderViewModel notificationViewModel);

  @Nullable
  public NotificationItemOrderViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static ItemNotificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_notification_order under root and returns the binding that the
    // data binding library made for it. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemNotificationOrderBinding>inflateInternal(inflater, R.layout.item_notification_order, root, attachToRoot, component);
  }
}
