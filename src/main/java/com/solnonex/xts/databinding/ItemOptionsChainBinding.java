/*
 * Declares the binding for an option chain row. It holds final references to the row's CE and PE
 * price, change, quantity and OI text views, its three blocks, the strike price text and two
 * checkboxes, plus a bindable OptionChainViewModel field. A concrete subclass supplies the views
 * through the constructor, and the static inflate methods build that subclass from
 * R.layout.item_options_chain.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel;

public abstract class ItemOptionsChainBinding extends ViewDataBinding {
  public final ConstraintLayout block1;

  public final ConstraintLayout block2;

  public final ConstraintLayout block3;

  public final ConstraintLayout cardView;

  public final CheckBox checkboxCE;

  public final CheckBox checkboxPE;

  public final ConstraintLayout itemOptionChainConstraint;

  public final ConstraintLayout layoutQtyOfCE;

  public final ConstraintLayout layoutQtyOfPE;

  public final TextView lblQtyOfCE;

  public final TextView lblQtyOfPE;

  public final TextView ltpOfCE;

  public final TextView ltpOfPE;

  public final TextView oiOfCE;

  public final TextView oiOfPE;

  public final TextView priceChangeOfCE;

  public final TextView priceChangeOfPE;

  public final TextView qtyOfCE;

  public final TextView qtyOfPE;

  public final TextView txtStrikePrice;

  @Bindable
  public OptionChainViewModel mOptionsChainItemViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument is
   * stored as given, with no null check, and the subclass must pass the arguments in exactly this
   * order.
   */
  public ItemOptionsChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block1, ConstraintLayout block2, ConstraintLayout block3,
      ConstraintLayout cardView, CheckBox checkboxCE, CheckBox checkboxPE,
      ConstraintLayout itemOptionChainConstraint, ConstraintLayout layoutQtyOfCE,
      ConstraintLayout layoutQtyOfPE, TextView lblQtyOfCE, TextView lblQtyOfPE, TextView ltpOfCE,
      TextView ltpOfPE, TextView oiOfCE, TextView oiOfPE, TextView priceChangeOfCE,
      TextView priceChangeOfPE, TextView qtyOfCE, TextView qtyOfPE, TextView txtStrikePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.cardView = cardView;
    this.checkboxCE = checkboxCE;
    this.checkboxPE = checkboxPE;
    this.itemOptionChainConstraint = itemOptionChainConstraint;
    this.layoutQtyOfCE = layoutQtyOfCE;
    this.layoutQtyOfPE = layoutQtyOfPE;
    this.lblQtyOfCE = lblQtyOfCE;
    this.lblQtyOfPE = lblQtyOfPE;
    this.ltpOfCE = ltpOfCE;
    this.ltpOfPE = ltpOfPE;
    this.oiOfCE = oiOfCE;
    this.oiOfPE = oiOfPE;
    this.priceChangeOfCE = priceChangeOfCE;
    this.priceChangeOfPE = priceChangeOfPE;
    this.qtyOfCE = qtyOfCE;
    this.qtyOfPE = qtyOfPE;
    this.txtStrikePrice = txtStrikePrice;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot has the usual LayoutInflater meaning of
   * adding the inflated row to root.
   */
  public static ItemOptionsChainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_options_chain and the given component to inflateInternal, which inflates
   * the layout and returns its binding cast to this type.
   */
  @Deprecated
  public static ItemOptionsChainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOptionsChainBinding>inflateInternal(inflater, R.layout.item_options_chain, root, attachToRoot, component);
  }
}
