/*
 * Declares the views of the cash-flow fundamentals row: a ConstraintLayout, a particular label and
 * five date-value TextViews, all stored in final fields by the constructor. The two static inflate
 * methods build layout item_cash_flow_fundamental through ViewDataBinding.inflateInternal and cast
 * the result to this type. The shorter overload supplies the default binding component from
 * DataBindingUtil.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemCashFlowFundamentalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout CashFlowLayout;
    @NonNull
    public final android.widget.TextView valueDate1;
    @NonNull
    public final android.widget.TextView valueDate2;
    @NonNull
    public final android.widget.TextView valueDate3;
    @NonNull
    public final android.widget.TextView valueDate4;
    @NonNull
    public final android.widget.TextView valueDate5;
    @NonNull
    public final android.widget.TextView valueParticular;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields a
     * subclass will track; every view argument must already be resolved from the inflated root.
     */
    public ItemCashFlowFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout CashFlowLayout
        , android.widget.TextView valueDate1
        , android.widget.TextView valueDate2
        , android.widget.TextView valueDate3
        , android.widget.TextView valueDate4
        , android.widget.TextView valueDate5
        , android.widget.TextView valueParticular
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CashFlowLayout = CashFlowLayout;
        this.valueDate1 = valueDate1;
        this.valueDate2 = valueDate2;
        this.valueDate3 = valueDate3;
        this.valueDate4 = valueDate4;
        this.valueDate5 = valueDate5;
        this.valueParticular = valueParticular;
    }

    @NonNull
    public static ItemCashFlowFundamentalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row takes the parent's layout params
        // without being added to it, as list adapters need.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCashFlowFundamentalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding; the cast assumes the layout's binding
        // class extends this one.
        return (ItemCashFlowFundamentalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_flow_fundamental, root, attachToRoot, component);
    }
}
