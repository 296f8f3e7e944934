/*
 * Holds final references to the views of a dialog layout: buttons, text views, image views and
 * containers. It also holds a nested RowParentOrderTradeBookBinding for an included row and a
 * nullable GroupData item. The constructor passes the component, root and observed-field count to
 * ViewDataBinding, then stores each view argument unchanged. Subclasses pass views in parameter
 * order and are responsible for assigning mItem and reacting to its changes.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it defines no binding logic. Beyond ViewDataBinding it adds only these view
 * references and mItem.
 */
public abstract class BottomDialogOrderBookBinding extends ViewDataBinding {
    /**
     * Container views such as block, linkBlock, quoteBlock and historyBlock are kept only as
     * references. Their children have fields of their own.
     */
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
     * A nested binding for an included row with its own dirty state. A subclass must register it
     * and forward invalidation and execution to it.
     */
    @NonNull
    public final com.solnonex.xts.databinding.RowParentOrderTradeBookBinding bottomDialogToolbar;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnModify;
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
    @NonNull
    public final TextView lblAveragePrice;
    /**
     * Typed as the app's IconTextView, so the view passed here must be that class or a subclass of
     * it.
     */
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView lblClose;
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
    /**
     * A plain reference: nothing here writes its text, so any value shown comes from a subclass or
     * caller.
     */
    @NonNull
    public final TextView txtOrderStatusToolbar;
    @NonNull
    public final TextView txtPendingQty;
    @NonNull
    public final TextView txtProductTypeValue;
    @NonNull
    public final TextView txtRequestID;
    @NonNull
    public final TextView txtTradedPrice;
    @NonNull
    public final TextView txtTradedQty;
    @NonNull
    public final TextView txtTriggerPriceValue;
    @NonNull
    public final TextView txtValidity;

    /**
     * The bound data item. It is null until assigned and is not final, so it can be replaced on
     * later binds, and readers must handle null.
     */
    @Nullable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * Parameters are positional and many share the type TextView, so a reordering still compiles
     * but puts views in the wrong fields. The order must match the order in which a subclass casts
     * its slots.
     */
    public BottomDialogOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout block
        , ConstraintLayout blockButton
        , ConstraintLayout blockHeader
        , TextView boLegDetailValue
        , TextView boLegIdValue
        , com.solnonex.xts.databinding.RowParentOrderTradeBookBinding bottomDialogToolbar
        , Button btnCancel
        , Button btnModify
        , View div1
        , View div2
        , LinearLayout historyBlock
        , ImageView iconHistory
        , ImageView iconQuote
        , TextView lblAveragePrice
        , com.solnonex.xts.ui.textView.IconTextView lblClose
        , TextView lblDisclosedQty
        , TextView lblHistory
        , TextView lblOrderPrice
        , TextView lblOrderQty
        , TextView lblOrderType
        , TextView lblPendingQty
        , TextView lblProductType
        , TextView lblQuote
        , TextView lblTradedPrice
        , TextView lblTradedQty
        , LinearLayout linkBlock
        , TextView modificationCountValue
        , TextView orderExpiryDateValue
        , TextView participantCode
        , TextView participantCodeValue
        , LinearLayout quoteBlock
        , TextView textOrderType
        , TextView txtAveragePrice
        , TextView txtDisclosedQty
        , TextView txtExchangeOrderNo
        , TextView txtIsAMO
        , TextView txtModifiedBy
        , TextView txtOrderID
        , TextView txtOrderPrice
        , TextView txtOrderQty
        , TextView txtOrderStatusToolbar
        , TextView txtPendingQty
        , TextView txtProductTypeValue
        , TextView txtRequestID
        , TextView txtTradedPrice
        , TextView txtTradedQty
        , TextView txtTriggerPriceValue
        , TextView txtValidity
    ) {
        // The observed-field count sizes the base class's change-listener table. Every local field
        // index used later must be below it.
        super(_bindingComponent, _root, _localFieldCount);
        // All view fields are final and are each set exactly once here, in declaration order.
        // mItem is left at null.
        this.block = block;
        this.blockButton = blockButton;
        this.blockHeader = blockHeader;
        this.boLegDetailValue = boLegDetailValue;
        this.boLegIdValue = boLegIdValue;
        this.bottomDialogToolbar = bottomDialogToolbar;
        this.btnCancel = btnCancel;
        this.btnModify = btnModify;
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
        this.txtRequestID = txtRequestID;
        this.txtTradedPrice = txtTradedPrice;
        this.txtTradedQty = txtTradedQty;
        this.txtTriggerPriceValue = txtTriggerPriceValue;
        this.txtValidity = txtValidity;
    }
}
