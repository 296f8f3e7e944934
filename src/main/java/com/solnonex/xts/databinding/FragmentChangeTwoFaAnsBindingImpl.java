/*
 * Wires the two-factor answer layout into FragmentChangeTwoFaAnsBinding through a six-slot
 * bindings array. It keeps no observable state: the local field count is 0, onFieldChange always
 * returns false, and executeBindings only clears the dirty flags. A view model can be stored
 * through setVariable or setChangeTwoFaView, but no shown binding step reads it.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentChangeTwoFaAnsBindingImpl extends FragmentChangeTwoFaAnsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view id. Slots 0 and 1, the root and block1, are the two views
        // the constructor untags.
        sViewsWithIds.put(R.id.poweredBy, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 3);
        sViewsWithIds.put(com.solnonex.R.id.layoutUpdateTwoFa, 4);
        sViewsWithIds.put(com.solnonex.R.id.btnSubmitTwoFaAnswer, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangeTwoFaAnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentChangeTwoFaAnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots are reserved, because no observable value feeds this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Removes the marker tags from block1 and the root container; setRootTag then links the
        // root to this binding.
        this.block1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit for this layout. With nothing bound it only
                // keeps hasPendingBindings true until executeBindings runs.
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
        // Only id 19 is recognised; every other id makes setVariable return false.
        if (19 == variableId) {
            setChangeTwoFaView((com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeTwoFaView(@Nullable com.solnonex.xts.view.login.changeTwoFaAns.ChangeTwoFaAnsViewModel ChangeTwoFaView) {
        // Stores the model without setting a dirty bit or requesting a rebind. The binding pass
        // reads no variables, so the views are the same either way.
        this.mChangeTwoFaView = ChangeTwoFaView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass, which makes hasPendingBindings
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChangeTwoFaView
        flag 1 (0x2L): null
    flag mapping end*/
}
