/*
 * Binds the watchlist-tab layout to a WatchlistTabViewModel, whose only bound expression sets the
 * visibility of the progressLoading bar from the model's isLoading observable. Setting the model,
 * or a change to isLoading, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, moves its listener to the current isLoading object, and shows the
 * bar when the value is true or hides it (GONE) otherwise. Methods read and write mDirtyFlags only
 * while holding the instance's lock.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

public class FragmentWatchlistTabBindingImpl extends FragmentWatchlistTabBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array passed to the second constructor,
        // with ids drawn from both com.solnonex.xts.R and com.solnonex.R. Slots 0, 1 and 2 are not
        // listed, yet the constructor still reads them from the array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addGroupViewLayout, 3);
        sViewsWithIds.put(com.solnonex.R.id.container, 4);
        sViewsWithIds.put(com.solnonex.R.id.watchlistLayout, 5);
        sViewsWithIds.put(com.solnonex.R.id.tabLayoutWatchlist, 6);
        sViewsWithIds.put(com.solnonex.R.id.searchLayout, 7);
        sViewsWithIds.put(com.solnonex.R.id.iconSearch, 8);
        sViewsWithIds.put(com.solnonex.R.id.autoCompleteSearchInstrument, 9);
        sViewsWithIds.put(com.solnonex.R.id.iconClearSearch, 10);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerWatchList, 11);
        sViewsWithIds.put(com.solnonex.R.id.noDataAvailable, 12);
    }
    /**
     * ConstraintLayout from slot 1, held only by this subclass rather than the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWatchlistTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index (12) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentWatchlistTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, isLoading, tracked as local field 0. The
        // arguments must follow the base constructor's parameter order; for example, slot 3
        // becomes addGroupViewLayout and slot 9 the EditText.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.coordinatorLayoutWatchlist.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach progressLoading; it
        // replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no expression of its own but lies inside
                // executeBindings' 0x7 mask, so it forces the visibility to be recomputed. Plain
                // assignment drops any other pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id of watchListTabView; any other id returns false, meaning this binding has
        // no such variable.
        if (134 == variableId) {
            // An object of any other type throws ClassCastException here.
            setWatchListTabView((WatchlistTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchListTabView(@Nullable WatchlistTabViewModel WatchListTabView) {
        this.mWatchListTabView = WatchListTabView;
        synchronized(this) {
            // 0x2 is flag 1, meaning the model was replaced; observers of this binding then hear
            // of property 134 before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered by updateRegistration(0,
                // ...) in executeBindings.
                return onChangeWatchListTabViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWatchListTabViewIsLoading(androidx.databinding.ObservableBoolean WatchListTabViewIsLoading, int fieldId) {
        // 0 is the all-properties id that an ObservableBoolean sends when its value changes; any
        // other id returns false and requests no rebind.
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
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean watchListTabViewIsLoading = null;
        int watchListTabViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean watchListTabViewIsLoadingGet = false;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile.
        BaseViewModel watchListTabView = mWatchListTabView;

        // 0x7 covers flags 0 to 2, so a changed isLoading, a new model or invalidateAll each cause
        // a recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (watchListTabView != null) {
                    // read watchListTabView.isLoading
                    watchListTabViewIsLoading = watchListTabView.isLoading();
                }
                // With a null model this registers null, which drops the listener on the old
                // observable; otherwise the listener moves to the new one.
                updateRegistration(0, watchListTabViewIsLoading);


                // A null model or a null observable leaves the value false, which hides the bar.
                if (watchListTabViewIsLoading != null) {
                    // read watchListTabView.isLoading.get()
                    watchListTabViewIsLoadingGet = watchListTabViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(watchListTabViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read watchListTabView.isLoading.get() ? View.VISIBLE : View.GONE
                watchListTabViewIsLoadingViewVISIBLEViewGONE = (watchListTabViewIsLoadingGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Touched only when a masked bit is set, so a pass with no pending bits leaves the
            // view alone.
            this.progressLoading.setVisibility(watchListTabViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x4 by invalidateAll at the end of
     * construction, once field initializers have run.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchListTabView.isLoading
        flag 1 (0x2L): watchListTabView
        flag 2 (0x4L): null
        flag 3 (0x8L): watchListTabView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): watchListTabView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
