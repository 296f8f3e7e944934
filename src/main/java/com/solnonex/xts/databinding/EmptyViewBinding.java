/*
 * Defines the abstract binding for empty_view, which holds a no-data icon, its text and the outer
 * constraint layout, plus a bindable view model. Unlike the empty-keys binding, it declares
 * setViewModel as abstract, so callers can set the model through this type. Both inflate overloads
 * reach inflateInternal and get back the generated subclass.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.base.EmptyItemViewModel;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @Bindable
  public EmptyItemViewModel mViewModel;

  /**
   * The subclass resolves the views from its slot array and passes them in this order.
   */
  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconNoData, TextView noDataFound, ConstraintLayout noDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNoData = iconNoData;
    this.noDataFound = noDataFound;
    this.noDataLayout = noDataLayout;
  }

  /**
   * Callers holding only this base type set the model here; the subclass decides what the call
   * does.
   */
  public abstract void setViewModel(@Nullable EmptyItemViewModel viewModel);

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil stays null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_view and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }
}
