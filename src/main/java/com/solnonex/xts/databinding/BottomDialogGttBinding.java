/*
 * Holds final references to every id-bearing view of a bottom dialog layout, plus a nested binding
 * for an included row layout and a mutable mItem slot of type GroupData. The single constructor
 * takes the base-class arguments, then the views in field-name order, and stores each one as
 * given. The class only stores references: it sets no text, listener or visibility, so any such
 * behaviour belongs to a subclass or to callers that read these fields.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class BottomDialogGttBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it; nothing
   * in this class reads it.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ConstraintLayout blockButton;

  @NonNull
  public final ConstraintLayout blockHeader;

  @NonNull
  public final TextView boLegDetailValue;

  @NonNull
  public final TextView boLegIdValue;

  /**
   * A nested binding rather than a View: it gives access to the views of the included row layout
   * through its own fields or getRoot().
   */
  @NonNull
  public final RowParentOrderTradeBookBinding bottomDialogToolbar;

  /**
   * btnCancel, btnModify and btnRepeatOrder are stored without listeners; whatever handles their
   * clicks must attach them.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnRepeatOrder;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * block, historyBlock, linkBlock and quoteBlock are LinearLayouts, so changing the visibility of
   * one also hides or shows all of its children.
   */
  @NonNull
  public final LinearLayout historyBlock;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconQuote;

  @NonNull
  public final TextView lblAveragePrice;

  /**
   * An IconTextView rather than a plain TextView, unlike every other lbl field.
   */
  @NonNull
  public final IconTextView lblClose;

  @NonNull
  public final TextView lblDisclosedQty;

  @NonNull
  public final TextView lblHistory;

  @NonNull
  public final TextView lblOrderPrice;

  @NonNull
  public final TextView lblOrderQty;

  @NonNull
  public final TextView lblOrderType;

  @NonNull
  public final TextView lblPendingQty;

  @NonNull
  public final TextView lblProductType;

  @NonNull
  public final TextView lblQuote;

  @NonNull
  public final TextView lblTradedPrice;

  @NonNull
  public final TextView lblTradedQty;

  @NonNull
  public final LinearLayout linkBlock;

  @NonNull
  public final TextView modificationCountValue;

  @NonNull
  public final TextView orderExpiryDateValue;

  @NonNull
  public final TextView participantCode;

  @NonNull
  public final TextView participantCodeValue;

  @NonNull
  public final LinearLayout quoteBlock;

  @NonNull
  public final TextView textOrderType;

  @NonNull
  public final TextView txtAveragePrice;

  @NonNull
  public final TextView txtDisclosedQty;

  @NonNull
  public final TextView txtExchangeOrderNo;

  @NonNull
  public final TextView txtIsAMO;

  @NonNull
  public final TextView txtModifiedBy;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtOrderStatusToolbar;

  @NonNull
  public final TextView txtPendingQty;

  @NonNull
  public final TextView txtProductTypeValue;

  @NonNull
  public final TextView txtTradedPrice;

  @NonNull
  public final TextView txtTradedQty;

  @NonNull
  public final TextView txtTriggerPriceValue;

  @NonNull
  public final TextView txtValidity;

  /**
   * Takes forty-eight view arguments in field-name order, and mItem is not among them. A subclass
   * passing them positionally must match this order exactly; since most are TextViews, a misplaced
   * one still compiles and puts text in the wrong view.
   */
  public BottomDialogGttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout block, ConstraintLayout blockButton, ConstraintLayout blockHeader,
      TextView boLegDetailValue, TextView boLegIdValue,
      RowParentOrderTradeBookBinding bottomDialogToolbar, Button btnCancel, Button btnModify,
      Button btnRepeatOrder, View div1, View div2, LinearLayout historyBlock, ImageView iconHistory,
      ImageView iconQuote, TextView lblAveragePrice, IconTextView lblClose, TextView lblDisclosedQty,
      TextView lblHistory, TextView lblOrderPrice, TextView lblOrderQty, TextView lblOrderType,
      TextView lblPendingQty, TextView lblProductType, TextView lblQuote, TextView lblTradedPrice,
      TextView lblTradedQty, LinearLayout linkBlock, TextView modificationCountValue,
      TextView orderExpiryDateValue, TextView participantCode,
      TextView participantCodeValue, LinearLayout quoteBlock, TextView textOrderType,
      TextView txtAveragePrice, TextView txtDisclosedQty, TextView txtExchangeOrderNo,
      TextView txtIsAMO, TextView txtModifiedBy, TextView txtOrderID, TextView txtOrderPrice,
      TextView txtOrderQty, TextView txtOrderStatusToolbar, TextView txtPendingQty,
      TextView txtProductTypeValue, TextView txtTradedPrice, TextView txtTradedQty,
      TextView txtTriggerPriceValue, TextView txtValidity) {
    // _localFieldCount sizes the base class's table of observed fields and is whatever the
    // subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.blockButton = blockButton;
    this.blockHeader = blockHeader;
    this.boLegDetailValue = boLegDetailValue;
    this.boLegIdValue = boLegIdValue;
    this.bottomDialogToolbar = bottomDialogToolbar;
    this.btnCancel = btnCancel;
    this.btnModify = btnModify;
    this.btnRepeatOrder = btnRepeatOrder;
    this.div1 = div1;
    this.div2 = div2;
    this.historyBlock = historyBlock;
    this.iconHistory = iconHistory;
    this.iconQuote = iconQuote;
    this.lblAveragePrice = lblAveragePrice;
    this.lblClose = lblClose;
    this.lblDisclosedQty = lblDisclosedQty;
    this.lblHistory = lblHistory;
    this.lblOrderPrice = lblOrderPrice;
    this.lblOrderQty = lblOrderQty;
    this.lblOrderType = lblOrderType;
    this.lblPendingQty = lblPendingQty;
    this.lblProductType = lblProductType;
    this.lblQuote = lblQuote;
    this.lblTradedPrice = lblTradedPrice;
    this.lblTradedQty = lblTradedQty;
    this.linkBlock = linkBlock;
    this.modificationCountValue = modificationCountValue;
    this.orderExpiryDateValue = orderExpiryDateValue;
    this.participantCode = participantCode;
    this.participantCodeValue = participantCodeValue;
    this.quoteBlock = quoteBlock;
    this.textOrderType = textOrderType;
    this.txtAveragePrice = txtAveragePrice;
    this.txtDisclosedQty = txtDisclosedQty;
    this.txtExchangeOrderNo = txtExchangeOrderNo;
    this.txtIsAMO = txtIsAMO;
    this.txtModifiedBy = txtModifiedBy;
    this.txtOrderID = txtOrderID;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderQty = txtOrderQty;
    this.txtOrderStatusToolbar = txtOrderStatusToolbar;
    this.txtPendingQty = txtPendingQty;
    this.txtProductTypeValue = txtProductTypeValue;
    this.txtTradedPrice = txtTradedPrice;
    this.txtTradedQty = txtTradedQty;
    this.txtTriggerPriceValue = txtTriggerPriceValue;
    // Each parameter is stored unchanged with no null check, so the @NonNull fields hold only if
    // the subclass found every view.
    this.txtValidity = txtValidity;
  }
}
