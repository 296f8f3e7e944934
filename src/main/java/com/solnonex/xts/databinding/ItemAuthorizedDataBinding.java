/*
 * Keeps final references to the fourteen views with ids in the item_authorized_data layout,
 * including one CheckBox and four ConstraintLayout containers, so code that fills one item can
 * reach them directly. inflate hands the layout resource to the data-binding base class, which
 * resolves the views and builds the concrete binding whose constructor fills these fields. Each
 * field is assigned once and never changes.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemAuthorizedDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox authChecked;

  /**
   * container comes from its own id slot, so it is a child of the root view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblRequestID;

  @NonNull
  public final TextView lblTransactionId;

  @NonNull
  public final TextView lblTransactionRequestID;

  @NonNull
  public final TextView txtISINNumber;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtRequestID;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtTransactionRequestID;

  /**
   * Views arrive in name order, from authChecked through txtTransactionRequestID, and the concrete
   * binding must match that order cast by cast. The root view is not among them.
   */
  public ItemAuthorizedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox authChecked, ConstraintLayout container, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, TextView lblQty, TextView lblRequestID,
      TextView lblTransactionId, TextView lblTransactionRequestID, TextView txtISINNumber,
      TextView txtQty, TextView txtRequestID, TextView txtTransactionId,
      TextView txtTransactionRequestID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authChecked = authChecked;
    this.container = container;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.lblQty = lblQty;
    this.lblRequestID = lblRequestID;
    this.lblTransactionId = lblTransactionId;
    this.lblTransactionRequestID = lblTransactionRequestID;
    this.txtISINNumber = txtISINNumber;
    this.txtQty = txtQty;
    this.txtRequestID = txtRequestID;
    this.txtTransactionId = txtTransactionId;
    this.txtTransactionRequestID = txtTransactionRequestID;
  }

  @NonNull
  public static ItemAuthorizedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to R.layout.item_authorized_data from the xts package. attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<ItemAuthorizedDataBinding>inflateInternal(inflater, R.layout.item_authorized_data, root, attachToRoot, component);
  }
}
