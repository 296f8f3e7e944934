/*
 * Connects the change-password layout to a ChangePasswordViewModel. It fills the views of
 * FragmentChangePasswordBinding from a 21-slot bindings array. Its only bound state is the
 * progress bar, which is shown or hidden from the model's isLoading flag. Setting the model, or a
 * change to isLoading, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads isLoading, moves its observer to the current ObservableBoolean
 * and applies the visibility. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 2 are not listed
        // here; they are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poweredBy, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 4);
        sViewsWithIds.put(com.solnonex.R.id.lblOldPwd, 5);
        sViewsWithIds.put(com.solnonex.R.id.editOldPassword, 6);
        sViewsWithIds.put(com.solnonex.R.id.lblNewPwd, 7);
        sViewsWithIds.put(com.solnonex.R.id.editNewPassword, 8);
        sViewsWithIds.put(com.solnonex.R.id.lblConfirmPwd, 9);
        sViewsWithIds.put(com.solnonex.R.id.editConfirmPassword, 10);
        sViewsWithIds.put(com.solnonex.R.id.trasactionPasswordLayout, 11);
        sViewsWithIds.put(R.id.lblTransactionPassword, 12);
        sViewsWithIds.put(com.solnonex.R.id.lblOldTransactionPwd, 13);
        sViewsWithIds.put(com.solnonex.R.id.editTranOldPassword, 14);
        sViewsWithIds.put(com.solnonex.R.id.lblNewTransactionPwd, 15);
        sViewsWithIds.put(com.solnonex.R.id.editTranNewPassword, 16);
        sViewsWithIds.put(com.solnonex.R.id.lblConfirmTransactionPwd, 17);
        sViewsWithIds.put(com.solnonex.R.id.editTranConfirmPassword, 18);
        sViewsWithIds.put(R.id.errorPasswordMsg, 19);
        sViewsWithIds.put(com.solnonex.R.id.btnSubmit, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * The count 21 covers slots 0 to 20, where 20 is the highest slot used above. A view mapped to
     * a higher slot would need a larger count.
     */
    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast in the base constructor's parameter order, so a view of another type at
     * that slot fails here with ClassCastException. The 1 is the number of observables this
     * binding watches: isLoading, in listener slot 0.
     */
    public FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[9]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[17]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[7]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[15]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[5]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the marker tags that mapBindings used to find these views. setRootTag then ties
        // the root view to this binding.
        this.coordinatorLayoutChangePwd.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first pass sets the progress bar even if no view model
        // is ever set; in that case it comes out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. That one bit is enough, because
                // executeBindings does the full refresh for any bit inside 0x7.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 18 returns false, which tells the caller that this layout declares no
        // such variable.
        boolean variableSet = true;
        if (18 == variableId) {
            setChangePasswordView((com.solnonex.xts.view.login.changePass.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePasswordView(@Nullable com.solnonex.xts.view.login.changePass.ChangePasswordViewModel ChangePasswordView) {
        // The model is stored before bit 0x2 is raised, so the pass that follows reads isLoading
        // from the new model and not the old one.
        this.mChangePasswordView = ChangePasswordView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Listener slot 0 is the one that executeBindings fills with updateRegistration(0,
                // ...), so the object is the ObservableBoolean registered there.
                return onChangeChangePasswordViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChangePasswordViewIsLoading(androidx.databinding.ObservableBoolean ChangePasswordViewIsLoading, int fieldId) {
        // Only field id 0, a change to the whole observable, marks bit 0x1 and returns true. Any
        // other id returns false and leaves the flags alone.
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
        // The snapshot and the clear happen in one locked step. A change that arrives during
        // binding therefore sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.login.changePass.ChangePasswordViewModel changePasswordView = mChangePasswordView;
        androidx.databinding.ObservableBoolean changePasswordViewIsLoading = null;
        boolean changePasswordViewIsLoadingGet = false;
        // visibility of the progress bar
        int changePasswordViewIsLoadingInt = 0;

        // A changed isLoading (0x1), a new model (0x2) and a full refresh (0x4) all lead to the
        // same re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (changePasswordView != null) {
                    // read changePasswordView.isLoading
                    changePasswordViewIsLoading = changePasswordView.isLoading();
                }
                // Moves listener slot 0 to the current observable and drops any earlier one. When
                // the model is null, null is passed and nothing is observed.
                updateRegistration(0, changePasswordViewIsLoading);


                if (changePasswordViewIsLoading != null) {
                    // read changePasswordView.isLoading.get()
                    changePasswordViewIsLoadingGet = changePasswordViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(changePasswordViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read changePasswordView.isLoading.get() ? View.VISIBLE : View.GONE
                changePasswordViewIsLoadingInt = ((changePasswordViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a model whose isLoading is true gives View.VISIBLE; a null model or
            // false gives View.GONE.
            this.progressLoading.setVisibility(changePasswordViewIsLoadingInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordView.isLoading
        flag 1 (0x2L): ChangePasswordView
        flag 2 (0x4L): null
        flag 3 (0x8L): changePasswordView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): changePasswordView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
