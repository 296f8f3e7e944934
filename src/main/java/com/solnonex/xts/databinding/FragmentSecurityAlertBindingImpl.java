/*
 * Keeps the progress bar's visibility in step with the view model's isLoading ObservableBoolean.
 * setSecurityAlertViewModel raises dirty bit 0x2, a toggle of the registered flag raises 0x1, and
 * invalidateAll resets the mask to 0x4; each then requests a rebind. executeBindings takes and
 * clears the mask under the object lock, then re-reads isLoading from the current model. It moves
 * the change listener to that flag in local slot 0 and shows progressLoading while the flag is
 * true, hiding it with GONE otherwise.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentSecurityAlertBindingImpl extends FragmentSecurityAlertBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from both com.solnonex.xts.R and com.solnonex.R and take slots 2 to 33; slots 0
        // and 1 are kept for the root and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutUsScrollView, 2);
        sViewsWithIds.put(com.solnonex.R.id.headerView, 3);
        sViewsWithIds.put(com.solnonex.R.id.alertSearch, 4);
        sViewsWithIds.put(com.solnonex.R.id.scripName, 5);
        sViewsWithIds.put(com.solnonex.R.id.alertClose, 6);
        sViewsWithIds.put(R.id.alertIfLayout, 7);
        sViewsWithIds.put(R.id.lblAlertIf, 8);
        sViewsWithIds.put(com.solnonex.R.id.spinnerAlertIf, 9);
        sViewsWithIds.put(R.id.layoutAlertIfValue, 10);
        sViewsWithIds.put(R.id.lblAlertIfValue, 11);
        sViewsWithIds.put(com.solnonex.R.id.spinnerAlertIfValue, 12);
        sViewsWithIds.put(R.id.valueAndValidTillLayout, 13);
        sViewsWithIds.put(R.id.valueLayout, 14);
        sViewsWithIds.put(R.id.valueInputLayout, 15);
        sViewsWithIds.put(com.solnonex.R.id.txtValue, 16);
        sViewsWithIds.put(R.id.validTillLayout, 17);
        sViewsWithIds.put(R.id.lblValidityExpiry, 18);
        sViewsWithIds.put(com.solnonex.R.id.iconValidityDate, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtValidityDate, 20);
        sViewsWithIds.put(com.solnonex.R.id.div_2, 21);
        sViewsWithIds.put(R.id.smsLayout, 22);
        sViewsWithIds.put(R.id.lblSMS, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtSMS, 24);
        sViewsWithIds.put(com.solnonex.R.id.smsCheck, 25);
        sViewsWithIds.put(R.id.emailLayout, 26);
        sViewsWithIds.put(R.id.lblEmail, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtEmail, 28);
        sViewsWithIds.put(com.solnonex.R.id.emailCheck, 29);
        sViewsWithIds.put(R.id.remarkLayout, 30);
        sViewsWithIds.put(R.id.remarkInputLayout, 31);
        sViewsWithIds.put(com.solnonex.R.id.txtRemark, 32);
        sViewsWithIds.put(com.solnonex.R.id.setAlertBtn, 33);
    }

    public FragmentSecurityAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the highest mapped index, 33, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentSecurityAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for isLoading. The casts follow superclass parameter
        // order: progressLoading is bindings[1] and the root CoordinatorLayout is bindings[0].
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (android.widget.CheckBox) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags on the two views the binding located without ids, the root and the
        // progress bar.
        this.coordinatorSetAlertLayout.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // The initializer left the mask at all ones; invalidateAll narrows it to 0x4 so that the
        // first pass runs and hides the bar while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping pending 0x1 and 0x2 bits; 0x4 alone still
                // satisfies the 0x7 tests below.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 117 is the binding variable id of securityAlertViewModel
        if (117 == variableId) {
            setSecurityAlertViewModel((com.solnonex.xts.view.alert.securityAlert.SecurityAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecurityAlertViewModel(@Nullable com.solnonex.xts.view.alert.securityAlert.SecurityAlertViewModel SecurityAlertViewModel) {
        this.mSecurityAlertViewModel = SecurityAlertViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks, then schedules the rebind that reads the new model's
        // isLoading.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the isLoading flag, which is why this cast is made
                // without a check.
                return onChangeSecurityAlertViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecurityAlertViewModelIsLoading(androidx.databinding.ObservableBoolean SecurityAlertViewModelIsLoading, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set; returning true
        // lets the base class schedule a rebind.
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a toggle during binding sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean securityAlertViewModelIsLoadingBoolean = false;
        com.solnonex.xts.view.alert.securityAlert.SecurityAlertViewModel securityAlertViewModel = mSecurityAlertViewModel;
        androidx.databinding.ObservableBoolean securityAlertViewModelIsLoading = null;
        // Starts at 0, which is View.VISIBLE, so the bar shows unless the flag is read as false
        // below.
        int progressLoadingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (securityAlertViewModel != null) {
                    // read securityAlertViewModel.isLoading
                    securityAlertViewModelIsLoading = securityAlertViewModel.isLoading();
                }
                // Moves the listener to the current flag; with a null model the slot is
                // unregistered and toggles on the old flag no longer rebind.
                updateRegistration(0, securityAlertViewModelIsLoading);


                // A null model or a null flag leaves the boolean false.
                if (securityAlertViewModelIsLoading != null) {
                    // read securityAlertViewModel.isLoading.get()
                    securityAlertViewModelIsLoadingBoolean = securityAlertViewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= securityAlertViewModelIsLoadingBoolean ? 0x10L : 0x8L;
                }
                // progress bar is shown only while loading
                if (!securityAlertViewModelIsLoadingBoolean) {
                    // For example, isLoading true keeps the visibility at 0 and the bar shows;
                    // false, or no model, gives GONE.
                    progressLoadingVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has any of the three bits, so the visibility is set again
            // even when only the model changed.
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securityAlertViewModel.isLoading
        flag 1 (0x2L): securityAlertViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
