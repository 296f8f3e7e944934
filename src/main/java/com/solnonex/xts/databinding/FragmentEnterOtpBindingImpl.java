/*
 * Holds the OTP entry screen's views and keeps the loading progress bar in step with the model's
 * isLoading observable. The static id table maps view ids to slots for mapBindings, and the
 * constructors cast those slots into the base fields and then force a first bind. setOtp and the
 * observable callback record what changed in mDirtyFlags under a lock. executeBindings consumes
 * those bits, re-reads isLoading and shows or hides the bar.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentEnterOtpBindingImpl extends FragmentEnterOtpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 18 come from this table; slots 0 and 1, the root layout and the loading bar,
        // are absent, so mapBindings must find them another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_1, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtLogoTitle, 3);
        sViewsWithIds.put(R.id.txtMemberNameSuffix, 4);
        sViewsWithIds.put(R.id.txtMemberName, 5);
        sViewsWithIds.put(R.id.txtSwitchAccount, 6);
        sViewsWithIds.put(R.id.fingerprint_icon, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.enter_otp_msg, 8);
        sViewsWithIds.put(R.id.block_0, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.ll_otp, 10);
        sViewsWithIds.put(R.id.et_otp1, 11);
        sViewsWithIds.put(R.id.et_otp2, 12);
        sViewsWithIds.put(R.id.et_otp3, 13);
        sViewsWithIds.put(R.id.et_otp4, 14);
        sViewsWithIds.put(R.id.txtResendOTP, 15);
        sViewsWithIds.put(R.id.buttonVerifyOtp, 16);
        sViewsWithIds.put(R.id.buttonCancel, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.progress_bar, 18);
    }

    public FragmentEnterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 through 18, the highest used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentEnterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Clears tags on the two views located outside the id table, then ties the binding to
        // root.
        this.coordinatorLayoutEnterOTP.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4, so the first executeBindings
        // recomputes the bar's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 2 alone lies inside the 0x7 mask and so triggers a
                // full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter, observable change or invalidate has set a bit that
            // executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of otp
        if (91 == variableId) {
            setOtp((com.solnonex.xts.view.login.otp.EnterOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtp(@Nullable com.solnonex.xts.view.login.otp.EnterOTPViewModel Otp) {
        this.mOtp = Otp;
        synchronized(this) {
            // Bit 1 records that the model itself was replaced, which makes executeBindings
            // re-register on the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOtpIsLoading(androidx.databinding.ObservableBoolean OtpIsLoading, int fieldId) {
        // Field id 0 marks bit 0 and returns true so a rebind is scheduled; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set during the view update survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean otpIsLoading1 = null;
        int otpIsLoadingViewGone = 0;
        com.solnonex.xts.view.login.otp.EnterOTPViewModel otp = mOtp;
        boolean otpIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (otp != null) {
                    // read otp.isLoading()
                    otpIsLoading1 = otp.isLoading();
                }
                // Registers the returned observable as local field 0, the slot onFieldChange
                // switches on; a null model passes null here.
                updateRegistration(0, otpIsLoading1);


                if (otpIsLoading1 != null) {
                    // read otp.isLoading().get()
                    otpIsLoading = otpIsLoading1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(otpIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read otpIsLoading ? View.VISIBLE : View.GONE
                otpIsLoadingViewGone = ((otpIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose isLoading holds false yields View.GONE, so the bar is hidden
            // and takes no space; true yields View.VISIBLE.
            this.progressLoading.setVisibility(otpIsLoadingViewGone);
        }
    }
    /**
     * Each method above touches this field only inside synchronized(this); the constructor
     * replaces the all-ones start value at once.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otp.isLoading()
        flag 1 (0x2L): otp
        flag 2 (0x4L): null
        flag 3 (0x8L): otp.isLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): otp.isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
