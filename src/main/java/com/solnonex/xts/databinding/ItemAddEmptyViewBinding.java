/*
 * Declares view references for the empty add-item row layout plus a bindable
 * AddEmptyItemViewModel, and offers inflate methods that build the binding from
 * R.layout.item_add_empty_view. Subclasses must implement setViewModel, and
 * ItemAddEmptyViewBindingImpl does so.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.marketWatch.add.AddEmptyItemViewModel;

public abstract class ItemAddEmptyViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; fragmentAddScripsWatchlist is the
   * row's root, taken from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block0Pos;

  @NonNull
  public final android.widget.Button btnAddScrips;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewPosition;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentAddScripsWatchlist;

  @NonNull
  public final com.solnonex.xts.ui.textView.IconTextView iconAddScriptDelele;

  @NonNull
  public final android.widget.TextView iconPlus;

  @NonNull
  public final android.widget.TextView lblAddScriptMsg;

  @Bindable
  public AddEmptyItemViewModel mViewModel;

  public ItemAddEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout block0Pos, android.widget.Button btnAddScrips,
      androidx.cardview.widget.CardView cardViewPosition,
      androidx.constraintlayout.widget.ConstraintLayout fragmentAddScripsWatchlist,
      com.solnonex.xts.ui.textView.IconTextView iconAddScriptDelele,
      android.widget.TextView iconPlus, android.widget.TextView lblAddScriptMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0Pos = block0Pos;
    this.btnAddScrips = btnAddScrips;
    this.cardViewPosition = cardViewPosition;
    this.fragmentAddScripsWatchlist = fragmentAddScripsWatchlist;
    this.iconAddScriptDelele = iconAddScriptDelele;
    this.iconPlus = iconPlus;
    this.lblAddScriptMsg = lblAddScriptMsg;
  }

  /**
   * Abstract so that the layout-specific subclass decides what a new model triggers.
   */
  public abstract void setViewModel(@Nullable AddEmptyItemViewModel viewModel);

  @NonNull
  public static ItemAddEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding type registered for it; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemAddEmptyViewBinding>inflateInternal(inflater, R.layout.item_add_empty_view, root, attachToRoot, component);
  }
}
