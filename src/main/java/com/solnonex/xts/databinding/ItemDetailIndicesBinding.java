/*
 * Holds the fourteen views of an index-constituent row together with the bound GroupData item, and
 * offers a typed inflate entry point. The constructor receives each view already resolved by the
 * concrete binding and only stores it, so every view field is set once and never reassigned.
 * setItem must be supplied by the concrete binding, while getItem reads mItem back and is null
 * until an item has been stored.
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
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

/**
 * Binding for item_detail_indices: one constituent of an index. The symbol, expiry, segment and
 * last price come from the item; the adapter fills the change and the holding.
 */
public abstract class ItemDetailIndicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView iconHolding;

  @NonNull
  public final TextView lblAmt;

  @NonNull
  public final TextView lblAmtPercent;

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
  public final TextView txtHolding;

  /**
   * Set through setItem, which also watches the item for changes.
   */
  @Bindable
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * _localFieldCount is passed through unchanged; ViewDataBinding uses it to size the slots that
   * the concrete binding's change tracking registers observables in.
   */
  public ItemDetailIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout container,
      ConstraintLayout frameLayout, ImageView iconHolding, TextView lblAmt, TextView lblAmtPercent,
      TextView lblExpiry, TextView lblSector, TextView lblSymbolAmt, TextView lblSymbolName,
      TextView lblWeekly, TextView lblWeeklyText, TextView txtHolding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.container = container;
    this.frameLayout = frameLayout;
    this.iconHolding = iconHolding;
    this.lblAmt = lblAmt;
    this.lblAmtPercent = lblAmtPercent;
    this.lblExpiry = lblExpiry;
    this.lblSector = lblSector;
    this.lblSymbolAmt = lblSymbolAmt;
    this.lblSymbolName = lblSymbolName;
    this.lblWeekly = lblWeekly;
    this.lblWeeklyText = lblWeeklyText;
    this.txtHolding = txtHolding;
  }

  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_detail_indices with the default DataBindingComponent; passing root
    // with attachToRoot false gives the row layout params from the parent without adding it, the
    // form a RecyclerView row needs.
    return ViewDataBinding.<ItemDetailIndicesBinding>inflateInternal(inflater,
        R.layout.item_detail_indices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
