/*
 * Holds the PIN entry screen's views and ties the loading progress bar's visibility to the model's
 * isLoading observable. A static id table tells mapBindings where each view lands, and the
 * constructors cast those slots into the base fields and force an initial bind. setEnterPINView
 * and the observable callback flag changes in mDirtyFlags under a lock. executeBindings consumes
 * those flags, re-reads isLoading and updates the bar, so the bar follows a change only after a
 * rebind runs.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentEnterPinBindingImpl extends FragmentEnterPinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 come from this table; the root and the loading bar at slots 0 and 1 are
        // not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginScrollView, 2);
        sViewsWithIds.put(R.id.block, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.imgXTSLogo, 5);
        sViewsWithIds.put(com.solnonex.R.id.txtMemberNameSuffix, 6);
        sViewsWithIds.put(com.solnonex.R.id.txtMemberName, 7);
        sViewsWithIds.put(com.solnonex.R.id.txtSwitchAccount, 8);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 9);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 10);
        sViewsWithIds.put(com.solnonex.R.id.editTextPin, 11);
        sViewsWithIds.put(com.solnonex.R.id.editPin, 12);
        sViewsWithIds.put(com.solnonex.R.id.txtForgetPin, 13);
        sViewsWithIds.put(com.solnonex.R.id.containerLoginButton, 14);
        sViewsWithIds.put(com.solnonex.R.id.btnVerifyPin, 15);
        sViewsWithIds.put(com.solnonex.R.id.buttonCancel, 16);
        sViewsWithIds.put(com.solnonex.R.id.fingerprint_icon, 17);
    }

    public FragmentEnterPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots match indices 0 to 17; a smaller count would make the highest casts below
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentEnterPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the isLoading observable; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.coordinatorLayoutEnterPinScreen.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and requests the first bind, so the bar's visibility is set even
        // before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Earlier bits are not needed, since bit 2 alone triggers the full recompute under
                // the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, for example right after
            // setEnterPINView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of EnterPINView
        if (31 == variableId) {
            setEnterPINView((com.solnonex.xts.view.login.pin.enterPin.EnterPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterPINView(@Nullable com.solnonex.xts.view.login.pin.enterPin.EnterPinViewModel EnterPINView) {
        this.mEnterPINView = EnterPINView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        // notifyPropertyChanged(31) tells observers of this binding that the variable changed, and
        // requestRebind schedules executeBindings to act on bit 1.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterPINViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnterPINViewIsLoading(androidx.databinding.ObservableBoolean EnterPINViewIsLoading, int fieldId) {
        // A true result makes the base class schedule a rebind; property ids other than 0 return
        // false and leave bit 0 clear.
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
        synchronized(this) {
            // Clearing the field while still holding the lock means any change that lands during
            // the update below sets bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enterPINViewIsLoading1 = null;
        int enterPINViewIsLoadingViewGone = 0;
        com.solnonex.xts.view.login.pin.enterPin.EnterPinViewModel enterPINView = mEnterPINView;
        boolean enterPINViewIsLoading = false;

        // Bits 0, 1 and 2 all lead through the same path: fetch the observable, re-register it,
        // then read its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (enterPINView != null) {
                    // read EnterPINView.isLoading()
                    enterPINViewIsLoading1 = enterPINView.isLoading();
                }
                // Re-registering on every pass keeps field 0 pointed at the current model's
                // observable after setEnterPINView swaps models.
                updateRegistration(0, enterPINViewIsLoading1);


                if (enterPINViewIsLoading1 != null) {
                    // read EnterPINView.isLoading().get()
                    enterPINViewIsLoading = enterPINViewIsLoading1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(enterPINViewIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read enterPINViewIsLoading ? View.VISIBLE : View.GONE
                enterPINViewIsLoadingViewGone = ((enterPINViewIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null model leaves enterPINViewIsLoading false, giving View.GONE; a model
            // whose observable holds true gives View.VISIBLE.
            this.progressLoading.setVisibility(enterPINViewIsLoadingViewGone);
        }
    }
    /**
     * Each method that reads or writes this field does so inside synchronized(this); invalidateAll
     * in the constructor overwrites the all-ones start value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EnterPINView.isLoading()
        flag 1 (0x2L): EnterPINView
        flag 2 (0x4L): null
        flag 3 (0x8L): EnterPINView.isLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): EnterPINView.isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
