/*
 * Binds the API keys tab layout so that progressLoading is visible while the ApiKeysTabViewModel's
 * isLoading flag is true, and gone otherwise. The constructors map six views, with the swipe
 * refresh layout as root, then invalidateAll requests a first pass. Setting the view model (bit
 * 0x2) or a change of isLoading (bit 0x1) marks mDirtyFlags under the lock; 0x4 marks a full
 * invalidation. executeBindings takes and clears the bits, re-registers the flag and sets the
 * visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentApiKeysTabBindingImpl extends FragmentApiKeysTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 5; the root (slot 0) and progressLoading (slot 1) are filled from
        // binding tags.
        sViewsWithIds.put(R.id.coordinatorLayoutApiKeysTab, 2);
        sViewsWithIds.put(com.solnonex.R.id.positionHoldingTabs, 3);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerPositionHolding, 4);
        sViewsWithIds.put(com.solnonex.R.id.btnCreateKey, 5);
    }

    public FragmentApiKeysTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentApiKeysTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for isLoading; the index order must match the
        // parent's parameter types.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the binding tags on the two tag-mapped views after mapping.
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutApiTab.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass covers every binding.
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
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setApiKeysTabView((com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApiKeysTabView(@Nullable com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabViewModel ApiKeysTabView) {
        this.mApiKeysTabView = ApiKeysTabView;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApiKeysTabViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeApiKeysTabViewIsLoading(androidx.databinding.ObservableBoolean ApiKeysTabViewIsLoading, int fieldId) {
        // ObservableBoolean changes arrive with the catch-all id, so only that id sets 0x1 and
        // returns true.
        if (fieldId == com.solnonex.xts.BR._all) {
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
        // Snapshot and clear under the lock; bits set during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean apiKeysTabViewIsLoadingJavaLangObjectNull = false;
        boolean apiKeysTabViewIsLoadingViewVISIBLEViewGONE = false;
        com.solnonex.xts.view.base.BaseViewModel apiKeysTabView = mApiKeysTabView;
        androidx.databinding.ObservableBoolean apiKeysTabViewIsLoading = null;
        int apiKeysTabViewIsLoadingViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (apiKeysTabView != null) {
                    // read apiKeysTabView.isLoading
                    apiKeysTabViewIsLoading = apiKeysTabView.isLoading();
                }
                // Moves the listener to the current flag; null stops listening to any earlier one.
                updateRegistration(0, apiKeysTabViewIsLoading);


                // A null model or null flag leaves the value false, which hides the progress bar.
                if (apiKeysTabViewIsLoading != null) {
                    // read apiKeysTabView.isLoading.get()
                    apiKeysTabViewIsLoadingJavaLangObjectNull = apiKeysTabViewIsLoading.get();
                }
            // Records the chosen branch as 0x10 or 0x8 in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(apiKeysTabViewIsLoadingJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read apiKeysTabView.isLoading.get() ? View.VISIBLE : View.GONE
                apiKeysTabViewIsLoadingViewVISIBLEViewGONE = apiKeysTabViewIsLoadingJavaLangObjectNull;
                // read apiKeysTabView.isLoading.get() ? View.VISIBLE : View.GONE
                apiKeysTabViewIsLoadingViewVISIBLEViewGONE1 = ((apiKeysTabViewIsLoadingViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives View.VISIBLE; once it turns false, bit 0x1 leads to a
            // pass that sets View.GONE.
            this.progressLoading.setVisibility(apiKeysTabViewIsLoadingViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
