/*
 * Declares the abstract binding type for a layout with no variables and no named views; its
 * constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_default_setting, which the mapper registers and no screen inflates: it has no
 * variables and no views beyond the root.
 */
public abstract class ItemDefaultSettingBinding extends ViewDataBinding {
  public ItemDefaultSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
