/*
 * Holds typed references to the views of the sub_item_profit_fundamental layout: a
 * ConstraintLayout, a LinearLayout, a label TextView and five value TextViews. The static inflate
 * methods pass that layout id to ViewDataBinding.inflateInternal. The concrete binding it builds
 * resolves the views and passes them to the constructor. The fields are final and are assigned
 * once, in parameter order.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class SubItemProfitFundamentalBinding extends ViewDataBinding {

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
   * Copies each passed view into its field. The base class receives the component, the root and
   * the count of observed local fields, which the subclass passes as zero.
   */
  public SubItemProfitFundamentalBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses DataBindingUtil's default component. root is optional, and attachToRoot decides whether
   * the inflated views are added to it.
   */
  @NonNull
  public static SubItemProfitFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit, possibly null, component. The object inflateInternal
   * returns is typed as this abstract class.
   */
  @NonNull
  @Deprecated
  public static SubItemProfitFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubItemProfitFundamentalBinding>inflateInternal(inflater, R.layout.sub_item_profit_fundamental, root, attachToRoot, component);
  }
}
