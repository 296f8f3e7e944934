/*
 * Binds the market-tab fragment layout to a MarketsTabViewModel so that the progress bar is shown
 * or hidden from the model's isLoading flag. The constructor maps the inflated views into a slot
 * array, passes them to the base class and marks the whole binding dirty. Setting the model, or a
 * change in its observed boolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock, and it applies VISIBLE or GONE only when
 * one of the low three bits was set.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentMarketTabBindingImpl extends FragmentMarketTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed here
        // because those views are found through binding tags, which the constructor clears once
        // the lookup is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutMarketTab, 2);
        sViewsWithIds.put(com.solnonex.R.id.tabLayoutMarketTab, 3);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerMarketTab, 4);
    }

    public FragmentMarketTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, which covers the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMarketTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only the isLoading ObservableBoolean,
        // which executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.coordinatorLayoutMarketTab.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply every expression, even before any view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for all, and it alone overlaps the 0x7 mask in executeBindings,
                // so the next pass is a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so bits set by listener callbacks on
            // other threads are seen; any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 73 is the only variable id this layout accepts; any other id returns false so the
            // caller knows the value was not taken.
            if (73 == variableId) {
                setMarketTabView((com.solnonex.xts.view.marketsTab.MarketsTabViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMarketTabView(@Nullable com.solnonex.xts.view.marketsTab.MarketsTabViewModel MarketTabView) {
        this.mMarketTabView = MarketTabView;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed. It falls inside the 0x7 mask, so the next
            // pass re-reads isLoading from the new model, or from null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarketTabViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMarketTabViewIsLoading(androidx.databinding.ObservableBoolean MarketTabViewIsLoading, int fieldId) {
        // Only fieldId 0, the observable's own value changing, marks the binding dirty; returning
        // true tells the base class to schedule a rebind.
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
            // Copying and then zeroing under the lock means a change that arrives during the rest
            // of this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean marketTabViewIsLoading = null;
        int marketTabViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean marketTabViewIsLoadingGet = false;
        com.solnonex.xts.view.marketsTab.MarketsTabViewModel marketTabView = mMarketTabView;

        if ((dirtyFlags & 0x7L) != 0) {
                    // With a null model the observable is null, updateRegistration(0, null) drops
                    // any listener on an earlier model, and the value stays false, so the bar ends
                    // up GONE.
                    marketTabViewIsLoading = marketTabView != null ? marketTabView.isLoading() : null;
                    updateRegistration(0, marketTabViewIsLoading);


                    if (marketTabViewIsLoading != null) {
                        // read marketTabView.isLoading.get()
                        marketTabViewIsLoadingGet = marketTabViewIsLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(marketTabViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read marketTabView.isLoading.get() ? View.VISIBLE : View.GONE
                    marketTabViewIsLoadingViewVISIBLEViewGONE = ((marketTabViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(marketTabViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MarketTabView.isLoading
        flag 1 (0x2L): MarketTabView
        flag 2 (0x4L): all
    flag mapping end*/
}
