/*
 * Holds typed references to the four views of the API keys row: the root block, an inner
 * container, an icon and a title TextView. The constructor stores them as its subclass passes them
 * and forwards the observable count to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemApiKeysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout constraintApiKeys;

  @NonNull
  public final IconTextView iconItemImpLinks;

  @NonNull
  public final TextView txtTitleApiKeys;

  public ItemApiKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ConstraintLayout constraintApiKeys, IconTextView iconItemImpLinks,
      TextView txtTitleApiKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.constraintApiKeys = constraintApiKeys;
    this.iconItemImpLinks = iconItemImpLinks;
    this.txtTitleApiKeys = txtTitleApiKeys;
  }
}
