/*
 * Concrete binding for the board meeting row. sViewsWithIds gives the four identified views slots
 * 1 to 4, mapBindings fills a five-slot array, and the constructor casts the slots into the
 * superclass fields and keeps the root ConstraintLayout from slot 0. A flag guarded by this
 * object's lock is set by invalidateAll and cleared by executeBindings, and no view is written
 * during a rebind.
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

import com.solnonex.xts.R;

public class ItemBoardMeetingBindingImpl extends ItemBoardMeetingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the superclass parameter order: valDetails is slot 4 yet is the
        // second view argument, so the constructor passes bindings[4] before bindings[2] and
        // bindings[3].
        sViewsWithIds.put(R.id.dividendContainer, 1);
        sViewsWithIds.put(R.id.valFromDate, 2);
        sViewsWithIds.put(R.id.valToDate, 3);
        sViewsWithIds.put(R.id.valDetails, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemBoardMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBoardMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, so a rebind is pending right after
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
        // Returns true for any id without storing the value.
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
            // Only the flag is reset; the text views keep whatever the caller set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
