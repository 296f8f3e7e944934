/*
 * Maps the alert tab layout's five views and keeps an AlertTabViewModel, but binds no model values
 * to views. It tracks no observables, and executeBindings only clears mDirtyFlags. invalidateAll
 * sets bit 0x2, so hasPendingBindings reports true until the first pass runs.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentAlertTabBindingImpl extends FragmentAlertTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 4; slot 0, the root, comes from its binding tag.
        sViewsWithIds.put(R.id.appBarAlertTab, 1);
        sViewsWithIds.put(com.solnonex.R.id.tabLayoutAlertTab, 2);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerAlertTab, 3);
        sViewsWithIds.put(com.solnonex.R.id.progressLoading, 4);
    }

    public FragmentAlertTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlertTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.coordinatorLayoutAlertTab.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setAlertTabViewModel((com.solnonex.xts.view.alert.AlertTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertTabViewModel(@Nullable com.solnonex.xts.view.alert.AlertTabViewModel AlertTabViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mAlertTabViewModel = AlertTabViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
