/*
 * Declares the binding type for the index grid cell: four TextViews, the bindable
 * IndicesItemViewModel, and inflate helpers for the item_indices_grid layout. Subclasses supply
 * setViewModel and the rebinding work.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemIndicesGridBinding extends ViewDataBinding {

    /**
     * The model last given to setViewModel; subclasses read it during a binding pass.
     */
    @Bindable
    public com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView valuePrice;
    @NonNull
    public final android.widget.TextView valuePriceChange;
    @NonNull
    public final android.widget.TextView valuePricePercentChange;
    @NonNull
    public final android.widget.TextView valueSymbolName;

    /**
     * Stores views the caller has already located. _localFieldCount tells the base class how many
     * observables the subclass will track.
     */
    public ItemIndicesGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView valuePrice, android.widget.TextView valuePriceChange, android.widget.TextView valuePricePercentChange, android.widget.TextView valueSymbolName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valuePrice = valuePrice;
        this.valuePriceChange = valuePriceChange;
        this.valuePricePercentChange = valuePricePercentChange;
        this.valueSymbolName = valueSymbolName;
    }
    public abstract void setViewModel(@Nullable com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemIndicesGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_indices_grid and returns the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static ItemIndicesGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemIndicesGridBinding>inflateInternal(inflater, R.layout.item_indices_grid, root, attachToRoot, component);
    }
}
