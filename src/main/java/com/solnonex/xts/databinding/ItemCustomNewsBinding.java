/*
 * Holds the news row's views as final fields and offers inflate; the Impl subclass finds each view
 * by id and passes it to the constructor, so the fields are set once and never change. The layout
 * field is a ConstraintLayout inside the row, separate from the root view.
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
 * Binding for item_custom_news: one RSS news row with its image, title, description, link, feed
 * provider, date and time, which RssNewsAdapter fills.
 */
public abstract class ItemCustomNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView feedProviderValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * The eight views arrive sorted by field name, already found in the inflated root;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemCustomNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView feedProviderValue, ImageView image, ConstraintLayout layout,
      TextView link, TextView title, TextView txtDate, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.feedProviderValue = feedProviderValue;
    this.image = image;
    this.layout = layout;
    this.link = link;
    this.title = title;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemCustomNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates item_custom_news into root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemCustomNewsBinding>inflateInternal(inflater,
        R.layout.item_custom_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
