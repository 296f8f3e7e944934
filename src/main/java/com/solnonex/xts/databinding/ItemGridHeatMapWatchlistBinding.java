/*
 * Declares the base binding for the heat-map watchlist grid card. It keeps each view from
 * item_grid_heat_map_watchlist in a final field and holds the row's GroupData item, while a
 * subclass supplies setItem and the bind logic. The static inflate methods build an instance
 * through ViewDataBinding.inflateInternal, the three-argument one using the default
 * DataBindingComponent.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemGridHeatMapWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block4;

  @NonNull
  public final ConstraintLayout block5;

  @NonNull
  public final ConstraintLayout block6;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconHolding;

  @NonNull
  public final IconTextView iconSetting;

  @NonNull
  public final TextView lblAmt;

  @NonNull
  public final TextView lblSymbolExpiry;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final TextView symbolAmt;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView txtHolding;

  @NonNull
  public final View verticalMarketLine;

  /**
   * Holds the row data set through the subclass's setItem; getItem returns it unchanged and may
   * return null.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Receives the views in the parameter order the subclass passes them; each is stored once and
   * never reassigned.
   */
  public ItemGridHeatMapWatchlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block1, ConstraintLayout block2,
      ConstraintLayout block4, ConstraintLayout block5, ConstraintLayout block6, CardView cardView,
      ImageView iconHolding, IconTextView iconSetting, TextView lblAmt, TextView lblSymbolExpiry,
      TextView priceChange, TextView symbolAmt, TextView symbolName, TextView txtHolding,
      View verticalMarketLine) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block4 = block4;
    this.block5 = block5;
    this.block6 = block6;
    this.cardView = cardView;
    this.iconHolding = iconHolding;
    this.iconSetting = iconSetting;
    this.lblAmt = lblAmt;
    this.lblSymbolExpiry = lblSymbolExpiry;
    this.priceChange = priceChange;
    this.symbolAmt = symbolAmt;
    this.symbolName = symbolName;
    this.txtHolding = txtHolding;
    this.verticalMarketLine = verticalMarketLine;
  }

  /**
   * getItem reads mItem directly, so an implementation must store the value there for getItem to
   * return it.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item);


  @Nullable

  public AbstractExpandableDataProvider.Companion.GroupData getItem() {

    return mItem;

  }

  @NonNull
  public static ItemGridHeatMapWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridHeatMapWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and returns the binding bound to the
    // inflated view.
    return ViewDataBinding.<ItemGridHeatMapWatchlistBinding>inflateInternal(inflater, R.layout.item_grid_heat_map_watchlist, root, attachToRoot, component);
  }
}
