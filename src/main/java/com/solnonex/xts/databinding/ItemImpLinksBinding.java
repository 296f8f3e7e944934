/*
 * Declares the views of the item_imp_links layout as final fields, which the constructor fills. It
 * also gives static inflate helpers that load that layout through ViewDataBinding.inflateInternal.
 * The layout has no bindable variable.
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
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemImpLinksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout constraintImpLinks;

  @NonNull
  public final IconTextView iconItemImpLinks;

  @NonNull
  public final TextView txtTitleImpLinks;

  /**
   * _localFieldCount sets how many observable fields a subclass can register. The views are passed
   * in already found.
   */
  public ItemImpLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ConstraintLayout constraintImpLinks, IconTextView iconItemImpLinks,
      TextView txtTitleImpLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.constraintImpLinks = constraintImpLinks;
    this.iconItemImpLinks = iconItemImpLinks;
    this.txtTitleImpLinks = txtTitleImpLinks;
  }

  @NonNull
  public static ItemImpLinksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Falls back to the default DataBindingComponent set in DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImpLinksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_imp_links, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<ItemImpLinksBinding>inflateInternal(inflater, R.layout.item_imp_links, parent, attachToParent, component);
  }
}
