/*
 * Binds a fund-transfer fragment layout to a view model so that a loading progress bar follows an
 * observable boolean. The constructor resolves five views and marks everything dirty. Setting the
 * view model, or a change in its isLoading observable, raises a dirty bit and schedules a rebind.
 * executeBindings takes the bits and clears them under a lock, re-reads isLoading, re-registers
 * that observable in slot 0, and shows the bar when it is true or sets it to GONE otherwise.
 * mDirtyFlags is shared between setters and the bind pass, and every access to it synchronizes on
 * this binding.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentFundTransferBindingImpl extends FragmentFundTransferBinding  {

    /**
     * Null because this layout pulls in no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent here, so the root
        // coordinator and the progress bar are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarFundTransferTab, 2);
        sViewsWithIds.put(com.solnonex.R.id.tabLayoutFundTransfer, 3);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerFundTransfer, 4);
    }

    public FragmentFundTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, one for each view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFundTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-registration slot, which isLoading uses. Each cast must
        // match the kind of view mapped to that array index.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags that were used to locate these two views during mapping.
        this.coordinatorLayoutFundTransfer.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, but this call narrows it to 0x4 so
        // the first bind runs the full path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "rebind everything" bit, and it falls inside the 0x7 mask that
                // executeBindings checks.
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
        // 36 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not set.
        if (36 == variableId) {
            setFundTransferTabView((com.solnonex.xts.view.fundTransfer.FundTransferTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFundTransferTabView(@Nullable com.solnonex.xts.view.fundTransfer.FundTransferTabViewModel FundTransferTabView) {
        this.mFundTransferTabView = FundTransferTabView;
        synchronized(this) {
            // 0x2 marks a view-model change. notifyPropertyChanged then alerts listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists; executeBindings fills it with the isLoading observable
        // through updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeFundTransferTabViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFundTransferTabViewIsLoading(androidx.databinding.ObservableBoolean FundTransferTabViewIsLoading, int fieldId) {
        // Field id 0 means the observable's value as a whole changed. Returning true tells the
        // framework that a rebind is needed.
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
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean fundTransferTabViewIsLoading = null;
        int fundTransferTabViewIsLoadingProgressLoadingVISIBLEProgressLoadingGONE = 0;
        com.solnonex.xts.view.fundTransfer.FundTransferTabViewModel fundTransferTabView = mFundTransferTabView;
        boolean fundTransferTabViewIsLoadingGet = false;

        // Any of the three bits (0x1 observable, 0x2 view model, 0x4 all) causes the visibility to
        // be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fundTransferTabView != null) {
                    // read fundTransferTabView.isLoading()
                    fundTransferTabViewIsLoading = fundTransferTabView.isLoading();
                }
                // This runs even when the observable is null, so replacing or clearing the view
                // model drops the listener on the old observable.
                updateRegistration(0, fundTransferTabViewIsLoading);


                // With a null view model or a null observable, the flag stays false and the bar is
                // hidden.
                if (fundTransferTabViewIsLoading != null) {
                    // read fundTransferTabView.isLoading().get()
                    fundTransferTabViewIsLoadingGet = fundTransferTabViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(fundTransferTabViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read fundTransferTabView.isLoading().get() ? View.VISIBLE : View.GONE
                fundTransferTabViewIsLoadingProgressLoadingVISIBLEProgressLoadingGONE = ((fundTransferTabViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(fundTransferTabViewIsLoadingProgressLoadingVISIBLEProgressLoadingGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
