/*
 * Binds the watchlist view-menu layout, which has ten slots, no includes and no bound expressions
 * or variables. The constructor resolves the views by id, passes them to the base class and
 * schedules a first pass. Afterwards the dirty-flag word only records that a pass is pending, and
 * executeBindings clears it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class WatchlistViewMenuBindingImpl extends WatchlistViewMenuBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Slots 1 to 9 come from these ids; slot 0 is the root layout, giving ten slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listLayout, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.imgList, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtEdit, 3);
        sViewsWithIds.put(R.id.cardLayout, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.imgCard, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSettings, 6);
        sViewsWithIds.put(R.id.heatMapLayout, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.imgHeatMap, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.buyText, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WatchlistViewMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 10 entries indexed by the slot numbers above, and the second
        // constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WatchlistViewMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and marks a pending full pass.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
