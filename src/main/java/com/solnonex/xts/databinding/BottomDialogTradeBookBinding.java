/*
 * Declares the abstract holder for the trade book bottom dialog's views: one final reference per
 * exposed view, plus the included order row binding and the current item. The constructor first
 * sets up the ViewDataBinding base with the root and local field count. It then assigns every
 * reference exactly once, in parameter order. Nothing here reads or writes view content; the
 * binding methods that ViewDataBinding leaves abstract must come from a subclass.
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

/**
 * This class only holds references; as a ViewDataBinding it leaves executeBindings, setVariable
 * and the other binding work to a concrete subclass.
 */
public abstract class BottomDialogTradeBookBinding extends ViewDataBinding {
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
   * The included order row is held as its own binding rather than as a view, so its inner views
   * are reached through it and not through fields here.
   */
  @NonNull
  public final RowParentOrderTradeBookBinding bottomDialogToolbar;

  @NonNull
  public final Button btnRepeatOrder;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final LinearLayout historyBlock;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconQuote;

  /**
   * This container and the two layout fields after it are kept apart from their label and value
   * TextViews, so a caller can act on the whole row through one view.
   */
  @NonNull
  public final LinearLayout layoutMarketType;

  @NonNull
  public final LinearLayout layoutRejectedReason;

  @NonNull
  public final LinearLayout layoutRequestID;

  @NonNull
  public final TextView lblAveragePrice;

  /**
   * The close control is an IconTextView, the only view field in this class of a custom view type.
   */
  @NonNull
  public final IconTextView lblClose;

  @NonNull
  public final TextView lblDisclosedQty;

  @NonNull
  public final TextView lblHistory;

  @NonNull
  public final TextView lblMarketType;

  @NonNull
  public final TextView lblOrderQty;

  @NonNull
  public final TextView lblOrderType;

  @NonNull
  public final TextView lblOrderValue;

  @NonNull
  public final TextView lblPendingQty;

  @NonNull
  public final TextView lblProductType;

  @NonNull
  public final TextView lblQuote;

  @NonNull
  public final TextView lblRejectedReason;

  @NonNull
  public final TextView lblRequestID;

  @NonNull
  public final TextView lblTradedPrice;

  @NonNull
  public final TextView lblTradedQty;

  @NonNull
  public final TextView lblTriggerPrice;

  @NonNull
  public final LinearLayout linkBlock;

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
  public final TextView txtMarketType;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtOrderStatusToolbar;

  @NonNull
  public final TextView txtOrderValue;

  @NonNull
  public final TextView txtPendingQty;

  @NonNull
  public final TextView txtProductTypeValue;

  @NonNull
  public final TextView txtRejectedReason;

  @NonNull
  public final TextView txtRequestID;

  @NonNull
  public final TextView txtTradedPrice;

  @NonNull
  public final TextView txtTradedQty;

  @NonNull
  public final TextView txtTradedTime;

  @NonNull
  public final TextView txtTriggerPrice;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtXTSOrderStatus;

  /**
   * The item is the only non-final field and it is public, so any caller can replace it. This
   * class never reads it, and it starts as null.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Parameters come in the same order as the field declarations, and a subclass must pass them in
   * that order. Swapping two TextView arguments still compiles but stores the wrong view in each
   * field.
   */
  public BottomDialogTradeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout block, ConstraintLayout blockButton, ConstraintLayout blockHeader,
      TextView boLegDetailValue, TextView boLegIdValue,
      RowParentOrderTradeBookBinding bottomDialogToolbar, Button btnRepeatOrder, View div1,
      View div2, LinearLayout historyBlock, ImageView iconHistory, ImageView iconQuote,
      LinearLayout layoutMarketType, LinearLayout layoutRejectedReason,
      LinearLayout layoutRequestID, TextView lblAveragePrice, IconTextView lblClose,
      TextView lblDisclosedQty, TextView lblHistory, TextView lblMarketType, TextView lblOrderQty,
      TextView lblOrderType, TextView lblOrderValue, TextView lblPendingQty, TextView lblProductType,
      TextView lblQuote, TextView lblRejectedReason, TextView lblRequestID, TextView lblTradedPrice,
      TextView lblTradedQty, TextView lblTriggerPrice, LinearLayout linkBlock,
      TextView participantCodeValue, LinearLayout quoteBlock, TextView textOrderType,
      TextView txtAveragePrice, TextView txtDisclosedQty, TextView txtExchangeOrderNo,
      TextView txtMarketType, TextView txtOrderID, TextView txtOrderQty,
      TextView txtOrderStatusToolbar, TextView txtOrderValue, TextView txtPendingQty,
      TextView txtProductTypeValue, TextView txtRejectedReason, TextView txtRequestID,
      TextView txtTradedPrice, TextView txtTradedQty, TextView txtTradedTime, TextView txtTriggerPrice,
      TextView txtValidity, TextView txtXTSOrderStatus) {
    // Java requires this call to run first. _localFieldCount tells the base class how many
    // observable fields the subclass will watch, and the fields below are only assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.blockButton = blockButton;
    this.blockHeader = blockHeader;
    this.boLegDetailValue = boLegDetailValue;
    this.boLegIdValue = boLegIdValue;
    this.bottomDialogToolbar = bottomDialogToolbar;
    this.btnRepeatOrder = btnRepeatOrder;
    this.div1 = div1;
    this.div2 = div2;
    this.historyBlock = historyBlock;
    this.iconHistory = iconHistory;
    this.iconQuote = iconQuote;
    this.layoutMarketType = layoutMarketType;
    this.layoutRejectedReason = layoutRejectedReason;
    this.layoutRequestID = layoutRequestID;
    this.lblAveragePrice = lblAveragePrice;
    this.lblClose = lblClose;
    this.lblDisclosedQty = lblDisclosedQty;
    this.lblHistory = lblHistory;
    this.lblMarketType = lblMarketType;
    this.lblOrderQty = lblOrderQty;
    this.lblOrderType = lblOrderType;
    this.lblOrderValue = lblOrderValue;
    this.lblPendingQty = lblPendingQty;
    this.lblProductType = lblProductType;
    this.lblQuote = lblQuote;
    this.lblRejectedReason = lblRejectedReason;
    this.lblRequestID = lblRequestID;
    this.lblTradedPrice = lblTradedPrice;
    this.lblTradedQty = lblTradedQty;
    this.lblTriggerPrice = lblTriggerPrice;
    this.linkBlock = linkBlock;
    this.participantCodeValue = participantCodeValue;
    this.quoteBlock = quoteBlock;
    this.textOrderType = textOrderType;
    this.txtAveragePrice = txtAveragePrice;
    this.txtDisclosedQty = txtDisclosedQty;
    this.txtExchangeOrderNo = txtExchangeOrderNo;
    this.txtMarketType = txtMarketType;
    this.txtOrderID = txtOrderID;
    this.txtOrderQty = txtOrderQty;
    this.txtOrderStatusToolbar = txtOrderStatusToolbar;
    this.txtOrderValue = txtOrderValue;
    this.txtPendingQty = txtPendingQty;
    this.txtProductTypeValue = txtProductTypeValue;
    this.txtRejectedReason = txtRejectedReason;
    this.txtRequestID = txtRequestID;
    this.txtTradedPrice = txtTradedPrice;
    this.txtTradedQty = txtTradedQty;
    this.txtTradedTime = txtTradedTime;
    this.txtTriggerPrice = txtTriggerPrice;
    this.txtValidity = txtValidity;
    this.txtXTSOrderStatus = txtXTSOrderStatus;
  }
}
