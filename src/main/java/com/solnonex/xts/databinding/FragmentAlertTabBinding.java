/*
 * Holds the alert tab screen's app bar, coordinator layout, progress bar, tab layout and view
 * pager as public final fields, plus the AlertTabViewModel reference, for a subclass to supply and
 * bind.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.alert.AlertTabViewModel;

public abstract class FragmentAlertTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarAlertTab;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutAlertTab;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TabLayout tabLayoutAlertTab;

  @NonNull
  public final ViewPager viewPagerAlertTab;

  /**
   * Assigned by the subclass setter; the shown binding pass reads nothing from it.
   */
  public AlertTabViewModel mAlertTabViewModel;

  /**
   * Passes the binding component, root and local field count to the parent, then stores each view
   * argument unchanged.
   */
  public FragmentAlertTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAlertTab, CoordinatorLayout coordinatorLayoutAlertTab,
      ContentLoadingProgressBar progressLoading, TabLayout tabLayoutAlertTab,
      ViewPager viewPagerAlertTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAlertTab = appBarAlertTab;
    this.coordinatorLayoutAlertTab = coordinatorLayoutAlertTab;
    this.progressLoading = progressLoading;
    this.tabLayoutAlertTab = tabLayoutAlertTab;
    this.viewPagerAlertTab = viewPagerAlertTab;
  }
}
