/*
 * Holds typed references to the fourteen views of the alert detail row and to its item variable.
 * The static inflate helpers build a binding for R.layout.item_alert_detail. The subclass supplies
 * the views from its bindings array through the constructor, so the argument order here and the
 * slot indexes there must stay in step.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemAlertDetailBinding extends ViewDataBinding {
  /**
   * The item variable, stored by setItem in the implementation; it may be null.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  @NonNull
  public final TextView alertValue;

  @NonNull
  public final View dragHandle1;

  @NonNull
  public final ConstraintLayout editDeleteLayout;

  @NonNull
  public final TextView exchangeSegment;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final TextView expireDateValue;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final IconTextView iconDeleteManageWl;

  @NonNull
  public final IconTextView iconEditManageWl;

  @NonNull
  public final TextView marketAlertState;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView scripName;

  @NonNull
  public final TextView txtAlertActionType;

  @NonNull
  public final TextView txtAlertType;

  /**
   * _localFieldCount sizes ViewDataBinding's observable registrations; the implementation passes
   * 1.
   */
  public ItemAlertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertValue, View dragHandle1, ConstraintLayout editDeleteLayout,
      TextView exchangeSegment, TextView expireDateText, TextView expireDateValue,
      ConstraintLayout headerView, IconTextView iconDeleteManageWl, IconTextView iconEditManageWl,
      TextView marketAlertState, TextView remark, TextView scripName, TextView txtAlertActionType,
      TextView txtAlertType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertValue = alertValue;
    this.dragHandle1 = dragHandle1;
    this.editDeleteLayout = editDeleteLayout;
    this.exchangeSegment = exchangeSegment;
    this.expireDateText = expireDateText;
    this.expireDateValue = expireDateValue;
    this.headerView = headerView;
    this.iconDeleteManageWl = iconDeleteManageWl;
    this.iconEditManageWl = iconEditManageWl;
    this.marketAlertState = marketAlertState;
    this.remark = remark;
    this.scripName = scripName;
    this.txtAlertActionType = txtAlertActionType;
    this.txtAlertType = txtAlertType;
  }

  @NonNull
  public static ItemAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent, attaching it only when attachToParent is true, and returns
    // the binding made for it.
    return ViewDataBinding.<ItemAlertDetailBinding>inflateInternal(inflater, R.layout.item_alert_detail, parent, attachToParent, component);
  }
}
