/*
 * Connects the watchlist toolbar layout to SpinnerToolbarWatchlistBinding without any bound data.
 * The constructor maps the root and five children into a six-slot array. It then runs the usual
 * dirty-flag cycle, but executeBindings has nothing to write and only clears the flags.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class SpinnerToolbarWatchlistBindingImpl extends SpinnerToolbarWatchlistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The spinner and the four icons take slots 1 to 5. Slot 0 is the root, which also serves
        // as header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_index_list, 1);
        sViewsWithIds.put(R.id.icon_setting, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.icon_add, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.icon_parallel_space, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconListOrGrid, 5);
    }

    public SpinnerToolbarWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SpinnerToolbarWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no objects are observed. header is the root from slot 0, so its tag is the
        // only one cleared.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[5]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[2]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[1]
            );
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once executeBindings clears it, hasPendingBindings reports
                // false.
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
        // Accepts any variable id and value and reports true, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
