/*
 * Declares the base binding for the global currency, commodity and indices row. It holds the views
 * from item_global_currency_commodity_indices and the IndicesItemViewModel, while the Impl
 * subclass supplies the setter and the bind logic. inflate creates an instance through
 * ViewDataBinding.inflateInternal.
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
import com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel;

public abstract class ItemGlobalCurrencyCommodityIndicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView txtLTP;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePercent;

  @NonNull
  public final TextView txtSymbolName;

  /**
   * Written by the subclass setter, read by executeBindings there, and returned unchanged by
   * getGlobalCommCurrViewModel.
   */
  public IndicesItemViewModel mGlobalCommCurrViewModel;

  public ItemGlobalCurrencyCommodityIndicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block1, ConstraintLayout block2,
      ConstraintLayout container, View divider1, TextView lblDate, TextView txtLTP,
      TextView txtPrice, TextView txtPricePercent, TextView txtSymbolName) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.container = container;
    this.divider1 = divider1;
    this.lblDate = lblDate;
    this.txtLTP = txtLTP;
    this.txtPrice = txtPrice;
    this.txtPricePercent = txtPricePercent;
    this.txtSymbolName = txtSymbolName;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setGlobalCommCurrViewModel(@Nullable IndicesItemViewModel GlobalCommCurrViewModel);


  @Nullable

  public IndicesItemViewModel getGlobalCommCurrViewModel() {

    return mGlobalCommCurrViewModel;

  }

  @NonNull
  public static ItemGlobalCurrencyCommodityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalCurrencyCommodityIndicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true and returns the binding created for
    // it.
    return ViewDataBinding.<ItemGlobalCurrencyCommodityIndicesBinding>inflateInternal(inflater, R.layout.item_global_currency_commodity_indices, root, attachToRoot, component);
  }
}
