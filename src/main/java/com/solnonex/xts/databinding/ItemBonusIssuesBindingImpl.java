/*
 * Concrete binding for the bonus issues row. Ids for the container and two text views take slots 1
 * to 3, mapBindings fills a four-slot array from the inflated tree, and the constructor hands
 * slots 1 to 3 to the superclass and keeps slot 0 as the root ConstraintLayout. A lock-guarded
 * flag records whether a rebind is pending, and executeBindings only clears it.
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

public class ItemBonusIssuesBindingImpl extends ItemBonusIssuesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        // Record date is slot 2 and bonus ratio slot 3, while the superclass takes the ratio
        // first, so the constructor passes bindings[3] before bindings[2].
        sViewsWithIds.put(com.solnonex.xts.R.id.val_record_Date, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.val_bonusRatio, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemBonusIssuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBonusIssuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // mboundView0 takes the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, leaving a rebind pending after
                // construction.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
