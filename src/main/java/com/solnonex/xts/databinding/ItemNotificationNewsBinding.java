/*
 * Declares the typed views of the news notification item layout, together with one bindable view
 * model that supplies its texts. The subclass implements the abstract setter to store the view
 * model, and the getter returns the last value stored. The inflate methods let the data binding
 * library create the concrete binding for item_notification_news.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.notification.NotificationItemNewsViewModel;

public abstract class ItemNotificationNewsBinding extends ViewDataBinding {
  /**
   * Stays null until a value is stored, and the getter returns it exactly as stored.
   */
  @Bindable
  public NotificationItemNewsViewModel mNotificationViewModel;

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View lblVerticalBar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExchangeMessage;

  @NonNull
  public final TextView txtTime;

  /**
   * Four parameters share the TextView type, so the compiler cannot catch swapped views. A
   * subclass must pass the views in exactly this order.
   */
  public ItemNotificationNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ImageView imageView, LinearLayout layout, View lblVerticalBar,
      TextView textDescription, TextView txtDate, TextView txtExchangeMessage, TextView txtTime) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.imageView = imageView;
    this.layout = layout;
    this.lblVerticalBar = lblVerticalBar;
    this.textDescription = textDescription;
    this.txtDate = txtDate;
    this.txtExchangeMessage = txtExchangeMessage;
    this.txtTime = txtTime;
  }

  /**
   * Null is allowed here, and the subclass decides what stored value a null produces.
   */
  public abstract void setNotificationViewModel(@Nullable NotificationItemNewsViewModel notificationViewModel);

  @Nullable
  public NotificationItemNewsViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static ItemNotificationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationNewsBinding>inflateInternal(inflater, R.layout.item_notification_news, root, attachToRoot, component);
  }
}
