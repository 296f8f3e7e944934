/*
 * Concrete binding for the more-holdings fundamental row. It locates thirteen identified views
 * through a single mapBindings pass and hands them to the parent constructor. The layout has no
 * binding expressions or variables. As a result, the dirty-flag state holds only the "invalidate
 * all" bit, and executeBindings just clears it without touching the views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemHoldingMoreHoldingsFundamentalBindingImpl extends ItemHoldingMoreHoldingsFundamentalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 13 in the bindings array. Slot 0 is reserved for the root.
        // The divider views are registered as R.id.view_4, R.id.view_14 and so on, but they
        // surface as the fields view4, view14 and so on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.valueName, 1);
        sViewsWithIds.put(R.id.txtDec2022, 2);
        sViewsWithIds.put(R.id.view_4, 3);
        sViewsWithIds.put(R.id.txtDec2022Per, 4);
        sViewsWithIds.put(R.id.txtSep2022, 5);
        sViewsWithIds.put(R.id.view_14, 6);
        sViewsWithIds.put(R.id.txtSep2022Per, 7);
        sViewsWithIds.put(R.id.txtJun2022, 8);
        sViewsWithIds.put(R.id.view_24, 9);
        sViewsWithIds.put(R.id.txtJun2022Per, 10);
        sViewsWithIds.put(R.id.txtMar2022, 11);
        sViewsWithIds.put(R.id.view_34, 12);
        sViewsWithIds.put(R.id.txtMar2022Per, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHoldingMoreHoldingsFundamentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the root plus the thirteen mapped ids, so every index from 0 to 13 is
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHoldingMoreHoldingsFundamentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, txtDec2022 is
        // slot 2 and txtDec2022Per is slot 4, while view4 comes last as slot 3. A local field
        // count of 0 means that nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root so that the binding runtime does not treat it as an
        // unbound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole flag this binding uses.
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
            // Returns true for every id even though nothing is stored, because no variables exist
            // to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no bound values exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
