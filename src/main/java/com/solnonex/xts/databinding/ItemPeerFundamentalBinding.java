/*
 * Holds the views of a peer-fundamentals row, one ConstraintLayout and nine TextViews, and
 * inflates item_peer_fundamental into a binding of this type; no data variable is declared in this
 * type, so it offers no setter to bind values.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemPeerFundamentalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout peerLayout;

  @NonNull
  public final TextView valChargeInRs;

  @NonNull
  public final TextView valChargePer;

  @NonNull
  public final TextView valEps;

  @NonNull
  public final TextView valMCAP;

  @NonNull
  public final TextView valPeerCompanies;

  @NonNull
  public final TextView valPrice;

  @NonNull
  public final TextView valReturn;

  @NonNull
  public final TextView valTtm;

  @NonNull
  public final TextView valVolume;

  /**
   * Stores views already mapped from the layout in final fields; _localFieldCount goes to
   * ViewDataBinding as the number of observable listener slots.
   */
  public ItemPeerFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout peerLayout, TextView valChargeInRs, TextView valChargePer, TextView valEps,
      TextView valMCAP, TextView valPeerCompanies, TextView valPrice, TextView valReturn,
      TextView valTtm, TextView valVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peerLayout = peerLayout;
    this.valChargeInRs = valChargeInRs;
    this.valChargePer = valChargePer;
    this.valEps = valEps;
    this.valMCAP = valMCAP;
    this.valPeerCompanies = valPeerCompanies;
    this.valPrice = valPrice;
    this.valReturn = valReturn;
    this.valTtm = valTtm;
    this.valVolume = valVolume;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is added
   * to root or root only supplies its layout parameters.
   */
  @NonNull
  public static ItemPeerFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it inflates R.layout.item_peer_fundamental and returns
   * the binding made for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemPeerFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeerFundamentalBinding>inflateInternal(inflater, R.layout.item_peer_fundamental, root, attachToRoot, component);
  }
}
