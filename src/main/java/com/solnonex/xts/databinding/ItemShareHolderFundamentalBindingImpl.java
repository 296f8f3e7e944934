/*
 * Fills the shareholder fundamentals binding from an inflated view tree and does no other work at
 * bind time. All twelve child views are found by id into slots 1 to 12 of a thirteen-slot array,
 * with the root ConstraintLayout in slot 0. They are then cast and handed to the base constructor.
 * With no variables and no observed fields, the dirty flag only records whether a bind is pending:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public class ItemShareHolderFundamentalBindingImpl extends ItemShareHolderFundamentalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers from 1 to 12 must match the indexes read in the constructor; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.CashFlowLayout, 1);
        sViewsWithIds.put(R.id.LayoutParticularBalance, 2);
        sViewsWithIds.put(R.id.dropLayout, 3);
        sViewsWithIds.put(R.id.drop_open, 4);
        sViewsWithIds.put(R.id.drop_close, 5);
        sViewsWithIds.put(R.id.valueParticularHolder, 6);
        sViewsWithIds.put(R.id.valueDate1Holder, 7);
        sViewsWithIds.put(R.id.valueDate2Holder, 8);
        sViewsWithIds.put(R.id.valueDate3Holder, 9);
        sViewsWithIds.put(R.id.valueDate4Holder, 10);
        sViewsWithIds.put(R.id.constraintLayout9, 11);
        sViewsWithIds.put(R.id.recyclerViewSubHolder, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1;
    public ItemShareHolderFundamentalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemShareHolderFundamentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slots are read out
        // of order: dropClose is slot 5, dropOpen is slot 4, and valueParticularHolder, in slot 6,
        // comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (IconTextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (IconTextView) bindings[4]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried into mapping.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can be reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is what turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
