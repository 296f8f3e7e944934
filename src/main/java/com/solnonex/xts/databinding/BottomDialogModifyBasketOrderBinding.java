/*
 * Holds final references to the named views of a dialog layout, including a nested
 * ItemBasketScripBinding for an included row. The constructor stores each argument unchanged after
 * passing the component, root and observed-field count to ViewDataBinding. Subclasses supply the
 * views in parameter order.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Adds no variables or binding logic, only these view references; subclasses carry the flag
 * handling and executeBindings.
 */
public abstract class BottomDialogModifyBasketOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout block;
    @NonNull
    public final ConstraintLayout blockButton;
    @NonNull
    public final ConstraintLayout blockHeader;
    /**
     * A nested binding rather than a view, so its dirty state and rebinds are separate and a
     * subclass must forward them.
     */
    @NonNull
    public final com.solnonex.xts.databinding.ItemBasketScripBinding bottomDialogToolbar;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnModify;
    @NonNull
    public final View div1;
    @NonNull
    public final View div2;
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView lblClose;
    @NonNull
    public final TextView lblDisclosedQty;
    @NonNull
    public final TextView lblOrderPrice;
    @NonNull
    public final TextView lblOrderQty;
    @NonNull
    public final TextView lblOrderType;
    @NonNull
    public final TextView lblProductType;
    @NonNull
    public final TextView textOrderType;
    @NonNull
    public final TextView txtDisclosedQty;
    @NonNull
    public final TextView txtOrderPrice;
    @NonNull
    public final TextView txtOrderQty;
    @NonNull
    public final TextView txtOrderStatusToolbar;
    @NonNull
    public final TextView txtProductTypeValue;
    @NonNull
    public final TextView txtTriggerPriceValue;
    @NonNull
    public final TextView txtValidity;
    /**
     * Arguments are positional, and parameters of the same type can be swapped without a compile
     * error. The order here must match the order in which a subclass casts its slots.
     */
    public BottomDialogModifyBasketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout block
        , ConstraintLayout blockButton
        , ConstraintLayout blockHeader
        , com.solnonex.xts.databinding.ItemBasketScripBinding bottomDialogToolbar
        , Button btnCancel
        , Button btnModify
        , View div1
        , View div2
        , com.solnonex.xts.ui.textView.IconTextView lblClose
        , TextView lblDisclosedQty
        , TextView lblOrderPrice
        , TextView lblOrderQty
        , TextView lblOrderType
        , TextView lblProductType
        , TextView textOrderType
        , TextView txtDisclosedQty
        , TextView txtOrderPrice
        , TextView txtOrderQty
        , TextView txtOrderStatusToolbar
        , TextView txtProductTypeValue
        , TextView txtTriggerPriceValue
        , TextView txtValidity
    ) {
        // _localFieldCount sizes the base class's table of observed fields, and it must cover
        // every index later passed to updateRegistration or setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each is assigned exactly once here, in declaration order.
        this.block = block;
        this.blockButton = blockButton;
        this.blockHeader = blockHeader;
        this.bottomDialogToolbar = bottomDialogToolbar;
        this.btnCancel = btnCancel;
        this.btnModify = btnModify;
        this.div1 = div1;
        this.div2 = div2;
        this.lblClose = lblClose;
        this.lblDisclosedQty = lblDisclosedQty;
        this.lblOrderPrice = lblOrderPrice;
        this.lblOrderQty = lblOrderQty;
        this.lblOrderType = lblOrderType;
        this.lblProductType = lblProductType;
        this.textOrderType = textOrderType;
        this.txtDisclosedQty = txtDisclosedQty;
        this.txtOrderPrice = txtOrderPrice;
        this.txtOrderQty = txtOrderQty;
        this.txtOrderStatusToolbar = txtOrderStatusToolbar;
        this.txtProductTypeValue = txtProductTypeValue;
        this.txtTriggerPriceValue = txtTriggerPriceValue;
        this.txtValidity = txtValidity;
    }

}
