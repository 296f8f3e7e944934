/*
 * Defines the abstract binding for empty_keys_view, which holds an icon, a message label and the
 * outer constraint layout, plus a bindable view model. The two inflate overloads both go through
 * inflateInternal, which returns the generated subclass that fills these fields.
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

public abstract class EmptyKeysViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconAddScriptDelele;

  @NonNull
  public final TextView lblAddScriptMsg;

  @NonNull
  public final ConstraintLayout noKeysLayout;

  /**
   * No abstract setter is declared here, so the setter exists only on the subclass.
   */
  @Bindable
  public EmptyItemViewModel mViewModel;

  /**
   * The views arrive already resolved, and _localFieldCount is the number of observed fields the
   * subclass passes in.
   */
  public EmptyKeysViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconAddScriptDelele, TextView lblAddScriptMsg, ConstraintLayout noKeysLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAddScriptDelele = iconAddScriptDelele;
    this.lblAddScriptMsg = lblAddScriptMsg;
    this.noKeysLayout = noKeysLayout;
  }

  @NonNull
  public static EmptyKeysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyKeysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false and a non-null root,
    // the root only supplies layout parameters.
    return ViewDataBinding.<EmptyKeysViewBinding>inflateInternal(inflater, R.layout.empty_keys_view, root, attachToRoot, component);
  }
}
