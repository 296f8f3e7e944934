/*
 * Binds the market layout: mapBindings places the root CoordinatorLayout in slot 0 and finds the
 * tab layout and view pager by id for slots 1 and 2, and the constructor passes them up in that
 * order. A MarketViewModel can be set through setVariable or setMarketView, but no expression
 * reads it, so executeBindings only clears the dirty bits and writes to no view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.R;
import com.solnonex.xts.view.marketsTab.market.MarketViewModel;

public class FragmentMarketBindingImpl extends FragmentMarketBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutMarket, 1);
        sViewsWithIds.put(R.id.viewPagerMarket, 2);
    }

    public FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are tracked, so no field change ever arrives and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.coordinatorLayoutMarket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single dirty bit here; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (74 == variableId) {
            setMarketView((MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketView(MarketViewModel MarketView) {
        this.mMarketView = MarketView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
