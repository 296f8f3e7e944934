/*
 * Supplies the concrete binding for the balance-sheet item layout. A static table assigns each id
 * a slot from 1 to 13, mapBindings fills those slots plus the root in slot 0 in one walk of the
 * view tree, and the constructor casts each slot into the parent's fields. With no variables or
 * observed fields, the only state left is mDirtyFlags: it is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock. No view is
 * updated during a rebind.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemBalanceSheetFundamentalBindingImpl extends ItemBalanceSheetFundamentalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots 1 to 13 cover every id. The ids drop_open and drop_close land in slots 4 and 5 and
        // feed the fields dropOpen and dropClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CashFlowLayout, 1);
        sViewsWithIds.put(R.id.LayoutParticularBalance, 2);
        sViewsWithIds.put(R.id.dropLayout, 3);
        sViewsWithIds.put(R.id.drop_open, 4);
        sViewsWithIds.put(R.id.drop_close, 5);
        sViewsWithIds.put(R.id.valueParticularBalance, 6);
        sViewsWithIds.put(R.id.valueDate1balance, 7);
        sViewsWithIds.put(R.id.valueDate2balance, 8);
        sViewsWithIds.put(R.id.valueDate3balance, 9);
        sViewsWithIds.put(R.id.valueDate4balance, 10);
        sViewsWithIds.put(R.id.valueDate5balance, 11);
        sViewsWithIds.put(R.id.constraintLayout9, 12);
        sViewsWithIds.put(R.id.recyclerViewSubBalanceSheet, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBalanceSheetFundamentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus thirteen ids; each view is placed at the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemBalanceSheetFundamentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters while each index follows the table. For
        // example, CashFlowLayout comes from slot 1, but recyclerViewSubBalanceSheet, the seventh
        // argument, comes from slot 13. An index that does not match its id's slot yields the
        // wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once all fields are set. It replaces the all-ones starting flag with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked on the same monitor as hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; it only schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
