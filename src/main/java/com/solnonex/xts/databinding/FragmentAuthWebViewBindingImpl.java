/*
 * Keeps an authorization web view screen's progress bar in step with a view model's observable
 * loading flag. Setting the view model, or a change in that flag, ORs a bit into mDirtyFlags under
 * a lock on this object and requests a rebind. executeBindings then takes the bits, re-reads the
 * flag, moves its observer registration and shows or hides the bar. The constructor calls
 * invalidateAll so the first pass always runs.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.view.base.BaseViewModel;

public class FragmentAuthWebViewBindingImpl extends FragmentAuthWebViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the web view is found by id, and it goes into slot 2 of the bindings array; the
        // casts in the second constructor show that slot 0 is the root coordinator layout and slot
        // 1 the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authWebView, 2);
    }

    public FragmentAuthWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAuthWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the loading flag uses slot 0 in both
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        this.coordinatorLayoutFutureCalculator.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 asks for a full rebind, 0x2 marks a new view model and 0x1 a change in
                // its loading flag; executeBindings acts when any of the three is set.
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
        // Only id 8 is accepted; any other id returns false so the caller knows nothing was set,
        // and an object of the wrong type fails the cast with a ClassCastException.
        if (8 == variableId) {
            setAuthWebViewViewModel((com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthWebViewViewModel(@Nullable com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewViewModel authWebViewViewModel) {
        mAuthWebViewViewModel = authWebViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthWebViewViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAuthWebViewViewModelIsLoading(androidx.databinding.ObservableBoolean AuthWebViewViewModelIsLoading, int fieldId) {
        // Only field id 0 marks the binding dirty, and returning true tells the caller a rebind is
        // needed; any other id changes nothing.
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
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoadingViewVISIBLEViewGONE = 0;
        BaseViewModel authWebViewViewModel = mAuthWebViewViewModel;
        androidx.databinding.ObservableBoolean authWebViewViewModelIsLoading = null;

        // Mask 0x7 covers all three dirty bits; after only a flag change dirtyFlags is 0x1, and
        // 0x1 & 0x7 = 0x1, so the flag is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (authWebViewViewModel != null) {
                    // read authWebViewViewModel.isLoading()
                    authWebViewViewModelIsLoading = authWebViewViewModel.isLoading();
                }
                // Registers slot 0 on the current flag, or drops the registration when it is null,
                // so a replaced view model's old flag no longer triggers onFieldChange.
                updateRegistration(0, authWebViewViewModelIsLoading);


                if (authWebViewViewModelIsLoading != null) {
                    // read authWebViewViewModel.isLoading().get()
                    androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoading = authWebViewViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // With no view model or no flag, loading stays false and the bar becomes GONE.
                androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAuthWebViewViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
