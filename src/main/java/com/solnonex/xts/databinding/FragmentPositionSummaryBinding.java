/*
 * Holds the view references and bound view model for the position summary layout: a coordinator
 * root, a content-loading progress bar, and a tab layout paired with a view pager. The constructor
 * fixes each view as a final field. The view model field starts null and is assigned later by the
 * subclass setter.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.positionSummary.PositionSummaryViewModel;

public abstract class FragmentPositionSummaryBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayoutPosSummary;

  public final ContentLoadingProgressBar progressLoading;

  public final TabLayout tabLayoutOrderStatus;

  public final ViewPager viewPagerOrderStatus;

  public PositionSummaryViewModel mPositionSummaryView;

  public FragmentPositionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutPosSummary, ContentLoadingProgressBar progressLoading,
      TabLayout tabLayoutOrderStatus, ViewPager viewPagerOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutPosSummary = coordinatorLayoutPosSummary;
    this.progressLoading = progressLoading;
    this.tabLayoutOrderStatus = tabLayoutOrderStatus;
    this.viewPagerOrderStatus = viewPagerOrderStatus;
  }
}
