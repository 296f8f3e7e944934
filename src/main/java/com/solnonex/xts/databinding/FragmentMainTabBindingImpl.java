/*
 * Binds the main tab layout: it resolves three views from the inflated root and stores a
 * MainTabViewModel, but no view property is driven by that model. mapBindings fills a three-slot
 * array in which slot 0 is the root CoordinatorLayout and slots 1 and 2 come from the id table
 * below. The constructor clears the root view's tag, tags the root with this binding and schedules
 * a first pass. Since executeBindings only clears mDirtyFlags, each pass just marks the binding
 * clean and writes to no view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnonex.xts.R;
import com.solnonex.xts.view.main.mainTab.MainTabViewModel;

public class FragmentMainTabBindingImpl extends FragmentMainTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 belongs to the root, so the table
        // starts at 1.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(com.solnonex.R.id.mainViewPager, 2);
    }

    public FragmentMainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ViewPager) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.coordinatorLayoutMainTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; it marks a full rebind, and
                // hasPendingBindings reports true until executeBindings clears it.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setMainTabView((MainTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no dirty bit is raised and no rebind is scheduled, since no
     * expression here reads it.
     */
    public void setMainTabView(MainTabViewModel MainTabView) {
        this.mMainTabView = MainTabView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
