/*
 * Holds the thirteen views of the item_indian_indices row and an IndicesItemViewModel variable
 * that the layout can bind. Static inflate helpers load the layout through
 * ViewDataBinding.inflateInternal. The subclass's constructor passes the views in already found.
 * Setting the model is left to a subclass.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel;

public abstract class ItemIndianIndicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout indexLayout;

  @NonNull
  public final TextView lblHigh;

  @NonNull
  public final TextView lblLow;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtLTP;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePercent;

  @NonNull
  public final TextView txtSymbolName;

  /**
   * Holds the model that getIndianIndicesViewModel returns. It is null until a subclass setter
   * assigns it.
   */
  @Bindable
  public IndicesItemViewModel mIndianIndicesViewModel;

  /**
   * The views arrive already found, and _localFieldCount sets how many observable fields the
   * subclass can register.
   */
  public ItemIndianIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, CheckBox checkbox,
      ConstraintLayout container, ConstraintLayout indexLayout, TextView lblHigh, TextView lblLow,
      TextView txtHigh, TextView txtLTP, TextView txtLow, TextView txtPrice,
      TextView txtPricePercent, TextView txtSymbolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.checkbox = checkbox;
    this.container = container;
    this.indexLayout = indexLayout;
    this.lblHigh = lblHigh;
    this.lblLow = lblLow;
    this.txtHigh = txtHigh;
    this.txtLTP = txtLTP;
    this.txtLow = txtLow;
    this.txtPrice = txtPrice;
    this.txtPricePercent = txtPricePercent;
    this.txtSymbolName = txtSymbolName;
  }

  /**
   * Each subclass decides how a new model is stored and bound. The getter reads
   * mIndianIndicesViewModel, so the setter must assign that field for the getter to return the new
   * model.
   */
  public abstract void setIndianIndicesViewModel(@Nullable IndicesItemViewModel indianIndicesViewModel);

  @Nullable
  public IndicesItemViewModel getIndianIndicesViewModel() {
    return mIndianIndicesViewModel;
  }

  @NonNull
  public static ItemIndianIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndianIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_indian_indices, attaching it to parent only when attachToParent is
    // true.
    return ViewDataBinding.<ItemIndianIndicesBinding>inflateInternal(inflater, R.layout.item_indian_indices, parent, attachToParent, component);
  }
}
