/*
 * Binds the payment screen over a 7-slot array: the coordinator root is slot 0, and the other
 * views are found by id in slots 1 to 6. The local field count is 0, so no observable is watched.
 * Setting the view model only stores it, and executeBindings clears the dirty bits without
 * touching any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setPinScrollView, 1);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 3);
        sViewsWithIds.put(R.id.amount_til, 4);
        sViewsWithIds.put(R.id.amount_et, 5);
        sViewsWithIds.put(com.solnonex.R.id.btnPayNow, 6);
    }

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            );
        this.coordinatorLayoutPaymentScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it keeps hasPendingBindings true until the
                // next pass clears it.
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
        // 95 is the paymentView variable id; any other id returns false.
        if (95 == variableId) {
            setPaymentView((com.solnonex.xts.view.fundTransfer.payin.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaymentView(@Nullable com.solnonex.xts.view.fundTransfer.payin.payment.PaymentViewModel PaymentView) {
        // Unlike the pay-in and pay-off setters, this one sets no dirty bit and requests no
        // rebind, and executeBindings never reads the model.
        this.mPaymentView = PaymentView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and it ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
