/*
 * Binds the TOTP screen's views and keeps the loading spinner's visibility in step with the view
 * model's isLoading flag. Construction resolves the layout's views into an 18-slot array, hands
 * them to the base class and marks everything stale. setEnterTOTPView and change callbacks from
 * isLoading set bits in mDirtyFlags and request a rebind. executeBindings later consumes those
 * bits under the object lock. Bit 0x1 means isLoading fired, 0x2 means a new view model was set,
 * and 0x4 means a full refresh.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.login.tOtp.EnterTOTPViewModel;

public class FragmentEnterTotpBindingImpl extends FragmentEnterTotpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 are found by view id; slots 0 and 1, the root coordinator layout and the
        // progress bar, are not in this table and are resolved another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginScrollView, 2);
        sViewsWithIds.put(R.id.block, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.imgXTSLogo, 5);
        sViewsWithIds.put(com.solnonex.R.id.txtMemberNameSuffix, 6);
        sViewsWithIds.put(com.solnonex.R.id.txtMemberName, 7);
        sViewsWithIds.put(com.solnonex.R.id.txtSwitchAccounttotp, 8);
        sViewsWithIds.put(com.solnonex.R.id.block_02, 9);
        sViewsWithIds.put(R.id.block_03, 10);
        sViewsWithIds.put(R.id.editTextTotp, 11);
        sViewsWithIds.put(com.solnonex.R.id.editTotp, 12);
        sViewsWithIds.put(R.id.containerLoginButtonTotp, 13);
        sViewsWithIds.put(com.solnonex.R.id.btnVerifyTotp, 14);
        sViewsWithIds.put(com.solnonex.R.id.loginWithPin, 15);
        sViewsWithIds.put(com.solnonex.R.id.loginWithOtp, 16);
        sViewsWithIds.put(com.solnonex.R.id.fingerprint_icons, 17);
    }

    public FragmentEnterTotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used, 17; mapBindings fills the array that the
        // second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentEnterTotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings uses for
        // isLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the two views that were resolved without ids.
        this.coordinatorLayoutEnterTotpScreen.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies spinner visibility even
        // though no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier bits are replaced; 0x4 alone still passes
                // the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id returns false, so the caller
        // knows this binding ignores it.
        if (32 == variableId) {
            setEnterTOTPView((EnterTOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterTOTPView(@Nullable EnterTOTPViewModel EnterTOTPView) {
        this.mEnterTOTPView = EnterTOTPView;
        synchronized(this) {
            // Marks the view model as changed, so the next executeBindings re-reads isLoading from
            // the new object and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading ObservableBoolean registered in executeBindings; no
                // other slot exists here, so other ids fall through to false.
                return onChangeEnterTOTPViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnterTOTPViewIsLoading(androidx.databinding.ObservableBoolean EnterTOTPViewIsLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids leave the flags untouched and return false.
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
        // Snapshot and clear the flags together under the lock, so a change arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enterTOTPViewModelIsLoading = null;
        boolean enterTOTPViewModelIsLoadingGet = false;
        int enterTOTPViewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.login.tOtp.EnterTOTPViewModel enterTOTPView = mEnterTOTPView;

        // 0x7 covers all three inputs, so any change recomputes visibility. With a null view
        // model, isLoading stays null, the value stays false and the spinner becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (enterTOTPView != null) {
                    // read EnterTOTPView.isLoading
                    enterTOTPViewModelIsLoading = enterTOTPView.isLoading();
                }
                // Moves the listener in slot 0 to the current isLoading object, or drops it when
                // null, so later changes to that object reach onFieldChange.
                updateRegistration(0, enterTOTPViewModelIsLoading);


                if (enterTOTPViewModelIsLoading != null) {
                    // read EnterTOTPView.isLoading.get()
                    enterTOTPViewModelIsLoadingGet = enterTOTPViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(enterTOTPViewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read EnterTOTPView.isLoading.get() ? View.VISIBLE : View.GONE
                enterTOTPViewModelIsLoadingViewVISIBLEViewGONE = ((enterTOTPViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading.set(true) produces flags 0x1, which passes the mask, reads true
            // and makes the spinner VISIBLE.
            this.progressLoading.setVisibility(enterTOTPViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
