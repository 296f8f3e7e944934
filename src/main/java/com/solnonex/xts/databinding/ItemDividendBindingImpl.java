/*
 * Connects the dividend row's views to the base class without binding any data. Views are found by
 * id through sViewsWithIds, the dirty state uses one full-rebind bit, and executeBindings only
 * clears that bit. Any text these views show has to be set by code that holds the binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemDividendBindingImpl extends ItemDividendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds


= new android.util.SparseIntArray();
        static {
    // Each id gets its own slot from 1 to 5; slot 0 holds the root, so the array size of 6 in the
    // constructor covers all slots.
    sViewsWithIds.put(R.id.dividendContainer, 1);
    sViewsWithIds.put(R.id.valDividendDate, 2);
    sViewsWithIds.put(R.id.valRecordDate, 3);
    sViewsWithIds.put(R.id.valDividendPer, 4);
    sViewsWithIds.put(R.id.valInterim, 5);
}

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemDividendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDividendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every id and stores nothing, so a caller cannot tell from the
            // result that a variable was not applied.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after each pass, since no view
        // values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
