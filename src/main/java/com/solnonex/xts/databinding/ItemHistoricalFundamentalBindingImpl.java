/*
 * Concrete binding for the historical fundamental row. It finds the eight identified views once
 * and stores them in the abstract parent's fields. The layout binds no expressions and declares no
 * variables, so the dirty-flag cycle has a single "invalidate all" bit. executeBindings only
 * clears that bit and writes nothing to the views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemHistoricalFundamentalBindingImpl extends ItemHistoricalFundamentalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
        // here because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.HistoricalLayout, 1);
        sViewsWithIds.put(R.id.valHistoricalDate, 2);
        sViewsWithIds.put(R.id.valOpenPrice2, 3);
        sViewsWithIds.put(R.id.valHighPrice2, 4);
        sViewsWithIds.put(R.id.valLowPrice2, 5);
        sViewsWithIds.put(R.id.valClosePrice2, 6);
        sViewsWithIds.put(R.id.valShareVolume2, 7);
        sViewsWithIds.put(R.id.valTurnover, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoricalFundamentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root in slot 0 plus the eight ids mapped above, so the highest
        // index used, 8, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHistoricalFundamentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in slot order. For example,
        // slot 6 is R.id.valClosePrice2 in the map, and it feeds the valClosePrice2 parameter. A
        // local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so that it is not mistaken for an unbound tagged view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines (see the flag mapping below).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set and then ignored, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write into views, so a pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
