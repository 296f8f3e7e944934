/*
 * Holds the API keys tab screen's create button, coordinator layout, tab layout, progress bar,
 * swipe refresh layout and view pager as public final fields, plus the ApiKeysTabViewModel
 * reference, for a subclass to supply and bind.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabViewModel;

public abstract class FragmentApiKeysTabBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateKey;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutApiKeysTab;

  @NonNull
  public final TabLayout positionHoldingTabs;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final SwipeRefreshLayout screenSwipeLayoutApiTab;

  @NonNull
  public final ViewPager viewPagerPositionHolding;

  /**
   * Assigned through the subclass setter; the subclass reads its isLoading flag to drive
   * progressLoading.
   */
  public ApiKeysTabViewModel mApiKeysTabView;

  /**
   * Passes the binding component, root and local field count to the parent, then stores each view
   * argument unchanged.
   */
  public FragmentApiKeysTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateKey, CoordinatorLayout coordinatorLayoutApiKeysTab,
      TabLayout positionHoldingTabs, ContentLoadingProgressBar progressLoading,
      SwipeRefreshLayout screenSwipeLayoutApiTab, ViewPager viewPagerPositionHolding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateKey = btnCreateKey;
    this.coordinatorLayoutApiKeysTab = coordinatorLayoutApiKeysTab;
    this.positionHoldingTabs = positionHoldingTabs;
    this.progressLoading = progressLoading;
    this.screenSwipeLayoutApiTab = screenSwipeLayoutApiTab;
    this.viewPagerPositionHolding = viewPagerPositionHolding;
  }
}
