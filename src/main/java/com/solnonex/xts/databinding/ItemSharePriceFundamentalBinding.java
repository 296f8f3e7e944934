/*
 * Declares the binding for a share price fundamentals row: a ConstraintLayout and seven TextViews
 * for year, open, high, low, close, volume and value, each non-null. It carries no variables. The
 * static inflate methods build it from R.layout.item_share_price_fundamental, and
 * ItemSharePriceFundamentalBindingImpl supplies the views.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class ItemSharePriceFundamentalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ShareLayout;
    @NonNull
    public final TextView valClosePrice;
    @NonNull
    public final TextView valHighPrice;
    @NonNull
    public final TextView valLowPrice;
    @NonNull
    public final TextView valOpenPrice;
    @NonNull
    public final TextView valShareValue;
    @NonNull
    public final TextView valShareVolume;
    @NonNull
    public final TextView valShareYear;

    /**
     * The fields are stored exactly as passed; ItemSharePriceFundamentalBindingImpl passes 0
     * observed fields.
     */
    public ItemSharePriceFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ShareLayout, TextView valClosePrice, TextView valHighPrice, TextView valLowPrice, TextView valOpenPrice, TextView valShareValue, TextView valShareVolume, TextView valShareYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ShareLayout = ShareLayout;
        this.valClosePrice = valClosePrice;
        this.valHighPrice = valHighPrice;
        this.valLowPrice = valLowPrice;
        this.valOpenPrice = valOpenPrice;
        this.valShareValue = valShareValue;
        this.valShareVolume = valShareVolume;
        this.valShareYear = valShareYear;
    }

    @NonNull
    public static ItemSharePriceFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSharePriceFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does both the inflation and the creation of the binding for the given
        // layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_price_fundamental, root, attachToRoot, component);
    }
}
