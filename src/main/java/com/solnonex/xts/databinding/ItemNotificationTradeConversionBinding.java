/*
 * Declares the trade-conversion row binding with six views, including a CardView and a plain View
 * bar, plus a bindable trade view model exposed by a getter and set through an abstract setter.
 * inflate resolves the layout through the data-binding registry, which returns the concrete
 * subclass mapped to item_notification_trade_conversion.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.notification.NotificationItemTradeViewModel;

/**
 * Binding for item_notification_trade_conversion: the conversion message from the view model, with
 * the date and time the adapter sets.
 */
public abstract class ItemNotificationTradeConversionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View lblVerticalBar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Set through setNotificationViewModel, which also schedules the rebind.
   */
  @Bindable
  public NotificationItemTradeViewModel mNotificationViewModel;

  /**
   * The concrete subclass supplies the views already found and cast, and this constructor only
   * stores them. The argument order must therefore stay in step with that subclass.
   */
  public ItemNotificationTradeConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout layout, View lblVerticalBar,
      TextView textDescription, TextView txtDate, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layout = layout;
    this.lblVerticalBar = lblVerticalBar;
    this.textDescription = textDescription;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  public abstract void setNotificationViewModel(@Nullable NotificationItemTradeViewModel notificationViewModel);

  /**
   * Returns the last stored model, or null before any has been set.
   */
  @Nullable
  public NotificationItemTradeViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static ItemNotificationTradeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves attachToRoot without effect and gives the row no parent layout params.
    return ViewDataBinding.<ItemNotificationTradeConversionBinding>inflateInternal(inflater,
        R.layout.item_notification_trade_conversion, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
