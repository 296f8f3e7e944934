/*
 * Holds the five views of the item_h_f_holdings_fundamental layout and creates the binding by
 * inflating that layout. It declares no data variable, so there is no setter or getter for bound
 * data.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemHFHoldingsFundamentalBinding extends ViewDataBinding {
  public final ConstraintLayout HFLayout;

  public final TextView txtAUM;

  public final TextView txtHold;

  public final TextView txtMarketVal;

  public final TextView valueScheme;

  /**
   * ItemHFHoldingsFundamentalBindingImpl passes each view in, and each is stored once in a final
   * field.
   */
  public ItemHFHoldingsFundamentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout HFLayout, TextView txtAUM, TextView txtHold,
      TextView txtMarketVal, TextView valueScheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HFLayout = HFLayout;
    this.txtAUM = txtAUM;
    this.txtHold = txtHold;
    this.txtMarketVal = txtMarketVal;
    this.valueScheme = valueScheme;
  }

  /**
   * Uses DataBindingUtil's default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  public static ItemHFHoldingsFundamentalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_h_f_holdings_fundamental and returns the binding created for it, typed
   * as this class.
   */
  @Deprecated
  public static ItemHFHoldingsFundamentalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemHFHoldingsFundamentalBinding>inflateInternal(inflater, R.layout.item_h_f_holdings_fundamental, root, attachToRoot, component);
  }
}
