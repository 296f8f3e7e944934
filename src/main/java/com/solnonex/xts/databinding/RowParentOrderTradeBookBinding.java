/*
 * Holds the view references for an order or trade book row, including its checkbox and trade
 * divider, along with the GroupData item bound to it. A subclass supplies the views through the
 * constructor in parameter order. The static inflate methods inflate
 * R.layout.row_parent_order_trade_book and return the binding built for it. The shorter inflate
 * uses the default binding component, and the longer one accepts any component object. getItem
 * returns mItem, and setting it is left to the subclass's setItem.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class RowParentOrderTradeBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block3;
    /**
     * The checkbox is the only CheckBox in this row, which sets it apart from the open-book row.
     */
    @NonNull
    public final android.widget.CheckBox chkOrderBook;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * The trade divider is a ConstraintLayout, not a plain View, so it can hold child views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dividerTrade;
    @NonNull
    public final android.view.View dragHandle1;
    @NonNull
    public final android.widget.ImageView iconClock;
    @NonNull
    public final android.widget.TextView lblLTP;
    @NonNull
    public final android.widget.TextView lblPrice;
    @NonNull
    public final android.widget.TextView txtAction;
    @NonNull
    public final android.widget.TextView txtAtTheRate;
    @NonNull
    public final android.widget.TextView txtCompletedOrder;
    @NonNull
    public final android.widget.TextView txtExchange;
    @NonNull
    public final android.widget.TextView txtOrderStatus;
    @NonNull
    public final android.widget.TextView txtOrderType;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtProductType;
    @NonNull
    public final android.widget.TextView txtQuantity;
    @NonNull
    public final android.widget.TextView txtScripExpire;
    @NonNull
    public final android.widget.TextView txtSeries;
    @NonNull
    public final android.widget.TextView txtSlash;
    @NonNull
    public final android.widget.TextView txtSymbolName;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTotalOrder;
    /**
     * Public and not final. It is null until a subclass's setItem stores an item.
     */
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * The view parameters are alphabetical by field name. A subclass must pass them in this order,
     * because same-typed views swapped by mistake would still compile.
     */
    public RowParentOrderTradeBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout block1, androidx.constraintlayout.widget.ConstraintLayout block2, androidx.constraintlayout.widget.ConstraintLayout block3, android.widget.CheckBox chkOrderBook, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout dividerTrade, android.view.View dragHandle1, android.widget.ImageView iconClock, android.widget.TextView lblLTP, android.widget.TextView lblPrice, android.widget.TextView txtAction, android.widget.TextView txtAtTheRate, android.widget.TextView txtCompletedOrder, android.widget.TextView txtExchange, android.widget.TextView txtOrderStatus, android.widget.TextView txtOrderType, android.widget.TextView txtPrice, android.widget.TextView txtProductType, android.widget.TextView txtQuantity, android.widget.TextView txtScripExpire, android.widget.TextView txtSeries, android.widget.TextView txtSlash, android.widget.TextView txtSymbolName, android.widget.TextView txtTime, android.widget.TextView txtTotalOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.chkOrderBook = chkOrderBook;
        this.container = container;
        this.dividerTrade = dividerTrade;
        this.dragHandle1 = dragHandle1;
        this.iconClock = iconClock;
        this.lblLTP = lblLTP;
        this.lblPrice = lblPrice;
        this.txtAction = txtAction;
        this.txtAtTheRate = txtAtTheRate;
        this.txtCompletedOrder = txtCompletedOrder;
        this.txtExchange = txtExchange;
        this.txtOrderStatus = txtOrderStatus;
        this.txtOrderType = txtOrderType;
        this.txtPrice = txtPrice;
        this.txtProductType = txtProductType;
        this.txtQuantity = txtQuantity;
        this.txtScripExpire = txtScripExpire;
        this.txtSeries = txtSeries;
        this.txtSlash = txtSlash;
        this.txtSymbolName = txtSymbolName;
        this.txtTime = txtTime;
        this.txtTotalOrder = txtTotalOrder;
    }
    /**
     * Each subclass decides whether setting the item also registers an observer and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item);

    @Nullable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {
      return mItem;
    }
    @NonNull
    public static RowParentOrderTradeBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentOrderTradeBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate. The cast holds
        // only while this layout resource maps to this binding type.
        return (RowParentOrderTradeBookBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_parent_order_trade_book, root, attachToRoot, component);
    }
}
