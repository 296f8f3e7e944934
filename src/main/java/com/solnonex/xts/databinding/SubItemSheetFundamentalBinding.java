/*
 * Holds typed, final references to eight views: a ConstraintLayout, a LinearLayout, a label
 * TextView and five value TextViews. Unlike similar bindings, it offers no inflate method, so an
 * instance comes only from a subclass that has already located the views and passes them in.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubItemSheetFundamentalBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout CashFlowLayout;

  @NonNull
  public final LinearLayout LayoutParticularBalance;

  @NonNull
  public final TextView labeledParticularChild;

  @NonNull
  public final TextView valueDate1balanceChild;

  @NonNull
  public final TextView valueDate2balanceChild;

  @NonNull
  public final TextView valueDate3balanceChild;

  @NonNull
  public final TextView valueDate4balanceChild;

  @NonNull
  public final TextView valueDate5balanceChild;

  /**
   * Assigns each field once from the matching argument. The first three arguments go to the base
   * class: the component, the root, and the count of observed local fields.
   */
  public SubItemSheetFundamentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CashFlowLayout, LinearLayout LayoutParticularBalance,
      TextView labeledParticularChild, TextView valueDate1balanceChild,
      TextView valueDate2balanceChild, TextView valueDate3balanceChild,
      TextView valueDate4balanceChild, TextView valueDate5balanceChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CashFlowLayout = CashFlowLayout;
    this.LayoutParticularBalance = LayoutParticularBalance;
    this.labeledParticularChild = labeledParticularChild;
    this.valueDate1balanceChild = valueDate1balanceChild;
    this.valueDate2balanceChild = valueDate2balanceChild;
    this.valueDate3balanceChild = valueDate3balanceChild;
    this.valueDate4balanceChild = valueDate4balanceChild;
    this.valueDate5balanceChild = valueDate5balanceChild;
  }

}
