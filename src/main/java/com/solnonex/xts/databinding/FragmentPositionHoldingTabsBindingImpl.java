/*
 * Binds the position-holding tabs layout. The root is located by its binding tag and the tab strip
 * and pager by id, then all three are handed to the parent constructor. The layout has no
 * observable fields and no expressions, so a rebind only clears the dirty flags, and the view
 * model variable is just stored.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.positionHolding.PositionHoldingTabViewModel;

public class FragmentPositionHoldingTabsBindingImpl extends FragmentPositionHoldingTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 use ids from the imported com.solnonex.R; slot 0 is the root, so
        // mapBindings needs three slots.
        sViewsWithIds.put(R.id.positionHoldingTabs, 1);
        sViewsWithIds.put(R.id.viewPagerPositionHolding, 2);
    }

    public FragmentPositionHoldingTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPositionHoldingTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.coordinatorLayoutPositionHoldingTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setPositionHoldingViewTab((PositionHoldingTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting dirty bits or requesting a rebind, since executeBindings
     * reads nothing from it.
     */
    public void setPositionHoldingViewTab(@Nullable PositionHoldingTabViewModel PositionHoldingViewTab) {
        this.mPositionHoldingViewTab = PositionHoldingViewTab;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to apply, a pass only clears the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
