/*
 * Holds the six views of the tip row as final fields and inflates the layout through the
 * data-binding registry, which yields the concrete binding class mapped to item_notification_tip.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_notification_tip: a trade tip with its title, message, date and time, and a
 * buy or a sell button that opens the order screen.
 */
public abstract class ItemNotificationTipBinding extends ViewDataBinding {
  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button sellBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * The superclass stores the root and the local field count; the views arrive already found and
   * cast by the concrete subclass.
   */
  public ItemNotificationTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyBtn, TextView description, Button sellBtn, TextView title, TextView txtDate,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.description = description;
    this.sellBtn = sellBtn;
    this.title = title;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the row's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemNotificationTipBinding>inflateInternal(inflater,
        R.layout.item_notification_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
