/*
 * Builds the quarterly-result row binding from an inflated row: nine views are found by id into
 * slots 1 to 9, and the root fills slot 0. The constructor reorders the slots into the superclass
 * parameter order. invalidateAll then sets a one-bit dirty mask under the object's lock and
 * schedules a pass that ends in executeBindings, since the layout evaluates no expressions.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Binding with no variables: the adapter sets the texts itself, so a rebind only clears the
 * dirty flags.
 */
public class ItemQuarterlyResultFundamentalBindingImpl extends ItemQuarterlyResultFundamentalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The particular label takes slot 1 and the quarter values take slots 2 to 9, so quarter n
        // sits in slot n + 1; for example, valueDate8Quarterly is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueParticularQuarterly, 1);
        sViewsWithIds.put(R.id.valueDate1Quarterly, 2);
        sViewsWithIds.put(R.id.valueDate2Quarterly, 3);
        sViewsWithIds.put(R.id.valueDate3Quarterly, 4);
        sViewsWithIds.put(R.id.valueDate4Quarterly, 5);
        sViewsWithIds.put(R.id.valueDate5Quarterly, 6);
        sViewsWithIds.put(R.id.valueDate6Quarterly, 7);
        sViewsWithIds.put(R.id.valueDate7Quarterly, 8);
        sViewsWithIds.put(R.id.valueDate8Quarterly, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuarterlyResultFundamentalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views found by id take slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 to 9 go first for the eight values and slot 1 goes last for the particular label,
     * matching the superclass order; all nine views must be TextViews.
     */
    public ItemQuarterlyResultFundamentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask becomes 1, overwriting the all-ones initial value, so work stays
                // pending until the pass runs.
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
        // The layout declares no variables; like the other variable-free bindings, every id
        // is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
