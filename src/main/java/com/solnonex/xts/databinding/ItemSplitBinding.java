/*
 * Holds the four view handles of the split row and inflates the item_split layout into this
 * binding type. The overload without a component passes DataBindingUtil's default component to the
 * deprecated one, which calls ViewDataBinding.inflateInternal.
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

/**
 * Declares no bindable variable, so callers fill valDate, valCurrentFV and valNewFV directly
 * through the fields.
 */
public abstract class ItemSplitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dividendContainer;

  @NonNull
  public final TextView valCurrentFV;

  @NonNull
  public final TextView valDate;

  @NonNull
  public final TextView valNewFV;

  public ItemSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dividendContainer, TextView valCurrentFV, TextView valDate,
      TextView valNewFV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividendContainer = dividendContainer;
    this.valCurrentFV = valCurrentFV;
    this.valDate = valDate;
    this.valNewFV = valNewFV;
  }

  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root there is no parent, so the row comes back unattached whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, root, attachToRoot, component);
  }
}
