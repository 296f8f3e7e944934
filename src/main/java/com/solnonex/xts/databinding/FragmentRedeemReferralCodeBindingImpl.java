/*
 * Creates the referral-code redemption binding. mapBindings walks the inflated tree and puts each
 * view registered in sViewsWithIds into its listed slot, and the second constructor casts those
 * slots into the parent's typed fields. The view model can be set through setVariable or its typed
 * setter, but it is only stored, because the layout binds no expressions and executeBindings
 * merely resets the dirty flags. invalidateAll at construction schedules one such empty pass.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.referAndEarn.referralCode.ReferralCodeViewModel;

public class FragmentRedeemReferralCodeBindingImpl extends FragmentRedeemReferralCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root CoordinatorLayout, so numbering starts at 1; each slot here
        // is the bindings[] index the constructor casts for the matching field.
        sViewsWithIds.put(R.id.loginScrollView, 1);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 3);
        sViewsWithIds.put(R.id.imgRedeemReferralLogo, 4);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 5);
        sViewsWithIds.put(R.id.txtTitleRedeemReferralCode, 6);
        sViewsWithIds.put(R.id.txtMsgRedeemReferralCode, 7);
        sViewsWithIds.put(R.id.iconUserIDForgetPin, 8);
        sViewsWithIds.put(R.id.editTextReferralCode, 9);
        sViewsWithIds.put(R.id.edtReferralCode, 10);
        sViewsWithIds.put(R.id.btnSubmitReferralCode, 11);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 12);
        sViewsWithIds.put(R.id.txtPoweredBy, 13);
        sViewsWithIds.put(R.id.txtSolnoNex, 14);
    }

    public FragmentRedeemReferralCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root slot plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemReferralCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 means no observable fields are tracked; the arguments follow the parent's
        // parameter order, not slot order, so block0 takes slot 2 and btnSubmitReferralCode takes
        // slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.coordinatorLayoutReferralCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one nonzero flag and asks for a rebind; the pass that follows only zeroes
                // it.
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
        // Example: setVariable(108, model) stores model and returns true; setVariable(109, model)
        // stores nothing and returns false, so the caller can tell the id does not belong to this
        // layout.
        if (108 == variableId) {
            setReferralCodeView((ReferralCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferralCodeView(@Nullable ReferralCodeViewModel ReferralCodeView) {
        // Unlike the rewards binding's setter, this sets no dirty flag and requests no rebind,
        // since nothing on screen depends on this value.
        this.mReferralCodeView = ReferralCodeView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero observed fields no local field id is registered, so every
        // call reports no change.
        switch (localFieldId) {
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
     * All ones at start, so hasPendingBindings is true until the constructor's invalidateAll and
     * the following pass reset it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
