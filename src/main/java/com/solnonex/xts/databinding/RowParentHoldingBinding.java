/*
 * Declares the binding for the holding row layout. It keeps final references to the row's
 * containers, labels and value text views, and holds the bound GroupData item in mItem. The
 * inflate factories build the row through the data binding library. A subclass must implement
 * setItem to store the item and schedule a redraw; getItem returns whatever was last stored, or
 * null before any call.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class RowParentHoldingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout block3;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout blockAvgPrice;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout blockLTP;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout blockQty;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  @NonNull
  public final android.view.View dragHandle1;
  @NonNull
  public final android.widget.TextView lblAvgPrice;
  @NonNull
  public final android.widget.TextView lblInvested;
  @NonNull
  public final android.widget.TextView lblInvestedValue;
  @NonNull
  public final android.widget.TextView lblLTP;
  @NonNull
  public final android.widget.TextView lblPNL;
  @NonNull
  public final android.widget.TextView lblQty;
  @NonNull
  public final android.widget.TextView txtAvgPrice;
  @NonNull
  public final android.widget.TextView txtISINNumber;
  @NonNull
  public final android.widget.TextView txtLTP;
  @NonNull
  public final android.widget.TextView txtPrice;
  @NonNull
  public final android.widget.TextView txtPricePercent;
  @NonNull
  public final android.widget.TextView txtProfitPercentage;
  @NonNull
  public final android.widget.TextView txtQty;
  @NonNull
  public final android.widget.TextView txtSeries;
  @NonNull
  public final android.widget.TextView txtSymbolName;
  /**
   * Written only by a subclass's setItem, and null until an item is bound. getItem reads it
   * without locking.
   */
  public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Stores each view that was already located in the inflated layout, unchanged. The parameter
   * order is the contract subclass constructors follow when they pass slots from their bindings
   * array, so reordering it breaks their casts.
   */
  public RowParentHoldingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout block1
    , androidx.constraintlayout.widget.ConstraintLayout block3
    , androidx.constraintlayout.widget.ConstraintLayout blockAvgPrice
    , androidx.constraintlayout.widget.ConstraintLayout blockLTP
    , androidx.constraintlayout.widget.ConstraintLayout blockQty
    , androidx.constraintlayout.widget.ConstraintLayout container
    , android.view.View dragHandle1
    , android.widget.TextView lblAvgPrice
    , android.widget.TextView lblInvested
    , android.widget.TextView lblInvestedValue
    , android.widget.TextView lblLTP
    , android.widget.TextView lblPNL
    , android.widget.TextView lblQty
    , android.widget.TextView txtAvgPrice
    , android.widget.TextView txtISINNumber
    , android.widget.TextView txtLTP
    , android.widget.TextView txtPrice
    , android.widget.TextView txtPricePercent
    , android.widget.TextView txtProfitPercentage
    , android.widget.TextView txtQty
    , android.widget.TextView txtSeries
    , android.widget.TextView txtSymbolName
  ) {
    // _localFieldCount tells ViewDataBinding how many observed-object slots the subclass may
    // register; RowParentHoldingBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block3 = block3;
    this.blockAvgPrice = blockAvgPrice;
    this.blockLTP = blockLTP;
    this.blockQty = blockQty;
    this.container = container;
    this.dragHandle1 = dragHandle1;
    this.lblAvgPrice = lblAvgPrice;
    this.lblInvested = lblInvested;
    this.lblInvestedValue = lblInvestedValue;
    this.lblLTP = lblLTP;
    this.lblPNL = lblPNL;
    this.lblQty = lblQty;
    this.txtAvgPrice = txtAvgPrice;
    this.txtISINNumber = txtISINNumber;
    this.txtLTP = txtLTP;
    this.txtPrice = txtPrice;
    this.txtPricePercent = txtPricePercent;
    this.txtProfitPercentage = txtProfitPercentage;
    this.txtQty = txtQty;
    this.txtSeries = txtSeries;
    this.txtSymbolName = txtSymbolName;
  }
  /**
   * Implementations store the item in mItem, observe it and request a rebind. Null is allowed and
   * unbinds the row.
   */
  public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }
  @NonNull
  public static RowParentHoldingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false, the row gets
    // root's layout params but is not added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowParentHoldingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library's binding for R.layout.row_parent_holding is this type or
    // a subclass; otherwise it fails with ClassCastException.
    return (RowParentHoldingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_parent_holding, root, attachToRoot, component);
  }
}
