/*
 * Declares the binding for a sector list item: the three views it exposes, the SectorItemViewModel
 * it renders, and static inflate helpers that build it from R.layout.item_sector.
 * ItemSectorBindingImpl supplies setViewModel, which stores mViewModel and refreshes the two text
 * views.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.marketsTab.sector.SectorItemViewModel;

public abstract class ItemSectorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout gridLayout;
    @NonNull
    public final TextView valueSectorName;
    @NonNull
    public final TextView valueSectorPercentPrice;

    /**
     * Read by the subclass during its binding pass; set it through setViewModel so the change is
     * also marked for a rebind.
     */
    public SectorItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass can watch;
     * ItemSectorBindingImpl passes 2.
     */
    public ItemSectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout gridLayout, TextView valueSectorName, TextView valueSectorPercentPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
        this.valueSectorName = valueSectorName;
        this.valueSectorPercentPrice = valueSectorPercentPrice;
    }

    public abstract void setViewModel( SectorItemViewModel ViewModel);

    @NonNull
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, attaching the
        // view to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sector, root, attachToRoot, component);
    }
}
