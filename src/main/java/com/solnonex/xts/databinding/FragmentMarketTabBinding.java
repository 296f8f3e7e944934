/*
 * Holds the market tab screen's views: an app bar, a coordinator layout, a progress bar, a
 * TabLayout and a ViewPager. All are final and set once by a subclass through the constructor, and
 * a bindable slot holds the MarketsTabViewModel.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.marketsTab.MarketsTabViewModel;

public abstract class FragmentMarketTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutMarketTab;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMarketTab;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TabLayout tabLayoutMarketTab;

  @NonNull
  public final ViewPager viewPagerMarketTab;

  /**
   * Plain field: writing it directly records no change and schedules no rebind.
   */
  @Bindable
  public MarketsTabViewModel mMarketTabView;

  /**
   * Views must be passed in this parameter order, which follows the field names sorted by name;
   * _localFieldCount goes to ViewDataBinding to size its observable table.
   */
  public FragmentMarketTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutMarketTab, CoordinatorLayout coordinatorLayoutMarketTab,
      ContentLoadingProgressBar progressLoading, TabLayout tabLayoutMarketTab,
      ViewPager viewPagerMarketTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutMarketTab = appBarLayoutMarketTab;
    this.coordinatorLayoutMarketTab = coordinatorLayoutMarketTab;
    this.progressLoading = progressLoading;
    this.tabLayoutMarketTab = tabLayoutMarketTab;
    this.viewPagerMarketTab = viewPagerMarketTab;
  }
}
