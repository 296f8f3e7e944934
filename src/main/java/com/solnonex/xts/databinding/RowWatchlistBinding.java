/*
 * Declares the view references and the bound item for a watchlist row, and inflates the
 * row_watchlist layout into a concrete binding. The constructor only stores the views it is
 * handed. A subclass supplies setItem and decides how mItem becomes text, colors and visibility.
 * Callers normally use the three-argument inflate, which passes the default binding component to
 * the four-argument form.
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

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

/**
 * Every view field is final and non-null and is set once in the constructor. A subclass must pass
 * all seventeen views in parameter order, since swapped views of the same type would not be
 * caught.
 */
public abstract class RowWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final View dragHandle1;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView iconHolding;

  @NonNull
  public final TextView lblExchange;

  @NonNull
  public final TextView lblExpiry;

  @NonNull
  public final TextView lblSector;

  @NonNull
  public final TextView lblSymbolAmt;

  @NonNull
  public final TextView lblSymbolName;

  @NonNull
  public final TextView lblWeekly;

  @NonNull
  public final TextView lblWeeklyText;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final TextView txtHolding;

  @Bindable
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  public RowWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout container, View dragHandle,
      View dragHandle1, ConstraintLayout frameLayout, ImageView iconHolding, TextView lblExchange,
      TextView lblExpiry, TextView lblSector, TextView lblSymbolAmt, TextView lblSymbolName,
      TextView lblWeekly, TextView lblWeeklyText, TextView percentChange, TextView priceChange,
      TextView txtHolding) {
    // _localFieldCount tells ViewDataBinding how many observed objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.container = container;
    this.dragHandle = dragHandle;
    this.dragHandle1 = dragHandle1;
    this.frameLayout = frameLayout;
    this.iconHolding = iconHolding;
    this.lblExchange = lblExchange;
    this.lblExpiry = lblExpiry;
    this.lblSector = lblSector;
    this.lblSymbolAmt = lblSymbolAmt;
    this.lblSymbolName = lblSymbolName;
    this.lblWeekly = lblWeekly;
    this.lblWeeklyText = lblWeeklyText;
    this.percentChange = percentChange;
    this.priceChange = priceChange;
    this.txtHolding = txtHolding;
  }

  /**
   * Implementations receive a possibly null item and are responsible for storing it and scheduling
   * a rebind.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  @NonNull
  public static RowWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() can return null, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although this form is marked deprecated, the three-argument inflate relies on it. root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<RowWatchlistBinding>inflateInternal(inflater, com.solnonex.xts.R.layout.row_watchlist, root, attachToRoot, component);
  }
}
