/*
 * Holds the view references for an open-book order row, along with the GroupData item currently
 * bound to it. A subclass constructor picks each view out of its bindings array and passes them
 * here in parameter order. This constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores every view in a final field. It has no inflate or accessor methods
 * of its own.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowParentOpenBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * The divider is typed as a ConstraintLayout, not a plain View, so it can hold child views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout divider;
    /**
     * The drag handle is held only as a plain View, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View dragHandle1;
    /**
     * This is the only ImageView in the row. Every other leaf view is a TextView.
     */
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
     * Public and not final. The subclass's setItem writes it, and it stays null until then.
     */
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * Parameters are in alphabetical order by field name. A subclass must pass the views in
     * exactly this order, because several share a type and a swap would not cause a compile error.
     */
    public RowParentOpenBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout block1, androidx.constraintlayout.widget.ConstraintLayout block2, androidx.constraintlayout.widget.ConstraintLayout block3, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout divider, android.view.View dragHandle1, android.widget.ImageView iconClock, android.widget.TextView lblLTP, android.widget.TextView lblPrice, android.widget.TextView txtAction, android.widget.TextView txtAtTheRate, android.widget.TextView txtCompletedOrder, android.widget.TextView txtExchange, android.widget.TextView txtOrderStatus, android.widget.TextView txtOrderType, android.widget.TextView txtPrice, android.widget.TextView txtProductType, android.widget.TextView txtQuantity, android.widget.TextView txtScripExpire, android.widget.TextView txtSeries, android.widget.TextView txtSlash, android.widget.TextView txtSymbolName, android.widget.TextView txtTime, android.widget.TextView txtTotalOrder) {
        // The ViewDataBinding state must be set up before any field is assigned, since Java
        // requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.container = container;
        this.divider = divider;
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
}
