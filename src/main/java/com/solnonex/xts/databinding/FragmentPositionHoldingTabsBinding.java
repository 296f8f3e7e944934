/*
 * Declares the views a position-holding tabs binding exposes (a coordinator root, a TabLayout and
 * a ViewPager) plus the bound PositionHoldingTabViewModel. A generated subclass supplies the views
 * and the binding logic.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.positionHolding.PositionHoldingTabViewModel;

public abstract class FragmentPositionHoldingTabsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutPositionHoldingTabs;
    @NonNull
    public final com.google.android.material.tabs.TabLayout positionHoldingTabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerPositionHolding;
    /**
     * Holds the view model last passed to the subclass's setter, and may be null, since that
     * setter accepts null.
     */
    public PositionHoldingTabViewModel mPositionHoldingViewTab;

    public FragmentPositionHoldingTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutPositionHoldingTabs
        , com.google.android.material.tabs.TabLayout positionHoldingTabs
        , androidx.viewpager.widget.ViewPager viewPagerPositionHolding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutPositionHoldingTabs = coordinatorLayoutPositionHoldingTabs;
        this.positionHoldingTabs = positionHoldingTabs;
        this.viewPagerPositionHolding = viewPagerPositionHolding;
    }
}
