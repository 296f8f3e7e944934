/*
 * Shows or hides the open-account progress bar from the view model's isLoading flag. Replacing the
 * view model sets bit 1, a change in isLoading sets bit 0, and invalidateAll sets bit 2; each is
 * followed by a rebind request. executeBindings takes and clears those bits, re-registers listener
 * slot 0 on the current isLoading, reads it and sets the bar's visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOpenAccountBindingImpl extends FragmentOpenAccountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both views in the 2-slot array come from their binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }

    public FragmentOpenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOpenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field, isLoading, in listener slot 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        this.coordinatorLayoutOpenAccount.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 2, which lies inside mask 0x7, so the first
        // pass sets the bar's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 82 is handled; the same id is announced in setOpenAccountView.
        if (82 == variableId) {
            setOpenAccountView((com.solnonex.xts.view.login.openAc.OpenAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenAccountView(@Nullable com.solnonex.xts.view.login.openAc.OpenAccountViewModel OpenAccountView) {
        this.mOpenAccountView = OpenAccountView;
        synchronized(this) {
            // Bit 1 marks a new view model; its isLoading is fetched again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenAccountViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOpenAccountViewIsLoading(androidx.databinding.ObservableBoolean OpenAccountViewIsLoading, int fieldId) {
        // Only field id 0 counts as a change; other ids return false with no bit set.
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
        // Snapshot and clear happen as one locked step, so changes made during binding are kept
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean openAccountViewIsLoading = null;
        com.solnonex.xts.view.login.openAc.OpenAccountViewModel openAccountView = mOpenAccountView;
        int progressLoadingVisibility = 0;
        boolean openAccountViewIsLoadingGet = false;

        // Every flag bit falls inside 0x7, so any pending change recomputes visibility. For
        // example, if isLoading flips to true, bit 0x1 is set; 0x1 & 0x7 is 1, get() returns true,
        // and the bar becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (openAccountView != null) {
                    // read openAccountView.isLoading
                    openAccountViewIsLoading = openAccountView.isLoading();
                }
            // Moves slot 0's listener onto the current isLoading, or removes it when there is no
            // view model.
            updateRegistration(0, openAccountViewIsLoading);


                // Without a view model or flag the value stays false, giving GONE.
                if (openAccountViewIsLoading != null) {
                    // read openAccountView.isLoading.get()
                    openAccountViewIsLoadingGet = openAccountViewIsLoading.get();
                }
            // Bits 4 and 3 note in the local snapshot whether isLoading read true or false.
            if((dirtyFlags & 0x7L) != 0) {
                if(openAccountViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read openAccountView.isLoading.get() ? View.VISIBLE : View.GONE
                progressLoadingVisibility = ((openAccountViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openAccountView.isLoading
        flag 1 (0x2L): openAccountView
        flag 2 (0x4L): null
        flag 3 (0x8L): openAccountView.isLoading.get() is false
        flag 4 (0x10L): openAccountView.isLoading.get() is true
    flag mapping end*/
}
