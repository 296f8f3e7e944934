/*
 * Holds view references for an add-item row (symbol name, exchange and sector labels, a vertical
 * bar view and three ConstraintLayouts) together with a bindable AddItemViewModel. Its inflate
 * methods build the binding from R.layout.item_add_view.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.marketWatch.add.AddItemViewModel;

public abstract class ItemAddViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView lblExchange;

  @NonNull
  public final android.widget.TextView lblSector;

  @NonNull
  public final android.widget.TextView lblSymbolName;

  /**
   * A plain View, unlike the other lbl fields, which are TextViews.
   */
  @NonNull
  public final android.view.View lblVerticalBar;

  @Bindable
  public AddItemViewModel mViewModel;

  /**
   * Each view parameter is stored unchanged; callers must keep the parameter order, since several
   * share a type.
   */
  public ItemAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout block1,
      androidx.constraintlayout.widget.ConstraintLayout block2,
      androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView lblExchange,
      android.widget.TextView lblSector, android.widget.TextView lblSymbolName,
      android.view.View lblVerticalBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.container = container;
    this.lblExchange = lblExchange;
    this.lblSector = lblSector;
    this.lblSymbolName = lblSymbolName;
    this.lblVerticalBar = lblVerticalBar;
  }

  /**
   * The subclass decides how a new model affects the views.
   */
  public abstract void setViewModel(@Nullable AddItemViewModel viewModel);

  @NonNull
  public static ItemAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_add_view and returns the binding registered for that layout.
    return ViewDataBinding.<ItemAddViewBinding>inflateInternal(inflater, R.layout.item_add_view, root, attachToRoot, component);
  }
}
