/*
 * Declares the view handles for the basket scrip row layout: one final field per view, each
 * assigned once in the constructor from values a subclass pulls out of the inflated tree, plus a
 * public mScripData slot for the BasketScripViewModel tied to the row. The static inflate methods
 * are the way to create it: the three-argument form supplies DataBindingUtil's default component
 * and delegates to the four-argument form, which inflates R.layout.item_basket_scrip and returns
 * the binding typed as this class.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel;

/**
 * Abstract, so callers reach the views through this type while a concrete subclass maps array
 * slots and handles dirty tracking.
 */
public abstract class ItemBasketScripBinding extends ViewDataBinding {
  /**
   * View fields are final and set only in the constructor, so each keeps pointing at the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout dividerTrade;

  @NonNull
  public final View dragHandle1;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final TextView lblLTP;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtAtTheRate;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtScripExpire;

  @NonNull
  public final TextView txtSeries;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtTime;

  /**
   * Holds the row's model; it is public and not final, and is filled through the subclass setter
   * rather than the constructor.
   */
  public BasketScripViewModel mScripData;

  /**
   * Views are passed positionally, so the caller must match this exact order; swapping two
   * TextView arguments would compile and attach the wrong views to fields.
   */
  public ItemBasketScripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout container, ConstraintLayout dividerTrade, View dragHandle1,
      ImageView iconClock, TextView lblLTP, TextView lblPrice, TextView txtAction,
      TextView txtAtTheRate, TextView txtExchange, TextView txtOrderStatus, TextView txtOrderType,
      TextView txtPrice, TextView txtProductType, TextView txtQuantity, TextView txtScripExpire,
      TextView txtSeries, TextView txtSymbolName, TextView txtTime) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.container = container;
    this.dividerTrade = dividerTrade;
    this.dragHandle1 = dragHandle1;
    this.iconClock = iconClock;
    this.lblLTP = lblLTP;
    this.lblPrice = lblPrice;
    this.txtAction = txtAction;
    this.txtAtTheRate = txtAtTheRate;
    this.txtExchange = txtExchange;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderType = txtOrderType;
    this.txtPrice = txtPrice;
    this.txtProductType = txtProductType;
    this.txtQuantity = txtQuantity;
    this.txtScripExpire = txtScripExpire;
    this.txtSeries = txtSeries;
    this.txtSymbolName = txtSymbolName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemBasketScripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and a null root
    // means no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketScripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned binding type; the component is passed through
    // untyped.
    return ViewDataBinding.<ItemBasketScripBinding>inflateInternal(inflater, R.layout.item_basket_scrip, root, attachToRoot, component);
  }
}
