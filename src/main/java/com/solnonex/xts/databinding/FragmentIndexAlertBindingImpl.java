/*
 * Keeps a progress bar in the index alert form in step with the view model's isLoading flag.
 * Setting the view model, or a change on its ObservableBoolean, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later swaps the flags out under the lock, re-reads isLoading,
 * re-registers the listener on it and shows progressLoading as VISIBLE or GONE. Bits: 0x1 means
 * isLoading changed, 0x2 means the view model was replaced, 0x4 means full invalidation. All other
 * views are only mapped and handed to the base class.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentIndexAlertBindingImpl extends FragmentIndexAlertBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids come from two R classes, com.solnonex.xts.R and com.solnonex.R. Slots 0 and 1 (root
        // and progress bar) are absent because mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.nestedScrollView2, 2);
        sViewsWithIds.put(com.solnonex.R.id.headerView, 3);
        sViewsWithIds.put(com.solnonex.R.id.alertSearch, 4);
        sViewsWithIds.put(com.solnonex.R.id.scripName, 5);
        sViewsWithIds.put(com.solnonex.R.id.alertClose, 6);
        sViewsWithIds.put(R.id.layoutAlertIfValue, 7);
        sViewsWithIds.put(R.id.lblAlertIfValue, 8);
        sViewsWithIds.put(com.solnonex.R.id.spinnerAlertIfValue, 9);
        sViewsWithIds.put(R.id.valueAndValidTillLayout, 10);
        sViewsWithIds.put(R.id.valueLayout, 11);
        sViewsWithIds.put(R.id.valueInputLayout, 12);
        sViewsWithIds.put(com.solnonex.R.id.txtValue, 13);
        sViewsWithIds.put(R.id.validTillLayout, 14);
        sViewsWithIds.put(R.id.lblValidityExpiry, 15);
        sViewsWithIds.put(com.solnonex.R.id.iconValidityDate, 16);
        sViewsWithIds.put(com.solnonex.R.id.txtValidityDate, 17);
        sViewsWithIds.put(com.solnonex.R.id.div_2, 18);
        sViewsWithIds.put(R.id.smsLayout, 19);
        sViewsWithIds.put(R.id.lblSMS, 20);
        sViewsWithIds.put(com.solnonex.R.id.txtSMS, 21);
        sViewsWithIds.put(com.solnonex.R.id.smsCheck, 22);
        sViewsWithIds.put(R.id.emailLayout, 23);
        sViewsWithIds.put(R.id.lblEmail, 24);
        sViewsWithIds.put(com.solnonex.R.id.txtEmail, 25);
        sViewsWithIds.put(com.solnonex.R.id.emailCheck, 26);
        sViewsWithIds.put(R.id.remarkLayout, 27);
        sViewsWithIds.put(R.id.remarkInputLayout, 28);
        sViewsWithIds.put(com.solnonex.R.id.txtRemark, 29);
        sViewsWithIds.put(com.solnonex.R.id.setAlertBtn, 30);
    }

    public FragmentIndexAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30 for setAlertBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentIndexAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observable slot 0, used for isLoading. The casts must follow the
        // base constructor's parameter order exactly, since position, not type, decides which view
        // lands in which field.
        super(bindingComponent, root, 1
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[6]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the binding tags on the two tag-found views once they are mapped.
        this.coordinatorSetAlertLayout.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; because 0x4 lies inside the 0x7 mask, the
                // next pass re-reads everything.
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
        boolean variableSet = true;
        switch (variableId) {
            // 50 is the only id accepted and the same number the setter passes to
            // notifyPropertyChanged; any other id returns false.
            case 50 :
                setIndexAlertViewModel((com.solnonex.xts.view.alert.indexAlert.IndexAlertViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIndexAlertViewModel(@Nullable com.solnonex.xts.view.alert.indexAlert.IndexAlertViewModel IndexAlertViewModel) {
        this.mIndexAlertViewModel = IndexAlertViewModel;
        synchronized(this) {
            // Marks the view model as replaced, so the next pass re-reads isLoading from the new
            // object, even if it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered by updateRegistration(0, …) in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexAlertViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndexAlertViewModelIsLoading(androidx.databinding.ObservableBoolean IndexAlertViewModelIsLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
        // ignored.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean indexAlertViewModelIsLoading = null;
        com.solnonex.xts.view.alert.indexAlert.IndexAlertViewModel indexAlertViewModel = mIndexAlertViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxIndexAlertViewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean indexAlertViewModelIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (indexAlertViewModel != null) {
                    // read indexAlertViewModel.isLoading
                    indexAlertViewModelIsLoading = indexAlertViewModel.isLoading();
                }
                // Attaches the listener to the current isLoading observable, or drops the old one
                // when it is null, so later changes reach onFieldChange as local field 0.
                updateRegistration(0, indexAlertViewModelIsLoading);


                if (indexAlertViewModelIsLoading != null) {
                    // read indexAlertViewModel.isLoading.get()
                    indexAlertViewModelIsLoadingGet = indexAlertViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 only record in the local copy which branch was taken;
                // mDirtyFlags is untouched.
                if(indexAlertViewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: if isLoading holds true, the result is VISIBLE. A null view model or a
                // null observable leaves the flag false and gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxIndexAlertViewModelIsLoadingViewVISIBLEViewGONE = ((indexAlertViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set, so the bar always matches the value just
            // read.
            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIndexAlertViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
