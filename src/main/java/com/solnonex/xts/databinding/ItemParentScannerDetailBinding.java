/*
 * Declares the views of a scanner-detail parent row and the GroupData variable it binds, and
 * inflates item_parent_scanner_detail into a binding of this type through ViewDataBinding.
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
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public abstract class ItemParentScannerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dragHandle1;

  @NonNull
  public final TextView initialSpread;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView lblVolume;

  @NonNull
  public final TextView txtLTP;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePercent;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValue2;

  @NonNull
  public final TextView txtVolume;

  /**
   * Holds the last value given to setItem; getItem returns it, and it is null until an item is
   * set.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Keeps views already mapped from the layout in final fields; _localFieldCount is the number of
   * observable slots the concrete class uses, 1 in ItemParentScannerDetailBindingImpl, for the
   * item.
   */
  public ItemParentScannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View dragHandle1, TextView initialSpread,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      TextView lblVolume, TextView txtLTP, TextView txtPrice, TextView txtPricePercent,
      TextView txtSymbolName, TextView txtValue, TextView txtValue2, TextView txtVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dragHandle1 = dragHandle1;
    this.initialSpread = initialSpread;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.lblVolume = lblVolume;
    this.txtLTP = txtLTP;
    this.txtPrice = txtPrice;
    this.txtPricePercent = txtPricePercent;
    this.txtSymbolName = txtSymbolName;
    this.txtValue = txtValue;
    this.txtValue2 = txtValue2;
    this.txtVolume = txtVolume;
  }

  /**
   * Implementations store the item, watch it for changes and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);


  @Nullable

  public AbstractExpandableDataProvider.Companion.GroupData getItem() {

    return mItem;

  }

  /**
   * Uses the default DataBindingComponent, which stays null unless the app installs one through
   * DataBindingUtil.
   */
  @NonNull
  public static ItemParentScannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it inflates R.layout.item_parent_scanner_detail and
   * returns the binding for that layout, adding the row to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemParentScannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParentScannerDetailBinding>inflateInternal(inflater, R.layout.item_parent_scanner_detail, root, attachToRoot, component);
  }
}
