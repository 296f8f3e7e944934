/*
 * Holds the message row's six views as final fields and offers inflate; the Impl subclass finds
 * each view by id and passes it in, so the fields are fixed once the binding is built.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_custom_stockwitch: one Stocktwits message row with the chart or link image,
 * the avatar, the user name, the message and its time.
 */
public abstract class ItemCustomStockwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivbackground;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvdescription;

  /**
   * The views arrive sorted by field name, which is why imageView1 precedes ivbackground and
   * tvTime precedes tvdescription; _localFieldCount goes through to ViewDataBinding.
   */
  public ItemCustomStockwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView ivbackground, ConstraintLayout layout, TextView tvTime,
      TextView tvTitle, TextView tvdescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.ivbackground = ivbackground;
    this.layout = layout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvdescription = tvdescription;
  }

  @NonNull
  public static ItemCustomStockwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates item_custom_stockwitch into root, attaching it only if attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<ItemCustomStockwitchBinding>inflateInternal(inflater,
        R.layout.item_custom_stockwitch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
