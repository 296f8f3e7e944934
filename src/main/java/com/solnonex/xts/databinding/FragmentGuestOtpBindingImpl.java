/*
 * Binds an OTP-entry layout to an OtpVerificationViewModel; its one data-driven effect is showing
 * or hiding progressLoading from the view model's isLoading observable. The static id table tells
 * mapBindings which view goes in which slot of a 22-slot array, and the constructor hands those
 * slots to the superclass as typed views before scheduling the first rebind. Setting the view
 * model, or a change to its loading flag, sets bits in mDirtyFlags under the object's lock.
 * executeBindings then takes and clears those bits, re-registers the observable and applies the
 * visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentGuestOtpBindingImpl extends FragmentGuestOtpBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. Index 0 (the root CoordinatorLayout)
        // and index 1 (progressLoading) are absent; these are the two views whose tags the
        // constructor clears. The ids come from two different R classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_1, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtLogoTitle, 3);
        sViewsWithIds.put(R.id.txtMemberNameSuffix, 4);
        sViewsWithIds.put(R.id.txtMemberName, 5);
        sViewsWithIds.put(R.id.txtSwitchAccount, 6);
        sViewsWithIds.put(R.id.fingerprint_icon, 7);
        sViewsWithIds.put(R.id.block_0, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblOtpSend, 9);
        sViewsWithIds.put(R.id.txtOtpSend, 10);
        sViewsWithIds.put(R.id.txtEditOTP, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.ll_otp, 12);
        sViewsWithIds.put(R.id.et_otp1, 13);
        sViewsWithIds.put(R.id.et_otp2, 14);
        sViewsWithIds.put(R.id.et_otp3, 15);
        sViewsWithIds.put(R.id.et_otp4, 16);
        sViewsWithIds.put(R.id.otpTimer, 17);
        sViewsWithIds.put(R.id.txtResendOTP, 18);
        sViewsWithIds.put(R.id.buttonVerifyOtp, 19);
        sViewsWithIds.put(R.id.buttonCancel, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.progress_bar, 21);
    }

    public FragmentGuestOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count, one more than the highest index, 21, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentGuestOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only isLoading, watched under local id 0.
        // The casts below must match each slot's real view type and follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the views in slots 0 and 1, the two slots the id table does not list.
        this.coordinatorLayoutEnterOTP.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 on its own falls within the 0x7 mask, so the
                // next executeBindings rereads isLoading whatever was pending before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 is this layout's only variable id. Any other id returns false, so the caller knows
        // this binding does not hold that variable.
        if (44 == variableId) {
            setGuestEmailOtpScreenView((com.solnonex.xts.view.login.otpVerification.OtpVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuestEmailOtpScreenView(com.solnonex.xts.view.login.otpVerification.OtpVerificationViewModel GuestEmailOtpScreenView) {
        this.mGuestEmailOtpScreenView = GuestEmailOtpScreenView;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, so executeBindings fetches its
            // isLoading observable anew.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the isLoading observable registered in executeBindings; other ids
                // fall through to false.
                return onChangeGuestEmailOtpScreenViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGuestEmailOtpScreenViewIsLoading(androidx.databinding.ObservableBoolean GuestEmailOtpScreenViewIsLoading, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set. This case sets
        // bit 0x1 and returns true to ask for a rebind.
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
        // Takes and clears the bits in one locked step, so a change that arrives during the update
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.base.BaseViewModel GuestEmailOtpScreenView = mGuestEmailOtpScreenView;
        androidx.databinding.ObservableBoolean GuestEmailOtpScreenViewIsLoading = null;
        int GuestEmailOtpScreenViewIsLoadingViewGONEViewVISIBLE = 0;
        boolean GuestEmailOtpScreenViewIsLoadingJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // read GuestEmailOtpScreenView.isLoading()
                GuestEmailOtpScreenViewIsLoading = (GuestEmailOtpScreenView != null) ? GuestEmailOtpScreenView.isLoading() : null;
                // Moves the listener at local id 0 to the current observable, or drops it when the
                // view model is null.
                updateRegistration(0, GuestEmailOtpScreenViewIsLoading);

                if (GuestEmailOtpScreenViewIsLoading != null) {
                    // read GuestEmailOtpScreenView.isLoading().get()
                    GuestEmailOtpScreenViewIsLoadingJavaLangBooleanFalse = GuestEmailOtpScreenViewIsLoading.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(GuestEmailOtpScreenViewIsLoadingJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // if GuestEmailOtpScreenView.isLoading().get()
            GuestEmailOtpScreenViewIsLoadingViewGONEViewVISIBLE = ((GuestEmailOtpScreenViewIsLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading holding true gives VISIBLE. False, or a null view model or
        // observable, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(GuestEmailOtpScreenViewIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestEmailOtpScreenView.isLoading()
        flag 1 (0x2L): guestEmailOtpScreenView
        flag 2 (0x4L): null
        flag 3 (0x8L): !guestEmailOtpScreenView.isLoading().get()
        flag 4 (0x10L): guestEmailOtpScreenView.isLoading().get()
    flag mapping end*/
}
