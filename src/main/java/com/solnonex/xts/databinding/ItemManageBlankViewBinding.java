/*
 * Declares the binding of the blank-row layout, exposing its single noDataFound TextView as a
 * final field and a static inflate that builds the binding from R.layout.item_manage_blank_view.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_manage_blank_view, the placeholder row of the market lists; the adapters only
 * show or hide its no-data text.
 */
public abstract class ItemManageBlankViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataFound;

  public ItemManageBlankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataFound = noDataFound;
  }

  @NonNull
  public static ItemManageBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot decides whether the
    // inflated row is added to root at once.
    return ViewDataBinding.<ItemManageBlankViewBinding>inflateInternal(inflater,
        R.layout.item_manage_blank_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
