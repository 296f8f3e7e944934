/*
 * Binds the pay-in screen over a 3-slot array: scrollView is the root at slot 0, progressLoading
 * is slot 1, and the web view is slot 2, the only one found by id. setPayInView, onFieldChange and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings clears
 * those bits and shows progressLoading only while the view model's isLoading is true, hiding it
 * when the model or the flag is null.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentPayinBindingImpl extends FragmentPayinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the web view is resolved by id; slots 0 and 1 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payInWebView, 2);
    }

    public FragmentPayinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPayinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers isLoading. The arguments follow the FragmentPayinBinding
        // constructor order: web view, progress bar, scroll view.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so the next pass reads everything again.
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
        // 92 is the payInView variable id; any other id returns false.
        if (92 == variableId) {
            setPayInView((com.solnonex.xts.view.fundTransfer.payin.PayInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayInView(@Nullable com.solnonex.xts.view.fundTransfer.payin.PayInViewModel PayInView) {
        this.mPayInView = PayInView;
        synchronized(this) {
            // Bit 0x2, together with notifyPropertyChanged(92), makes the next pass read isLoading
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayInViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePayInViewIsLoading(androidx.databinding.ObservableBoolean PayInViewIsLoading, int fieldId) {
        // Only field id 0 on local field 0 sets 0x1 and asks for a rebind.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean payInViewIsLoading = null;
        com.solnonex.xts.view.fundTransfer.payin.PayInViewModel payInView = mPayInView;
        int payInViewIsLoadingViewGONEViewVISIBLE = 0;
        boolean payInViewIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (payInView != null) {
                    // read payInView.isLoading
                    payInViewIsLoading = payInView.isLoading();
                }
                // Re-registered on every pass so the listener follows whichever observable the
                // current model returns.
                updateRegistration(0, payInViewIsLoading);

                if (payInViewIsLoading != null) {
                    // read payInView.isLoading.get()
                    payInViewIsLoadingGet = payInViewIsLoading.get();
                }

                // read payInView.isLoading.get() ? View.VISIBLE : View.GONE
                payInViewIsLoadingViewGONEViewVISIBLE = ((payInViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x7L) != 0) {
                    if(payInViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(payInViewIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payInView.isLoading
        flag 1 (0x2L): payInView
        flag 2 (0x4L): null
        flag 3 (0x8L): payInView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): payInView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
