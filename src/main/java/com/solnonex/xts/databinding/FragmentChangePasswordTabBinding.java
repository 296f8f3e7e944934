/*
 * Declares the view fields of the change-password tab screen: a coordinator root, a progress bar,
 * a TabLayout and a ViewPager. It also holds the ChangePasswordTabViewModel variable that
 * FragmentChangePasswordTabBindingImpl reads when it binds.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.login.changeTab.ChangePasswordTabViewModel;

public abstract class FragmentChangePasswordTabBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutChangePasswordTab;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TabLayout tabLayoutChangePasswordTab;

  @NonNull
  public final ViewPager viewPagerChangePasswordTab;

  /**
   * Written by setChangePasswordTabView. Each binding pass reads it, and it may be null, in which
   * case the progress bar is hidden.
   */
  public ChangePasswordTabViewModel mChangePasswordTabView;

  /**
   * The views come in already resolved from the bindings array. _localFieldCount tells
   * ViewDataBinding how many observable listener slots to reserve.
   */
  public FragmentChangePasswordTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutChangePasswordTab, ContentLoadingProgressBar progressLoading,
      TabLayout tabLayoutChangePasswordTab, ViewPager viewPagerChangePasswordTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutChangePasswordTab = coordinatorLayoutChangePasswordTab;
    this.progressLoading = progressLoading;
    this.tabLayoutChangePasswordTab = tabLayoutChangePasswordTab;
    this.viewPagerChangePasswordTab = viewPagerChangePasswordTab;
  }
}
