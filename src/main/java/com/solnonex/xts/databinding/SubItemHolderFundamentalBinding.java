/*
 * Holds direct, typed references to the views of the sub_item_holder_fundamental layout: a
 * ConstraintLayout, a LinearLayout, one label TextView and five value TextViews. Callers get an
 * instance from inflate, which passes the layout id to ViewDataBinding.inflateInternal. The
 * binding that comes back finds these views and passes them into the constructor here. Every field
 * is final, so each one points at the same view for as long as the binding lives.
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

public abstract class SubItemHolderFundamentalBinding extends ViewDataBinding {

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
   * Only stores the views it receives. The base constructor gets the binding component, the root
   * view and the number of observed local fields. The concrete subclass passes zero for that
   * number, because this layout observes nothing.
   */
  public SubItemHolderFundamentalBinding(Object _bindingComponent, View _root,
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
   * Supplies DataBindingUtil's default component, so callers need only the inflater, the parent
   * and the attach flag. When attachToRoot is true, the inflated tree is added to root before the
   * binding is returned.
   */
  @NonNull
  public static SubItemHolderFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly, and null is accepted. The result is
   * cast to this abstract type, whatever concrete binding inflateInternal builds for the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static SubItemHolderFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubItemHolderFundamentalBinding>inflateInternal(inflater, R.layout.sub_item_holder_fundamental, root, attachToRoot, component);
  }
}
