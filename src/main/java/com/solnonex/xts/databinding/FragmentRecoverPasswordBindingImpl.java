/*
 * Builds the password-recovery binding by finding the layout's views and handing them to the
 * abstract parent, then runs a binding pass that has nothing to evaluate. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 left for the root; the second
 * constructor reads those slots back by position. Setting the view model only stores it, and
 * executeBindings just clears the dirty flags, so the views never change after inflation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.login.recoverPass.RecoverPasswordViewModel;

public class FragmentRecoverPasswordBindingImpl extends FragmentRecoverPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the bindings[] index the constructor casts for that field;
        // changing one without the other hands the wrong view to a field.
        sViewsWithIds.put(R.id.block_0_pos, 1);
        sViewsWithIds.put(com.solnonex.R.id.icon_order_placed_successfully, 2);
        sViewsWithIds.put(R.id.lbl_success, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(com.solnonex.R.id.txtRecoverPwdMsg, 5);
        sViewsWithIds.put(com.solnonex.R.id.btn_Login, 6);
    }

    public FragmentRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root slot plus the six ids registered above; the returned array feeds the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no view in this layout listens to a view model value.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root view's tag, then setRootTag attaches this binding to the root.
        this.coordinatorLayoutCompletedOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs and zeroes it.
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
        // Any other id leaves the binding untouched and returns false; id 106 with an object of
        // another type throws ClassCastException from the cast.
        if (106 == variableId) {
            setRecoverPasswordView((RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecoverPasswordView(@Nullable RecoverPasswordViewModel RecoverPasswordView) {
        this.mRecoverPasswordView = RecoverPasswordView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only marks the bindings as done.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so a fresh binding reports pending work even before invalidateAll sets it
     * to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
