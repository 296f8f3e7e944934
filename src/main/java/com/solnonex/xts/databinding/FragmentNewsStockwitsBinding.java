/*
 * Declares the view handles for a screen made of a coordinator layout, a tab strip and a view
 * pager, plus a bindable StockwitsTabViewModel slot; a subclass supplies the views and the binding
 * logic.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.marketsTab.newsStockwitch.StockwitsTabViewModel;

public abstract class FragmentNewsStockwitsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutOrderStatus;

  @NonNull
  public final TabLayout tabLayoutOrderStatus;

  @NonNull
  public final ViewPager viewPagerNewsStockwits;

  /**
   * Not final, so the subclass's setter can replace it after construction.
   */
  @Bindable
  public StockwitsTabViewModel mNewsstockwitsTabView;

  public FragmentNewsStockwitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutOrderStatus, TabLayout tabLayoutOrderStatus,
      ViewPager viewPagerNewsStockwits) {
    // The watched-field count must reach ViewDataBinding first, since Java requires super before
    // the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutOrderStatus = coordinatorLayoutOrderStatus;
    this.tabLayoutOrderStatus = tabLayoutOrderStatus;
    this.viewPagerNewsStockwits = viewPagerNewsStockwits;
  }
}
