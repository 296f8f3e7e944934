/*
 * Holds the view handles for the item_bottom_drawer_basket_status layout: three ConstraintLayout
 * blocks, a plain divider view and six text views, each stored once in a final field by the
 * constructor. It also carries a public mBottomDialogStatus field for a BasketScripViewModel,
 * assigned outside the constructor. The static inflate methods build it from that layout, the
 * short form supplying DataBindingUtil's default component.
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
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel;

public abstract class ItemBottomDrawerBasketStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View div0;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView scripName;

  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtProductType;

  /**
   * Not set by the constructor; it stays null until something assigns it.
   */
  public BasketScripViewModel mBottomDialogStatus;

  /**
   * Ten views in fixed order; a subclass maps its array slots onto these positions, so a reordered
   * argument list would attach the wrong views.
   */
  public ItemBottomDrawerBasketStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block, ConstraintLayout block1,
      ConstraintLayout block2, View div0, TextView orderNumberValue, TextView scripName,
      TextView txtExchange, TextView txtMessage, TextView txtOrderType, TextView txtProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block1 = block1;
    this.block2 = block2;
    this.div0 = div0;
    this.orderNumberValue = orderNumberValue;
    this.scripName = scripName;
    this.txtExchange = txtExchange;
    this.txtMessage = txtMessage;
    this.txtOrderType = txtOrderType;
    this.txtProductType = txtProductType;
  }

  @NonNull
  public static ItemBottomDrawerBasketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDrawerBasketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned binding type; the component is passed through
    // untyped.
    return ViewDataBinding.<ItemBottomDrawerBasketStatusBinding>inflateInternal(inflater, R.layout.item_bottom_drawer_basket_status, root, attachToRoot, component);
  }
}
