/*
 * Holds the row's three TextViews as final fields and offers inflate; the Impl subclass looks the
 * views up by id and passes them to the constructor, so the fields never change after
 * construction.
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
 * Binding for item_corp_fundamental: one book-closure row with its purpose and its from and to
 * dates, which CorpFundamentalAdapter fills.
 */
public abstract class ItemCorpFundamentalBinding extends ViewDataBinding {
  @NonNull
  public final TextView valFromDate;

  @NonNull
  public final TextView valPurpose;

  @NonNull
  public final TextView valToDate;

  /**
   * The views arrive in field-name order, already found in the inflated root.
   */
  public ItemCorpFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valFromDate, TextView valPurpose, TextView valToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valFromDate = valFromDate;
    this.valPurpose = valPurpose;
    this.valToDate = valToDate;
  }

  @NonNull
  public static ItemCorpFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ItemCorpFundamentalBinding>inflateInternal(inflater,
        R.layout.item_corp_fundamental, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
