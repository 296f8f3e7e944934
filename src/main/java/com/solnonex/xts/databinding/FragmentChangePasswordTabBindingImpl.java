/*
 * Binds the change-password tab layout to a ChangePasswordTabViewModel by mapping four views and
 * toggling the progress bar from the model's isLoading. A new model sets dirty bit 0x2, and an
 * isLoading change reported through onFieldChange sets bit 0x1. Each bit requests a rebind, and
 * executeBindings consumes the bits under a lock. That pass re-reads isLoading, re-targets the
 * observer and sets the progress bar to VISIBLE or GONE.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentChangePasswordTabBindingImpl extends FragmentChangePasswordTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the TabLayout (slot 2) and the ViewPager (slot 3) are found by id. The coordinator
        // at 0 and the progress bar at 1 are the views the constructor later untags.
        sViewsWithIds.put(R.id.tabLayoutChangePasswordTab, 2);
        sViewsWithIds.put(R.id.viewPagerChangePasswordTab, 3);
    }

    public FragmentChangePasswordTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 matches slots 0 to 3 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves listener slot 0 for the isLoading observable; the casts follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.coordinatorLayoutChangePasswordTab.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the progress bar gets a definite visibility on the
        // first pass, GONE when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask that executeBindings tests, so this alone
                // forces a full refresh.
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
        // This layout accepts only variable id 17; any other id returns false and leaves the
        // binding untouched.
        if (17 == variableId) {
            setChangePasswordTabView((com.solnonex.xts.view.login.changeTab.ChangePasswordTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePasswordTabView(@Nullable com.solnonex.xts.view.login.changeTab.ChangePasswordTabViewModel ChangePasswordTabView) {
        // The reference is assigned before the dirty bit is set and the rebind is requested, so
        // the next pass already sees the new model.
        this.mChangePasswordTabView = ChangePasswordTabView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered in executeBindings with
                // updateRegistration(0, ...).
                return onChangeChangePasswordTabViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChangePasswordTabViewIsLoading(androidx.databinding.ObservableBoolean ChangePasswordTabViewIsLoading, int fieldId) {
        // Field id 0 means the whole value changed, so the binding is marked dirty with bit 0x1.
        // Other ids return false and no rebind is asked for.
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
            // Reading and zeroing the flags together means that updates landing mid-pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.login.changeTab.ChangePasswordTabViewModel changePasswordTabView = mChangePasswordTabView;
        androidx.databinding.ObservableBoolean changePasswordTabViewIsLoading = null;
        boolean changePasswordTabViewIsLoadingGet = false;
        // visibility of the progress bar
        int changePasswordTabViewIsLoadingInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (changePasswordTabView != null) {
                    // read changePasswordTabView.isLoading
                    changePasswordTabViewIsLoading = changePasswordTabView.isLoading();
                }
                // Re-targets slot 0 to whichever observable the current model returns, so a
                // replaced model stops driving the bar. A null model leaves nothing observed.
                updateRegistration(0, changePasswordTabViewIsLoading);


                if (changePasswordTabViewIsLoading != null) {
                    // read changePasswordTabView.isLoading.get()
                    changePasswordTabViewIsLoadingGet = changePasswordTabViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(changePasswordTabViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read changePasswordTabView.isLoading.get() ? View.VISIBLE : View.GONE
                changePasswordTabViewIsLoadingInt = ((changePasswordTabViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isLoading true shows the bar with View.VISIBLE; false or a missing
            // model hides it with View.GONE.
            this.progressLoading.setVisibility(changePasswordTabViewIsLoadingInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordTabView.isLoading
        flag 1 (0x2L): ChangePasswordTabView
        flag 2 (0x4L): null
        flag 3 (0x8L): changePasswordTabView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): changePasswordTabView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
