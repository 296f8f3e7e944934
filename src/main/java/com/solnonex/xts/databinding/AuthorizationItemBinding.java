/*
 * Declares the view references for the authorization row layout and the factory methods that
 * inflate it. The constructor only stores the fifteen views a concrete subclass passes in. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.authorization_item; the
 * three-argument form supplies DataBindingUtil's default component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Holds one final reference per id-bearing view of the row; each is set once in the constructor
 * and never reassigned.
 */
public abstract class AuthorizationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox authChecked;

  /**
   * The row's only EditText; apart from the authChecked CheckBox, every other field is a TextView
   * or a ConstraintLayout.
   */
  @NonNull
  public final EditText authQty;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView lblAuthQty;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblSoldQty;

  @NonNull
  public final TextView lblT1Qty;

  @NonNull
  public final TextView txtAuthQty;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSoldQty;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtT1Qty;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass each view in
   * exactly this position. Swapping two TextViews still compiles but shows values in the wrong
   * place.
   */
  public AuthorizationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox authChecked, EditText authQty, ConstraintLayout container, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, TextView lblAuthQty, TextView lblQty,
      TextView lblSoldQty, TextView lblT1Qty, TextView txtAuthQty, TextView txtQty,
      TextView txtSoldQty, TextView txtSymbolName, TextView txtT1Qty) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authChecked = authChecked;
    this.authQty = authQty;
    this.container = container;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.lblAuthQty = lblAuthQty;
    this.lblQty = lblQty;
    this.lblSoldQty = lblSoldQty;
    this.lblT1Qty = lblT1Qty;
    this.txtAuthQty = txtAuthQty;
    this.txtQty = txtQty;
    this.txtSoldQty = txtSoldQty;
    this.txtSymbolName = txtSymbolName;
    this.txtT1Qty = txtT1Qty;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AuthorizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AuthorizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as AuthorizationItemBinding.
    return ViewDataBinding.<AuthorizationItemBinding>inflateInternal(inflater, R.layout.authorization_item, root, attachToRoot, component);
  }
}
