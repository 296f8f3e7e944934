/*
 * Declares the binding of the group-list placeholder, holding its btnAddScrips Button and a
 * ManageEmptyItemViewModel variable. setViewModel is left to the concrete binding, and
 * getViewModel returns whatever that binding stored, or null before any call. The static inflate
 * builds the binding from R.layout.item_manage_empty_view with the default component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.marketWatch.manage.ManageEmptyItemViewModel;

/**
 * Binding for item_manage_empty_view, the placeholder of the group list, whose button creates a
 * new group.
 */
public abstract class ItemManageEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddScrips;

  /**
   * Set through setViewModel; the placeholder shows no value of it.
   */
  @Bindable
  public ManageEmptyItemViewModel mViewModel;

  public ItemManageEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddScrips) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is only stored; the binding sets no listener on it, so any click handling has to
    // be attached through this field.
    this.btnAddScrips = btnAddScrips;
  }

  public abstract void setViewModel(@Nullable ManageEmptyItemViewModel viewModel);

  @Nullable
  public ManageEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemManageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemManageEmptyViewBinding>inflateInternal(inflater,
        R.layout.item_manage_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
