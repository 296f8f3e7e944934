/*
 * Exposes final references to the thirteen views with ids in the item_balance_sheet_fundamental
 * layout: two ConstraintLayouts, two LinearLayouts, two IconTextViews, six TextViews and a nested
 * RecyclerView. Code filling one item can set them directly. inflate sends the layout resource
 * through the data-binding base class, which resolves the views and returns the concrete binding
 * whose constructor sets these fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemBalanceSheetFundamentalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CashFlowLayout;

  @NonNull
  public final LinearLayout LayoutParticularBalance;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * dropClose and dropOpen use the app's IconTextView class, not a plain TextView. The concrete
   * binding casts to that class, so the layout must use it for both ids.
   */
  @NonNull
  public final IconTextView dropClose;

  @NonNull
  public final LinearLayout dropLayout;

  @NonNull
  public final IconTextView dropOpen;

  /**
   * A RecyclerView nested inside each item. Nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewSubBalanceSheet;

  @NonNull
  public final TextView valueDate1balance;

  @NonNull
  public final TextView valueDate2balance;

  @NonNull
  public final TextView valueDate3balance;

  @NonNull
  public final TextView valueDate4balance;

  @NonNull
  public final TextView valueDate5balance;

  @NonNull
  public final TextView valueParticularBalance;

  /**
   * Parameters follow the fields' case-sensitive name order, so the capitalized CashFlowLayout and
   * LayoutParticularBalance come before constraintLayout9. The concrete binding's casts must keep
   * this order.
   */
  public ItemBalanceSheetFundamentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CashFlowLayout, LinearLayout LayoutParticularBalance,
      ConstraintLayout constraintLayout9, IconTextView dropClose, LinearLayout dropLayout,
      IconTextView dropOpen, RecyclerView recyclerViewSubBalanceSheet, TextView valueDate1balance,
      TextView valueDate2balance, TextView valueDate3balance, TextView valueDate4balance,
      TextView valueDate5balance, TextView valueParticularBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CashFlowLayout = CashFlowLayout;
    this.LayoutParticularBalance = LayoutParticularBalance;
    this.constraintLayout9 = constraintLayout9;
    this.dropClose = dropClose;
    this.dropLayout = dropLayout;
    this.dropOpen = dropOpen;
    this.recyclerViewSubBalanceSheet = recyclerViewSubBalanceSheet;
    this.valueDate1balance = valueDate1balance;
    this.valueDate2balance = valueDate2balance;
    this.valueDate3balance = valueDate3balance;
    this.valueDate4balance = valueDate4balance;
    this.valueDate5balance = valueDate5balance;
    this.valueParticularBalance = valueParticularBalance;
  }

  @NonNull
  public static ItemBalanceSheetFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless set elsewhere in the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceSheetFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_balance_sheet_fundamental and returns the binding mapped to it. The
    // view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemBalanceSheetFundamentalBinding>inflateInternal(inflater, R.layout.item_balance_sheet_fundamental, root, attachToRoot, component);
  }
}
