/*
 * Ties the login help layout to a LoginHelpViewModel; the only bound value is the model's
 * isLoading flag, which shows or hides the progress bar. Model replacement, isLoading changes and
 * full invalidation each set a bit in mDirtyFlags, and executeBindings later takes and clears
 * those bits and updates the bar's visibility. executeBindings also re-registers on the model's
 * isLoading observable, so later flips arrive through onFieldChange.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentLoginHelpBindingImpl extends FragmentLoginHelpBinding {

    /**
     * No included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 20; slots 0 (root coordinator) and 1 (progress bar) are
     * found by binding tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_1, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.logo, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.productFlavorName, 4);
        sViewsWithIds.put(R.id.txtAppVersion, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtUseFullLinks, 6);
        sViewsWithIds.put(R.id.txtSEBI, 7);
        sViewsWithIds.put(R.id.txtBSE, 8);
        sViewsWithIds.put(R.id.txtNSE, 9);
        sViewsWithIds.put(R.id.txtRBI, 10);
        sViewsWithIds.put(R.id.txtAMFI, 11);
        sViewsWithIds.put(R.id.txtMCX, 12);
        sViewsWithIds.put(R.id.txtDisclaimer, 13);
        sViewsWithIds.put(R.id.txtTwoFA, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.copyrightLayout, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblCopyright, 16);
        sViewsWithIds.put(R.id.lblSubTitle, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.linkLoginHelp, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.symphonySiteUrl, 19);
        sViewsWithIds.put(R.id.xtsAppVersion, 20);
    }

    public FragmentLoginHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots, one per index 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentLoginHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, matching the single updateRegistration slot 0 for
        // isLoading.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Removes the binding tags that were used to find these two views.
        this.coordinatorLayoutLoginHelp.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the progress bar gets its initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind, covered by mask 0x7.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id returns false.
        if (60 == variableId) {
            setLoginHelpView((com.solnonex.xts.view.login.loginHelp.LoginHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginHelpView(com.solnonex.xts.view.login.loginHelp.LoginHelpViewModel LoginHelpView) {
        this.mLoginHelpView = LoginHelpView;
        synchronized(this) {
            // Bit 0x2 marks a new model; it falls inside 0x7, so isLoading is read again from the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginHelpViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginHelpViewIsLoading(androidx.databinding.ObservableBoolean LoginHelpViewIsLoading, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1; other ids report no change.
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
        // Snapshot and clear under the lock, so a change during this pass schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.login.loginHelp.LoginHelpViewModel loginHelpView = mLoginHelpView;
        int isLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean isLoading = null;
        boolean isLoadingGet = false;

        // 0x7 is every change bit, so any pending change rereads the model; for example flags 0x2
        // read isLoading from the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (loginHelpView != null) {
                    // read loginHelpView.isLoading
                    isLoading = loginHelpView.isLoading();
                }
                // Runs even with null, dropping any listener still attached to a previous model's
                // observable.
                updateRegistration(0, isLoading);

                if(isLoading != null) {
                    // read loginHelpView.isLoading().get()
                    isLoadingGet = isLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isLoadingGet) {
                            // Records the chosen branch only in the local copy.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read loginHelpView.isLoading().get() ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
