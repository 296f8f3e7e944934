/*
 * Declares the price-info row binding, which holds four TextViews as final fields and inflates
 * item_price_info through the data-binding registry; the registry returns the mapped concrete
 * subclass.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_price_info: one deliverable-volume row of date, total volume, deliverable
 * volume and its percentage.
 */
public abstract class ItemPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView valDerivableVolume;

  @NonNull
  public final TextView valDerivableVolumePer;

  @NonNull
  public final TextView valPriceDate;

  @NonNull
  public final TextView valTotalVolume;

  /**
   * The concrete subclass finds and casts the views, and this constructor only stores them after
   * the superclass records the root and field count.
   */
  public ItemPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valDerivableVolume, TextView valDerivableVolumePer, TextView valPriceDate,
      TextView valTotalVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valDerivableVolume = valDerivableVolume;
    this.valDerivableVolumePer = valDerivableVolumePer;
    this.valPriceDate = valPriceDate;
    this.valTotalVolume = valTotalVolume;
  }

  @NonNull
  public static ItemPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the row gets no parent layout params.
    return ViewDataBinding.<ItemPriceInfoBinding>inflateInternal(inflater,
        R.layout.item_price_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
