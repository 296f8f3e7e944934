/*
 * Gives typed handles to the views of the more-holdings fundamental row and inflates that layout
 * through the data-binding runtime. It holds eight period TextViews, with a label and a "Per"
 * value for each of four quarters, plus a name TextView and four plain View fields. The static
 * inflate methods run the binding-runtime sequence: the default component is filled in first, and
 * then ViewDataBinding.inflateInternal is called with the layout resource. The concrete subclass's
 * constructor assigns the fields. There are no bindable variables, so callers set the text on
 * these views directly.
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

public abstract class ItemHoldingMoreHoldingsFundamentalBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtDec2022;

  @NonNull
  public final TextView txtDec2022Per;

  @NonNull
  public final TextView txtJun2022;

  @NonNull
  public final TextView txtJun2022Per;

  @NonNull
  public final TextView txtMar2022;

  @NonNull
  public final TextView txtMar2022Per;

  @NonNull
  public final TextView txtSep2022;

  @NonNull
  public final TextView txtSep2022Per;

  @NonNull
  public final TextView valueName;

  @NonNull
  public final View view14;

  @NonNull
  public final View view24;

  @NonNull
  public final View view34;

  @NonNull
  public final View view4;

  /**
   * The subclass passes its bindings in exactly this parameter order. Keep the two in step when
   * you add or reorder views, because mismatched TextView arguments would still compile.
   */
  public ItemHoldingMoreHoldingsFundamentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDec2022, TextView txtDec2022Per, TextView txtJun2022,
      TextView txtJun2022Per, TextView txtMar2022, TextView txtMar2022Per, TextView txtSep2022,
      TextView txtSep2022Per, TextView valueName, View view14, View view24, View view34,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDec2022 = txtDec2022;
    this.txtDec2022Per = txtDec2022Per;
    this.txtJun2022 = txtJun2022;
    this.txtJun2022Per = txtJun2022Per;
    this.txtMar2022 = txtMar2022;
    this.txtMar2022Per = txtMar2022Per;
    this.txtSep2022 = txtSep2022;
    this.txtSep2022Per = txtSep2022Per;
    this.valueName = valueName;
    this.view14 = view14;
    this.view24 = view24;
    this.view34 = view34;
    this.view4 = view4;
  }

  @NonNull
  public static ItemHoldingMoreHoldingsFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoldingMoreHoldingsFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_holding_more_holdings_fundamental and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHoldingMoreHoldingsFundamentalBinding>inflateInternal(inflater, R.layout.item_holding_more_holdings_fundamental, root, attachToRoot, component);
  }
}
