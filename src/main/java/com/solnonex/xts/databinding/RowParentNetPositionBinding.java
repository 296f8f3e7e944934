/*
 * Declares the binding for the net-position row layout. It holds final references to the row's
 * containers, check box, add-more icon, labels and value text views, keeps the bound GroupData in
 * mItem, and offers inflate factories. A subclass supplies setItem, which must store the item so
 * that getItem returns it; until then getItem returns null.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class RowParentNetPositionBinding extends androidx.databinding.ViewDataBinding {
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
  public final android.widget.CheckBox chkNetPosition;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  @NonNull
  public final android.view.View dragHandle1;
  @NonNull
  public final android.widget.ImageView iconAddMore;
  @NonNull
  public final android.widget.TextView lblAvgPrice;
  @NonNull
  public final android.widget.TextView lblLTP;
  @NonNull
  public final android.widget.TextView lblPNL;
  @NonNull
  public final android.widget.TextView lblQty;
  @NonNull
  public final android.widget.TextView productType;
  @NonNull
  public final android.widget.TextView txtAvgPrice;
  @NonNull
  public final android.widget.TextView txtExchange;
  @NonNull
  public final android.widget.TextView txtLTP;
  @NonNull
  public final android.widget.TextView txtPrice;
  @NonNull
  public final android.widget.TextView txtQty;
  @NonNull
  public final android.widget.TextView txtSymbolName;
  @NonNull
  public final android.widget.TextView verticalDivider;
  /**
   * Set only by a subclass's setItem; getItem reads it without locking.
   */
  public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Each view argument is stored as is in the field of the same name. The parameter order is the
   * contract subclass constructors follow when they pass slots from their bindings array, so
   * reordering it breaks those casts.
   */
  public RowParentNetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout block1
    , androidx.constraintlayout.widget.ConstraintLayout block3
    , androidx.constraintlayout.widget.ConstraintLayout blockAvgPrice
    , androidx.constraintlayout.widget.ConstraintLayout blockLTP
    , androidx.constraintlayout.widget.ConstraintLayout blockQty
    , android.widget.CheckBox chkNetPosition
    , androidx.constraintlayout.widget.ConstraintLayout container
    , android.view.View dragHandle1
    , android.widget.ImageView iconAddMore
    , android.widget.TextView lblAvgPrice
    , android.widget.TextView lblLTP
    , android.widget.TextView lblPNL
    , android.widget.TextView lblQty
    , android.widget.TextView productType
    , android.widget.TextView txtAvgPrice
    , android.widget.TextView txtExchange
    , android.widget.TextView txtLTP
    , android.widget.TextView txtPrice
    , android.widget.TextView txtQty
    , android.widget.TextView txtSymbolName
    , android.widget.TextView verticalDivider
  ) {
    // _localFieldCount sizes the observed-object slots that ViewDataBinding keeps for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block3 = block3;
    this.blockAvgPrice = blockAvgPrice;
    this.blockLTP = blockLTP;
    this.blockQty = blockQty;
    this.chkNetPosition = chkNetPosition;
    this.container = container;
    this.dragHandle1 = dragHandle1;
    this.iconAddMore = iconAddMore;
    this.lblAvgPrice = lblAvgPrice;
    this.lblLTP = lblLTP;
    this.lblPNL = lblPNL;
    this.lblQty = lblQty;
    this.productType = productType;
    this.txtAvgPrice = txtAvgPrice;
    this.txtExchange = txtExchange;
    this.txtLTP = txtLTP;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtSymbolName = txtSymbolName;
    this.verticalDivider = verticalDivider;
  }
  /**
   * Implementations must keep mItem in step with the bound item and schedule a redraw; the
   * annotation allows null.
   */
  public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }
  @NonNull
  public static RowParentNetPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; callers that need a specific component use the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowParentNetPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_parent_net_position. The cast holds only if the library's binding for
    // that layout is this type or a subclass; otherwise it fails with ClassCastException.
    return (RowParentNetPositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_parent_net_position, root, attachToRoot, component);
  }
}
