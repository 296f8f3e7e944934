/*
 * Declares the binding of a news row, holding the card, title, short and detailed description,
 * date and time views as final fields set once by the constructor. No variables are declared, so
 * callers write each view directly, and the static inflate builds the binding from
 * R.layout.item_news with the default component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_news: one news row in a card, with a short and a detailed description that
 * NewsAdapter swaps when the card is tapped.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView description, TextView detailDescription, TextView title,
      TextView txtDate, TextView txtTime) {
    // Each view arrives already resolved by the concrete binding; the field count goes to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.detailDescription = detailDescription;
    this.title = title;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater,
        R.layout.item_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
