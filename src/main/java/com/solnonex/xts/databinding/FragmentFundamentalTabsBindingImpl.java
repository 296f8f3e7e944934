/*
 * Connects the fundamental-tabs layout to its binding fields. It locates eleven views and holds a
 * view-model reference, but binds no expressions, so its bind pass only clears pending state. The
 * view-model setter stores the reference without marking anything dirty or scheduling a rebind.
 * onFieldChange matches no slot because none are registered.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.fundamentals.FundamentalTabViewModel;

public class FragmentFundamentalTabsBindingImpl extends FragmentFundamentalTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from view ids. Slot 0, the root coordinator, is found through its
        // layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarFundamentalTab, 1);
        sViewsWithIds.put(com.solnonex.R.id.tabLayoutFundamental, 2);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerFundamental, 3);
        sViewsWithIds.put(R.id.btnGeneral, 4);
        sViewsWithIds.put(R.id.btnFinancials, 5);
        sViewsWithIds.put(R.id.btnHoldings, 6);
        sViewsWithIds.put(R.id.btnCorpActions, 7);
        sViewsWithIds.put(R.id.btnPriceInfo, 8);
        sViewsWithIds.put(R.id.btnOverview, 9);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerPositionType, 10);
    }

    public FragmentFundamentalTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFundamentalTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved. The array indices do not follow parameter order:
        // btnCorpActions takes bindings[7] because R.id.btnCorpActions was put at 7, and
        // btnOverview takes bindings[9]. Changing either table on its own mismatches the views.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tag that located the root coordinator.
        this.coordinatorLayoutPositionTabs.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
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
        // Only id 37 is accepted, and other ids return false. Passing an object of the wrong type
        // for id 37 throws ClassCastException at the cast.
        if (37 == variableId) {
            setFundamentalsViewTab((FundamentalTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFundamentalsViewTab(@Nullable FundamentalTabViewModel FundamentalsViewTab) {
        // Only the field changes here. No views are refreshed, and executeBindings does not read
        // this field.
        this.mFundamentalsViewTab = FundamentalsViewTab;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification returns false and never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
