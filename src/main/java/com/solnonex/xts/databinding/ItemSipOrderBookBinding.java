/*
 * Declares the typed view handles for the SIP order book row layout and the static entry points
 * that inflate that layout into a binding. The abstract class holds one final reference per view,
 * each assigned once in the constructor, plus a bindable view model slot; a concrete subclass
 * supplies the rebinding logic. Callers inflate through the static methods, which route to
 * ViewDataBinding's inflateInternal with the item_sip_order_book layout, and then read the view
 * fields or set the view model.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookItemViewModel;

/**
 * Every handle is final, so a subclass must resolve all views before calling the constructor and
 * cannot swap a handle afterwards.
 */
public abstract class ItemSipOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelSip;

  @NonNull
  public final ConstraintLayout childView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout detailSip;

  @NonNull
  public final ConstraintLayout editSip;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout sipPause;

  @NonNull
  public final ConstraintLayout sipStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtFrequencyType;

  @NonNull
  public final TextView txtHyphene;

  @NonNull
  public final TextView txtHypheneFrequency;

  @NonNull
  public final TextView txtInstructionColon;

  @NonNull
  public final TextView txtInstructionIdSip;

  @NonNull
  public final TextView txtInstructionSymbol;

  @NonNull
  public final TextView txtRequestColon;

  @NonNull
  public final TextView txtRequestSymbol;

  @NonNull
  public final TextView txtRequestType;

  @NonNull
  public final TextView txtSegmentName;

  @NonNull
  public final TextView txtSipType;

  @NonNull
  public final TextView txtSipTypeColon;

  @NonNull
  public final TextView txtSipTypeSymbol;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtValueColon;

  @NonNull
  public final TextView txtValueSip;

  @NonNull
  public final TextView txtValueSymbol;

  @Bindable
  public SipOrderBookItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the three leading
   * arguments must go to ViewDataBinding first, because Java requires the super call before any
   * field is assigned.
   */
  public ItemSipOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancelSip, ConstraintLayout childView, ConstraintLayout container,
      ConstraintLayout detailSip, ConstraintLayout editSip, ImageView ivCancel, ImageView ivDetails,
      ImageView ivEdit, ImageView ivPause, ImageView ivStart, ConstraintLayout sipPause,
      ConstraintLayout sipStart, TextView tvCancel, TextView tvDetails, TextView tvEdit,
      TextView tvPause, TextView tvStart, TextView txtEndDate, TextView txtFrequency,
      TextView txtFrequencyType, TextView txtHyphene, TextView txtHypheneFrequency,
      TextView txtInstructionColon, TextView txtInstructionIdSip, TextView txtInstructionSymbol,
      TextView txtRequestColon, TextView txtRequestSymbol, TextView txtRequestType,
      TextView txtSegmentName, TextView txtSipType, TextView txtSipTypeColon,
      TextView txtSipTypeSymbol, TextView txtStartDate, TextView txtStatus, TextView txtSymbolName,
      TextView txtValueColon, TextView txtValueSip, TextView txtValueSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSip = cancelSip;
    this.childView = childView;
    this.container = container;
    this.detailSip = detailSip;
    this.editSip = editSip;
    this.ivCancel = ivCancel;
    this.ivDetails = ivDetails;
    this.ivEdit = ivEdit;
    this.ivPause = ivPause;
    this.ivStart = ivStart;
    this.sipPause = sipPause;
    this.sipStart = sipStart;
    this.tvCancel = tvCancel;
    this.tvDetails = tvDetails;
    this.tvEdit = tvEdit;
    this.tvPause = tvPause;
    this.tvStart = tvStart;
    this.txtEndDate = txtEndDate;
    this.txtFrequency = txtFrequency;
    this.txtFrequencyType = txtFrequencyType;
    this.txtHyphene = txtHyphene;
    this.txtHypheneFrequency = txtHypheneFrequency;
    this.txtInstructionColon = txtInstructionColon;
    this.txtInstructionIdSip = txtInstructionIdSip;
    this.txtInstructionSymbol = txtInstructionSymbol;
    this.txtRequestColon = txtRequestColon;
    this.txtRequestSymbol = txtRequestSymbol;
    this.txtRequestType = txtRequestType;
    this.txtSegmentName = txtSegmentName;
    this.txtSipType = txtSipType;
    this.txtSipTypeColon = txtSipTypeColon;
    this.txtSipTypeSymbol = txtSipTypeSymbol;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtSymbolName = txtSymbolName;
    this.txtValueColon = txtValueColon;
    this.txtValueSip = txtValueSip;
    this.txtValueSymbol = txtValueSymbol;
  }

  /**
   * Uses DataBindingUtil's default component, so this is the overload to call when no custom
   * component is involved; root and attachToRoot follow LayoutInflater rules, so with a null root
   * the row is created unattached.
   */
  @NonNull
  public static ItemSipOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is marked deprecated; the shorter overload delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemSipOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result come back typed as this binding
    // for the item_sip_order_book layout.
    return ViewDataBinding.<ItemSipOrderBookBinding>inflateInternal(inflater, R.layout.item_sip_order_book, root, attachToRoot, component);
  }
}
