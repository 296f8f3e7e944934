/*
 * Declares the binding of one group row, carrying a ManageItemViewModel variable and no named view
 * fields. The constructor only forwards its arguments; setViewModel is left to the concrete
 * binding, getViewModel reads the stored field back, and the static inflate builds the binding
 * from R.layout.item_manage_view with the default component.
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
import com.solnonex.xts.view.marketWatch.manage.ManageItemViewModel;

/**
 * Binding for item_manage_view: one watchlist group with its name and scrip count from the view
 * model. ManageAdapter reaches the default badge and the delete icon through the root.
 */
public abstract class ItemManageViewBinding extends ViewDataBinding {
  /**
   * Set through setViewModel, so that the dirty flags and change notifications stay in step.
   */
  @Bindable
  public ManageItemViewModel mViewModel;

  public ItemManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManageItemViewModel viewModel);

  @Nullable
  public ManageItemViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ItemManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes its layout params from root but is not added to it.
    return ViewDataBinding.<ItemManageViewBinding>inflateInternal(inflater,
        R.layout.item_manage_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
