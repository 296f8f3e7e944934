/*
 * Binds the guest email login layout without any data-driven view updates. It maps 11 views into
 * the superclass fields and accepts a GuestUserEmailLoginFragment under variable id 43, which it
 * only stores. The dirty flag makes hasPendingBindings report a pending rebind until
 * executeBindings clears it, and executeBindings writes nothing to any view.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;

public class FragmentGuestUserEmailLoginBindingImpl extends FragmentGuestUserEmailLoginBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 10; slot 0, the root CoordinatorLayout, has no entry. The
        // ids mix two R classes.
        sViewsWithIds.put(R.id.loginScrollView, 1);
        sViewsWithIds.put(R.id.block, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.txtLogoTitle, 5);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 6);
        sViewsWithIds.put(R.id.editTextGuestEmail, 7);
        sViewsWithIds.put(com.solnonex.R.id.editGuestEmail, 8);
        sViewsWithIds.put(R.id.otpMessage, 9);
        sViewsWithIds.put(com.solnonex.R.id.buttonEmailLogin, 10);
    }

    public FragmentGuestUserEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentGuestUserEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag of the root view in slot 0, the only slot the id table does not list.
        this.coordinatorLayoutLoginScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value used. Any non-zero value keeps hasPendingBindings
                // true until executeBindings zeroes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the only accepted id; any other id returns false.
        if (43 == variableId) {
            setGuestEmailLoginScreenView((com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuestEmailLoginScreenView(com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment GuestEmailLoginScreenView) {
        // Only stores the fragment. It sets no dirty bit and requests no rebind, so setting it
        // changes no view.
        this.mGuestEmailLoginScreenView = GuestEmailLoginScreenView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update; it ends the pending state begun by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
