/*
 * Holds the typed view handles for the order-status layout: a coordinator layout, a loading
 * progress bar, a tab strip and a view pager. Each is handed in once through the constructor and
 * stored in a final field, next to the tab view model that the subclass reads whenever it rebinds.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabViewModel;

public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutOrderStatus;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TabLayout tabLayoutOrderStatus;

  @NonNull
  public final ViewPager viewPagerOrderStatus;

  /**
   * Stays null until the subclass setter stores a model; a null model makes the subclass hide the
   * progress bar.
   */
  public OrderStatusTabViewModel mOrderStatusTabView;

  public FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutOrderStatus, ContentLoadingProgressBar progressLoading,
      TabLayout tabLayoutOrderStatus, ViewPager viewPagerOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutOrderStatus = coordinatorLayoutOrderStatus;
    this.progressLoading = progressLoading;
    this.tabLayoutOrderStatus = tabLayoutOrderStatus;
    this.viewPagerOrderStatus = viewPagerOrderStatus;
  }
}
