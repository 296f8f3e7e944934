/*
 * Declares the view fields and the item property for the position row layout, and leaves setItem
 * to a generated subclass that stores the item and schedules binding. Callers get an instance from
 * inflate, which resolves the layout resource and returns the binding the library creates for it.
 * The constructor only stores the views it is handed, so the subclass decides which inflated view
 * lands in each field. getItem reads back the last item stored, or null before any.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public abstract class RowParentPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout blockAvgPrice;

  @NonNull
  public final ConstraintLayout blockLTP;

  @NonNull
  public final ConstraintLayout blockQty;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dragHandle1;

  @NonNull
  public final TextView lblAvgPrice;

  @NonNull
  public final TextView lblLTP;

  @NonNull
  public final TextView lblPNL;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView txtAvgPrice;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtLTP;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSymbolName;

  @Bindable
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1, for the item. The views arrive already cast, in parameter order, and none is checked
   * for null here.
   */
  public RowParentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block3, ConstraintLayout blockAvgPrice,
      ConstraintLayout blockLTP, ConstraintLayout blockQty, ConstraintLayout container,
      View dragHandle1, TextView lblAvgPrice, TextView lblLTP, TextView lblPNL, TextView lblQty,
      TextView txtAvgPrice, TextView txtExchange, TextView txtLTP, TextView txtPrice,
      TextView txtQty, TextView txtSymbolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block3 = block3;
    this.blockAvgPrice = blockAvgPrice;
    this.blockLTP = blockLTP;
    this.blockQty = blockQty;
    this.container = container;
    this.dragHandle1 = dragHandle1;
    this.lblAvgPrice = lblAvgPrice;
    this.lblLTP = lblLTP;
    this.lblPNL = lblPNL;
    this.lblQty = lblQty;
    this.txtAvgPrice = txtAvgPrice;
    this.txtExchange = txtExchange;
    this.txtLTP = txtLTP;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtSymbolName = txtSymbolName;
  }

  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);


  @Nullable

  public AbstractExpandableDataProvider.Companion.GroupData getItem() {

    return mItem;

  }

  @NonNull
  public static RowParentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent; with attachToRoot true and a non-null root,
    // the inflated row is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes component unchanged to inflateInternal, which inflates
   * row_parent_position and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static RowParentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowParentPositionBinding>inflateInternal(inflater, R.layout.row_parent_position, root, attachToRoot, component);
  }
}
