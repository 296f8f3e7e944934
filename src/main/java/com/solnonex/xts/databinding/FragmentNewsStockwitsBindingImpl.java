/*
 * Connects the tabbed Stockwits layout to its binding class, but no view here reads the view
 * model. The setter only stores the model, no field is watched, and executeBindings just clears
 * the dirty flags. mapBindings locates the three views, and the constructor marks the binding
 * dirty once so a first pass runs.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentNewsStockwitsBindingImpl extends FragmentNewsStockwitsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tab layout and view pager are found by id into slots 1 and 2; the root at slot 0
        // comes from its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutOrderStatus, 1);
        sViewsWithIds.put(R.id.viewPagerNewsStockwits, 2);
    }

    public FragmentNewsStockwitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNewsStockwitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.coordinatorLayoutOrderStatus.setTag(null);
        setRootTag(root);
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
        // Id 79 is the only variable accepted; other ids return false.
        if (79 == variableId) {
            setNewsstockwitsTabView((com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsstockwitsTabView(@Nullable com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabViewModel NewsstockwitsTabView) {
        // Sets no dirty bit and requests no rebind, since executeBindings updates no view from the
        // model.
        this.mNewsstockwitsTabView = NewsstockwitsTabView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to update; clearing the flags makes hasPendingBindings report false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsstockwitsTabView
        flag 1 (0x2L): null
    flag mapping end*/
}
