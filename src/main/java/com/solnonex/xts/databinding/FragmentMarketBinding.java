/*
 * Holds the market layout's root CoordinatorLayout, its TabLayout and its ViewPager as public
 * final fields, plus the MarketViewModel set on the binding. The constructor only stores the views
 * and passes the component, root and observable count to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.marketsTab.market.MarketViewModel;

public abstract class FragmentMarketBinding extends ViewDataBinding {


    public final CoordinatorLayout coordinatorLayoutMarket;
    public final TabLayout tabLayoutMarket;
    public final ViewPager viewPagerMarket;

    /**
     * Set through setMarketView; stays null until then.
     */
    public MarketViewModel mMarketView;

    public FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayoutMarket,
        TabLayout tabLayoutMarket,
        ViewPager viewPagerMarket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutMarket = coordinatorLayoutMarket;
        this.tabLayoutMarket = tabLayoutMarket;
        this.viewPagerMarket = viewPagerMarket;
    }
}
