/*
 * Backs the fund-history detail row with a view binding. A static id table tells mapBindings which
 * slot of the bindings array each inflated view fills, and the constructor passes those views to
 * the base class, then schedules a first bind. Pending work is kept as bits in mDirtyFlags, which
 * these methods change only under a lock on the binding. setItem stores the row data without
 * setting a bit, and executeBindings just clears the bits, so no view text is written here.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public class ItemFundHistoryDetailBindingImpl extends ItemFundHistoryDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array; slot 0 is the root, so the listed ids
     * fill slots 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.bankName, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.timeText, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout1, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.transactionModeValue, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.transactionIdValue, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout2, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.transactionStatusValue, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout3, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.amountValue, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemFundHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root plus the 11 slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemFundHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange; each cast takes the view from its slot in the order the base constructor
        // expects.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; assigning rather than OR-ing replaces the
                // all-ones start value.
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
        // 58 is the id for the item variable; any other id returns false so the caller knows it
        // was not handled.
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // fieldId 0 means the whole observed object changed; it sets flag 0 (0x1), and other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
