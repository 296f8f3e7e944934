/*
 * Binds the guest mobile login layout with no data-driven updates. Twelve views are mapped into
 * the superclass fields, and a GuestUserMobileLoginFragment is accepted under variable id 45 and
 * only stored. executeBindings merely clears the dirty flag that invalidateAll set, ending the
 * pending state hasPendingBindings reports.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;

public class FragmentGuestUserMobileLoginBindingImpl extends FragmentGuestUserMobileLoginBinding{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 11; slot 0, the root CoordinatorLayout, has no entry. The
        // ids mix two R classes.
        sViewsWithIds.put(R.id.loginScrollView, 1);
        sViewsWithIds.put(R.id.block, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.txtLogoTitle, 5);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 6);
        sViewsWithIds.put(R.id.editTextGuestMobile, 7);
        sViewsWithIds.put(com.solnonex.R.id.editGuestMobile, 8);
        sViewsWithIds.put(R.id.otpMessage, 9);
        sViewsWithIds.put(com.solnonex.R.id.buttonMobileLogin, 10);
        sViewsWithIds.put(R.id.errorMemberIdTextView, 11);
    }

    public FragmentGuestUserMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots, indices 0 to 11, with errorMemberIdTextView at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentGuestUserMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Slot 11 is passed ninth, after the input layout in slot 7, to
        // fit the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag of the slot 0 root view, which the id table does not list.
        this.coordinatorLayoutLoginScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag value; any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // 45 is the only accepted id. Any other id returns false, so the caller can tell this
        // binding lacks the variable.
        if (45 == variableId) {
            setGuestMobileLoginScreenView((com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuestMobileLoginScreenView(com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment GuestMobileLoginScreenView) {
        // Stores the fragment without marking anything dirty or requesting a rebind, since no view
        // depends on it.
        this.mGuestMobileLoginScreenView = GuestMobileLoginScreenView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole update; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
