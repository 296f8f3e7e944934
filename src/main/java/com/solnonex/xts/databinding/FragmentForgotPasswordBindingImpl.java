/*
 * Keeps the progress bar's visibility in step with the view model's isLoading ObservableBoolean.
 * setForgotPasswordView, directly or through setVariable, stores the view model and sets a dirty
 * bit. executeBindings later reads isLoading, registers an observer on it, and shows the bar when
 * it is true or sets it to GONE otherwise. When that observable changes, onFieldChange sets bit
 * 0x1 and the base class schedules another pass. Bits 0x1, 0x2 and 0x4 mean observable changed,
 * variable set and full invalidation, and every write to mDirtyFlags happens under the instance
 * lock.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 and 1, which hold the root and the progress bar, have no entry here. mapBindings
     * still fills them, since the constructor reads both.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_1, 2);
        sViewsWithIds.put(R.id.block_2, 3);
        sViewsWithIds.put(R.id.editTextClientIdForgetPass, 4);
        sViewsWithIds.put(R.id.editClientIdForgetPass, 5);
        sViewsWithIds.put(R.id.editTextMemberId, 6);
        sViewsWithIds.put(R.id.editMemberIdForgotPass, 7);
        sViewsWithIds.put(R.id.editTextPAN, 8);
        sViewsWithIds.put(R.id.editPanForgotPass, 9);
        sViewsWithIds.put(R.id.editTextDOB, 10);
        sViewsWithIds.put(R.id.editDOB, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
    }

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which holds the isLoading
        // observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[4]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[10]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[6]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        this.coordinatorLayoutForgotPwd.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It falls inside the 0x7 mask, so the next
                // executeBindings recomputes the progress bar visibility.
                mDirtyFlags = 0x4L;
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

    /**
     * For example, variableId 35 with a ForgotPasswordViewModel stores it and returns true, while
     * any other id returns false and changes nothing. A value of another class passed with id 35
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the binding id of forgotPasswordView
        if (35 == variableId) {
            setForgotPasswordView((com.solnonex.xts.view.login.forgotPass.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the next pass hide the progress bar. The method sets bit 0x2,
     * notifies listeners of property 35, then schedules a rebind.
     */
    public void setForgotPasswordView(@Nullable com.solnonex.xts.view.login.forgotPass.ForgotPasswordViewModel ForgotPasswordView) {
        this.mForgotPasswordView = ForgotPasswordView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind, and bit 0x1 makes executeBindings
     * re-read isLoading. Any other fieldId returns false and sets no bit.
     */
    public final boolean onChangeForgotPasswordViewIsLoading(androidx.databinding.ObservableBoolean ForgotPasswordViewIsLoading, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int forgotPasswordViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean forgotPasswordViewIsLoadingGetValue = false;
        com.solnonex.xts.view.login.forgotPass.ForgotPasswordViewModel forgotPasswordView = mForgotPasswordView;
        androidx.databinding.ObservableBoolean forgotPasswordViewIsLoading1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (forgotPasswordView != null) {
                    // read ForgotPasswordView.isLoading
                    forgotPasswordViewIsLoading1 = forgotPasswordView.isLoading();
                }
                // Points the observer on local field 0 at the current isLoading. When the view
                // model or its observable changes, the old one no longer triggers rebinds, and a
                // null here leaves nothing observed.
                updateRegistration(0, forgotPasswordViewIsLoading1);


                if (forgotPasswordViewIsLoading1 != null) {
                    // read ForgotPasswordView.isLoading.get()
                    forgotPasswordViewIsLoadingGetValue = forgotPasswordViewIsLoading1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(forgotPasswordViewIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ForgotPasswordView.isLoading.get() ? View.VISIBLE : View.GONE
                forgotPasswordViewIsLoadingViewVISIBLEViewGONE = ((forgotPasswordViewIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(forgotPasswordViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
