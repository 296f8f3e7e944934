/*
 * Declares the typed view fields of the general notification item layout and its static inflate
 * methods. It matches the alert item's binding, except that it has no remark view. The constructor
 * sets each field once from the views a subclass passes in. inflate lets the data binding library
 * create the concrete binding for item_notification_general.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemNotificationGeneralBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View lblVerticalBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Five parameters share the TextView type, so the compiler cannot catch swapped views. A
   * subclass must pass the views in exactly this order.
   */
  public ItemNotificationGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView description, ConstraintLayout layout,
      View lblVerticalBar, TextView title, TextView txtDate, TextView txtTime) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.layout = layout;
    this.lblVerticalBar = lblVerticalBar;
    this.title = title;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemNotificationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationGeneralBinding>inflateInternal(inflater, R.layout.item_notification_general, root, attachToRoot, component);
  }
}
