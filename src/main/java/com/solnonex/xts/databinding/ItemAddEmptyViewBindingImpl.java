/*
 * Maps the empty add-item row's views into ItemAddEmptyViewBinding and accepts an
 * AddEmptyItemViewModel as variable 133. It binds no expression, so executeBindings only clears
 * mDirtyFlags. The constructor maps seven slots, clears the root's tag and calls invalidateAll,
 * which requests a first pass.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.marketWatch.add.AddEmptyItemViewModel;

public class ItemAddEmptyViewBindingImpl extends ItemAddEmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the bare R is com.solnonex.R by import; two entries qualify com.solnonex.xts.R
        // instead. The entries fill slots 1 to 6, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_position, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_0_pos, 2);
        sViewsWithIds.put(R.id.icon_add_script_delele, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_add_script_msg, 4);
        sViewsWithIds.put(R.id.btn_add_scrips, 5);
        sViewsWithIds.put(R.id.icon_plus, 6);
    }

    public ItemAddEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAddEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the arguments follow the base order, so slot 0 becomes
        // fragmentAddScripsWatchlist.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.fragmentAddScripsWatchlist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the start-up bit with no expression.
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
        // 133 is the viewModel id; any other id returns false.
        if (133 == variableId) {
            setViewModel((AddEmptyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddEmptyItemViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so that hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
