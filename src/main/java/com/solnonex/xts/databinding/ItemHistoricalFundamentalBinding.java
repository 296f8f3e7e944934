/*
 * Gives typed handles to the views of the historical fundamental row layout and inflates that
 * layout through the data-binding runtime. Callers use one of the static inflate methods. The
 * three-argument one supplies the default binding component and delegates to the four-argument
 * one, which passes the layout resource to ViewDataBinding.inflateInternal. That call builds the
 * concrete binding, whose constructor fills every final view field once. No bindable variable is
 * declared, so the fields serve only as direct references for code that writes text into the row.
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

public abstract class ItemHistoricalFundamentalBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout HistoricalLayout;

  @NonNull
  public final TextView valClosePrice2;

  @NonNull
  public final TextView valHighPrice2;

  @NonNull
  public final TextView valHistoricalDate;

  @NonNull
  public final TextView valLowPrice2;

  @NonNull
  public final TextView valOpenPrice2;

  @NonNull
  public final TextView valShareVolume2;

  @NonNull
  public final TextView valTurnover;

  /**
   * The order of the view parameters is a contract with the subclass, which passes them from its
   * bindings array in this same order. Swapping two TextView parameters would compile but point
   * the fields at the wrong views.
   */
  public ItemHistoricalFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout HistoricalLayout, TextView valClosePrice2, TextView valHighPrice2,
      TextView valHistoricalDate, TextView valLowPrice2, TextView valOpenPrice2,
      TextView valShareVolume2, TextView valTurnover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HistoricalLayout = HistoricalLayout;
    this.valClosePrice2 = valClosePrice2;
    this.valHighPrice2 = valHighPrice2;
    this.valHistoricalDate = valHistoricalDate;
    this.valLowPrice2 = valLowPrice2;
    this.valOpenPrice2 = valOpenPrice2;
    this.valShareVolume2 = valShareVolume2;
    this.valTurnover = valTurnover;
  }

  @NonNull
  public static ItemHistoricalFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set one still get a
    // valid binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds against R.layout.item_historical_fundamental. The root is only a parent for layout
    // params unless attachToRoot is true.
    return ViewDataBinding.<ItemHistoricalFundamentalBinding>inflateInternal(inflater, R.layout.item_historical_fundamental, root, attachToRoot, component);
  }
}
