/*
 * Builds the binding for the authorized-data item. A static table from id to slot lets mapBindings
 * gather fifteen views, with slot 0 holding the root. The constructor casts each slot into the
 * parent's fields and keeps the root as mboundView0. No variables or observed fields exist, so the
 * only state after construction is mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it, each under the instance lock. executeBindings writes no view;
 * callers change views through the public fields.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class ItemAuthorizedDataBindingImpl extends ItemAuthorizedDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 holds the root, so the ids take slots 1 to 14. This file imports
        // com.solnonex.R while mixing in xts.R ids, and the two must agree on names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout1, 2);
        sViewsWithIds.put(R.id.txtISINNumber, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblQty, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtQty, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout2, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblRequestID, 7);
        sViewsWithIds.put(R.id.txtRequestID, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTransactionId, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtTransactionId, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTransactionRequestID, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtTransactionRequestID, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout3, 13);
        // authChecked takes the last slot, 14, which is why the array passed to mapBindings holds
        // 15 entries.
        sViewsWithIds.put(com.solnonex.xts.R.id.authChecked, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAuthorizedDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root in slot 0 plus the fourteen ids in slots 1 to 14. A slot with no
        // matching view keeps Java's default of null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemAuthorizedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the CheckBox is
        // first in the list but comes from bindings[14], and txtISINNumber comes from slot 3. A
        // view whose class differs from its cast throws ClassCastException before any field is
        // set.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The root gets its own field here because the parent declares no field for slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled rebind sees every field set. It replaces the all-ones
        // starting flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as hasPendingBindings and executeBindings, so the write
                // cannot interleave with their reads or clears.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the lock; it only asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view update happens here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
