/*
 * Declares the views of the watchlist grid item layout along with the item they show, and creates
 * the binding by inflating that layout. ItemGridWatchlistBindingImpl supplies setItem and the code
 * that fills the views.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemGridWatchlistBinding extends ViewDataBinding {
  public final ConstraintLayout block1;

  public final ConstraintLayout block2;

  public final ConstraintLayout block3;

  public final ConstraintLayout block4;

  public final ConstraintLayout block5;

  public final CardView cardView;

  public final ImageView iconHolding;

  public final IconTextView iconSetting;

  public final TextView lblAmt;

  public final TextView priceChange;

  public final TextView symbolAmt;

  public final TextView symbolExpiry;

  public final TextView symbolName;

  public final TextView txtHolding;

  public final View verticalMarketLine;

  /**
   * Holds the last item passed to setItem and stays null until setItem is first called. getItem
   * returns it as is.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Each view reference is stored once in a final field, so the binding points at the same views
   * for its whole life. _localFieldCount tells the superclass how many observable objects it may
   * watch.
   */
  public ItemGridWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout block4, ConstraintLayout block5, CardView cardView, ImageView iconHolding,
      IconTextView iconSetting, TextView lblAmt, TextView priceChange, TextView symbolAmt,
      TextView symbolExpiry, TextView symbolName, TextView txtHolding, View verticalMarketLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block5 = block5;
    this.cardView = cardView;
    this.iconHolding = iconHolding;
    this.iconSetting = iconSetting;
    this.lblAmt = lblAmt;
    this.priceChange = priceChange;
    this.symbolAmt = symbolAmt;
    this.symbolExpiry = symbolExpiry;
    this.symbolName = symbolName;
    this.txtHolding = txtHolding;
    this.verticalMarketLine = verticalMarketLine;
  }

  /**
   * ItemGridWatchlistBindingImpl implements this by storing the item, listening for its changes
   * and requesting a rebind.
   */
  public abstract void setItem(AbstractExpandableDataProvider.Companion.GroupData item);

  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default binding component. When attachToRoot is true, the inflated view
   * is added to root, as with LayoutInflater.
   */
  public static ItemGridWatchlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_grid_watchlist and returns the binding the data-binding framework
   * creates for it, typed as this class.
   */
  @Deprecated
  public static ItemGridWatchlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemGridWatchlistBinding>inflateInternal(inflater, R.layout.item_grid_watchlist, root, attachToRoot, component);
  }
}
