/*
 * Declares the quarterly-result row binding: a particular label and eight quarter-value TextViews
 * held as final fields. inflate goes through the data-binding registry to the concrete subclass
 * mapped to item_quarterly_result_fundamental. The value fields are numbered 1 to 8 in both
 * declaration and constructor order, and the particular label comes last in each, so anything
 * indexing quarters by number can rely on that sequence.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding for item_quarterly_result_fundamental: a particular and up to eight quarter values;
 * the adapter hides the columns beyond the quarters it has.
 */
public abstract class ItemQuarterlyResultFundamentalBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueDate1Quarterly;

  @NonNull
  public final TextView valueDate2Quarterly;

  @NonNull
  public final TextView valueDate3Quarterly;

  @NonNull
  public final TextView valueDate4Quarterly;

  @NonNull
  public final TextView valueDate5Quarterly;

  @NonNull
  public final TextView valueDate6Quarterly;

  @NonNull
  public final TextView valueDate7Quarterly;

  @NonNull
  public final TextView valueDate8Quarterly;

  @NonNull
  public final TextView valueParticularQuarterly;

  /**
   * The subclass supplies the views already found and cast. The particular label comes after the
   * eight values here, so its slot must be passed last.
   */
  public ItemQuarterlyResultFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueDate1Quarterly, TextView valueDate2Quarterly, TextView valueDate3Quarterly,
      TextView valueDate4Quarterly, TextView valueDate5Quarterly, TextView valueDate6Quarterly,
      TextView valueDate7Quarterly, TextView valueDate8Quarterly,
      TextView valueParticularQuarterly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueDate1Quarterly = valueDate1Quarterly;
    this.valueDate2Quarterly = valueDate2Quarterly;
    this.valueDate3Quarterly = valueDate3Quarterly;
    this.valueDate4Quarterly = valueDate4Quarterly;
    this.valueDate5Quarterly = valueDate5Quarterly;
    this.valueDate6Quarterly = valueDate6Quarterly;
    this.valueDate7Quarterly = valueDate7Quarterly;
    this.valueDate8Quarterly = valueDate8Quarterly;
    this.valueParticularQuarterly = valueParticularQuarterly;
  }

  @NonNull
  public static ItemQuarterlyResultFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and no parent layout params are applied to the
    // row.
    return ViewDataBinding.<ItemQuarterlyResultFundamentalBinding>inflateInternal(inflater,
        R.layout.item_quarterly_result_fundamental, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
