/*
 * Binds the IPO layout, whose root RelativeLayout, progress bar and web view occupy slots 0, 1 and
 * 2 of the array built by mapBindings. Setting the view model, or a change in its observed
 * isLoading flag, marks mDirtyFlags and requests a rebind, and executeBindings then shows the
 * progress bar while loading and hides it otherwise. The web view is only located and exposed;
 * nothing here binds data to it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentIpoBindingImpl extends FragmentIpoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web view is found by id; the root and progress bar fill slots 0 and 1 and have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.ipoWebView, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentIpoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, progress bar and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentIpoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // The root is kept in this subclass because the parent class declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full rebind; executeBindings handles it exactly like the
                // other two bits.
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
        // Accepts just this variable id; any other id reports false and is ignored.
        if (57 == variableId) {
            setIpoView((com.solnonex.xts.view.ipo.IPOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIpoView(@Nullable com.solnonex.xts.view.ipo.IPOViewModel IpoView) {
        this.mIpoView = IpoView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notify listeners, then schedule the rebind that applies the new model's loading state.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIpoViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIpoViewIsLoading(androidx.databinding.ObservableBoolean IpoViewIsLoading, int fieldId) {
        // A flip of the ObservableBoolean arrives with field id 0 and sets bit 0x1; other ids
        // change nothing.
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
            // Taking and clearing the flags under the lock means changes made mid-bind trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ipoViewIsLoading0 = 0;
        androidx.databinding.ObservableBoolean ipoViewIsLoading = null;
        com.solnonex.xts.view.ipo.IPOViewModel ipoView = mIpoView;
        boolean ipoViewIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ipoView != null) {
                    // read ipoView.isLoading
                    ipoViewIsLoading = ipoView.isLoading();
                }
                // Moves the single observed slot to the current model's isLoading, or clears it
                // when there is no model.
                updateRegistration(0, ipoViewIsLoading);


                if (ipoViewIsLoading != null) {
                    // read ipoView.isLoading.get()
                    ipoViewIsLoadingGet = ipoViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ipoViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ipoView.isLoading.get() ? View.VISIBLE : View.GONE
                ipoViewIsLoading0 = ((ipoViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a model whose isLoading holds true yields View.VISIBLE; a null model yields
        // View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(ipoViewIsLoading0);
        }
    }
    // 0x1: isLoading changed, 0x2: view model set, 0x4: everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
