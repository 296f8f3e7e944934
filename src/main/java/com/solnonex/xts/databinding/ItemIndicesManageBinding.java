/*
 * Declares the binding type for the manage-indices row layout: twelve views handed in by a
 * subclass, three bindable variables, and inflate helpers for the item_indices_manage layout. Only
 * setViewModel is declared for setting a variable, so binding logic and any use of the other two
 * variables live in the subclass.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.marketData.MarketData;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesItemViewModel;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel;

public abstract class ItemIndicesManageBinding extends ViewDataBinding {

    /**
     * The bindable variables a subclass reads when it binds; mViewModel is the one written through
     * setViewModel.
     */
    @Bindable
    public IndianIndicesViewModel mIndianIndicesViewModel;
    @Bindable
    public MarketData mIndexMarketData;
    @Bindable
    public IndianIndicesItemViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block2;
    @NonNull
    public final android.widget.CheckBox checkboxQuestion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView lblHigh;
    @NonNull
    public final android.widget.TextView lblLow;
    @NonNull
    public final android.widget.TextView txtHigh;
    @NonNull
    public final android.widget.TextView txtIndexName;
    @NonNull
    public final android.widget.TextView txtLTP;
    @NonNull
    public final android.widget.TextView txtLow;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtPricePercent;

    /**
     * Only stores the views in the order of its parameters. Locating them and choosing
     * _localFieldCount is up to the caller.
     */
    public ItemIndicesManageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout block1, androidx.constraintlayout.widget.ConstraintLayout block2, android.widget.CheckBox checkboxQuestion, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView lblHigh, android.widget.TextView lblLow, android.widget.TextView txtHigh, android.widget.TextView txtIndexName, android.widget.TextView txtLTP, android.widget.TextView txtLow, android.widget.TextView txtPrice, android.widget.TextView txtPricePercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.block2 = block2;
        this.checkboxQuestion = checkboxQuestion;
        this.container = container;
        this.lblHigh = lblHigh;
        this.lblLow = lblLow;
        this.txtHigh = txtHigh;
        this.txtIndexName = txtIndexName;
        this.txtLTP = txtLTP;
        this.txtLow = txtLow;
        this.txtPrice = txtPrice;
        this.txtPricePercent = txtPricePercent;
    }
    public abstract void setViewModel(@Nullable IndianIndicesItemViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemIndicesManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_indices_manage and returns the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static ItemIndicesManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemIndicesManageBinding>inflateInternal(inflater, R.layout.item_indices_manage, root, attachToRoot, component);
    }
}
