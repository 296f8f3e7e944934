/*
 * Declares the binding for one log row, with references to a container, a vertical bar view and
 * date, name and time text views. It holds a bindable LogsItemViewModel, whose setter a subclass
 * must implement. Inflation goes through R.layout.item_logs with the default or a supplied
 * component.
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
import com.solnonex.xts.view.order.logs.LogsItemViewModel;

public abstract class ItemLogsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final View lblVerticalBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIndexName;

  @NonNull
  public final TextView txtTime;

  @Bindable
  public LogsItemViewModel mViewModel;

  public ItemLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, View lblVerticalBar, TextView txtDate, TextView txtIndexName,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.lblVerticalBar = lblVerticalBar;
    this.txtDate = txtDate;
    this.txtIndexName = txtIndexName;
    this.txtTime = txtTime;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LogsItemViewModel viewModel);

  @NonNull
  public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_logs and returns its ItemLogsBinding.
    return ViewDataBinding.<ItemLogsBinding>inflateInternal(inflater, R.layout.item_logs, root, attachToRoot, component);
  }
}
