/*
 * Holds typed references to every view in the login screen layout and keeps the loading progress
 * bar's visibility in step with the view model's observable loading flag. The constructor maps the
 * inflated tree into a 32-slot array, hands the slots to the parent, and calls invalidateAll,
 * which schedules a first executeBindings pass. Setting the view model, or a change to its loading
 * flag, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits under the object lock and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.login.mainLogin.LoginScreenViewModel;

 public class FragmentLoginScreenBindingImpl extends FragmentLoginScreenBinding  {

 
     /**
      * No layouts are included, so mapBindings receives null here and resolves every view from
      * this tree alone.
      */
     @Nullable
     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Maps each layout view id to its slot in the bindings array that the second constructor
      * reads. Slots 0 and 1, the root coordinator and the progress bar, are not listed:
      * mapBindings fills them from the views' tags, which the constructor then clears.
      */
     @Nullable
     public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
     static {
         sViewsWithIds.put(com.solnonex.xts.R.id.loginScrollView, 2);
         sViewsWithIds.put(com.solnonex.xts.R.id.block, 3);
         sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
         sViewsWithIds.put(com.solnonex.xts.R.id.txtLogoTitle, 5);
         sViewsWithIds.put(com.solnonex.R.id.block_2, 6);
         sViewsWithIds.put(com.solnonex.R.id.iconMemberId, 7);
         sViewsWithIds.put(com.solnonex.R.id.spinnerBottomBar, 8);
         sViewsWithIds.put(com.solnonex.xts.R.id.errorMemberIdTextView, 9);
         sViewsWithIds.put(com.solnonex.R.id.memberIdSpinnerLayout, 10);
         sViewsWithIds.put(com.solnonex.xts.R.id.memberIdText, 11);
         sViewsWithIds.put(com.solnonex.R.id.memberIdTextView, 12);
         sViewsWithIds.put(com.solnonex.R.id.editTextMemberId, 13);
         sViewsWithIds.put(com.solnonex.R.id.editMemberId, 14);
         sViewsWithIds.put(com.solnonex.R.id.editTextClientId, 15);
         sViewsWithIds.put(com.solnonex.R.id.editClientId, 16);
         sViewsWithIds.put(com.solnonex.R.id.validatePassword, 17);
         sViewsWithIds.put(com.solnonex.R.id.editTextPassword, 18);
         sViewsWithIds.put(com.solnonex.R.id.editPassword, 19);
         sViewsWithIds.put(com.solnonex.R.id.forgotPassword, 20);
         sViewsWithIds.put(com.solnonex.R.id.unblockUser, 21);
         sViewsWithIds.put(com.solnonex.R.id.validateImage, 22);
         sViewsWithIds.put(com.solnonex.xts.R.id.imageIndex, 23);
         sViewsWithIds.put(com.solnonex.R.id.checkboxImageIndex, 24);
         sViewsWithIds.put(com.solnonex.xts.R.id.txtImageIndex, 25);
         sViewsWithIds.put(com.solnonex.R.id.buttonValidate, 26);
         sViewsWithIds.put(com.solnonex.R.id.containerLoginButton, 27);
         sViewsWithIds.put(com.solnonex.R.id.buttonLogin, 28);
         sViewsWithIds.put(com.solnonex.R.id.buttonCancel, 29);
         sViewsWithIds.put(com.solnonex.R.id.buttonGuestLogin, 30);
         sViewsWithIds.put(com.solnonex.R.id.btnOpenAccount, 31);
     }

    /**
     * Walks root to fill 32 slots, one per view the binding references, and passes them to the
     * array constructor.
     */
    public FragmentLoginScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor's parameters expect.
     * The 1 is the number of observables this binding watches, which is the loading flag in local
     * field 0. A slot whose view does not match its cast throws ClassCastException.
     */
    public FragmentLoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties root
        // back to this binding.
        this.coordinatorLayoutLoginScreen.setTag(null);
        this.progressLoading.setTag(null);

        setRootTag(root);
        // Runs last so that the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two mapped flags. Because executeBindings tests against
                // 0x7, this bit alone forces a full pass that re-reads the model and the loading
                // flag. It replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change recorded by a setter or an observable callback has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A non-null value of another type throws ClassCastException
        // in the cast.
        if (61 == variableId) {
            setLoginScreenView((LoginScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginScreenView(@Nullable LoginScreenViewModel LoginScreenView) {
        this.mLoginScreenView = LoginScreenView;
        synchronized(this) {
            // Flag 0x2 marks the model as replaced, so the next pass re-reads isLoading from the
            // new model and moves the listener registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading ObservableBoolean registered in executeBindings. No other
        // local field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginScreenViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginScreenViewIsLoading(androidx.databinding.ObservableBoolean LoginScreenViewIsLoading, int fieldId) {
        // Only field id 0 sets flag 0x1. Returning true asks the base class to schedule a rebind;
        // false leaves the pending state unchanged.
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
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and is applied by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginScreenViewIsLoadingGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoginScreenViewIsLoadingViewGON = 0;
        androidx.databinding.ObservableBoolean loginScreenViewIsLoading = null;
        BaseViewModel loginScreenView = mLoginScreenView;

        // 0x7 covers the loading flag, the model and the full-invalidation bit, so any pending
        // change re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (loginScreenView != null) {
                    // read loginScreenView.isLoading()
                    loginScreenViewIsLoading = loginScreenView.isLoading();
                }
                // Called even with null, so that swapping in a model with a different observable,
                // or removing the model, detaches the listener from the old observable.
                updateRegistration(0, loginScreenViewIsLoading);


                if (loginScreenViewIsLoading != null) {
                    // read loginScreenView.isLoading().get()
                    loginScreenViewIsLoadingGet = loginScreenViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(loginScreenViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: a null model, or a flag that reads false, leaves
                // loginScreenViewIsLoadingGet false and gives View.GONE; true gives View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxLoginScreenViewIsLoadingViewGON = ((loginScreenViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginScreenViewIsLoadingViewGON);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginScreenView.isLoading
        flag 1 (0x2L): loginScreenView
    flag mapping end*/
}
