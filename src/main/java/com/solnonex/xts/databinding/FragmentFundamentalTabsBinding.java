/*
 * Declares the view references for a fundamental-tabs layout, plus a slot for its view model. The
 * constructor passes the binding component, the root view and the observable-slot count to
 * ViewDataBinding, then stores each view once. All view fields are final, so none can be replaced
 * after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.fundamentals.FundamentalTabViewModel;

public abstract class FragmentFundamentalTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarFundamentalTab;

  @NonNull
  public final Button btnCorpActions;

  @NonNull
  public final Button btnFinancials;

  @NonNull
  public final Button btnGeneral;

  @NonNull
  public final Button btnHoldings;

  @NonNull
  public final Button btnOverview;

  @NonNull
  public final Button btnPriceInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutPositionTabs;

  @NonNull
  public final TabLayout tabLayoutFundamental;

  @NonNull
  public final ViewPager viewPagerFundamental;

  @NonNull
  public final ViewPager viewPagerPositionType;

  /**
   * Public and not final. The constructor leaves it null until setFundamentalsViewTab assigns it,
   * so readers must allow for null.
   */
  public FundamentalTabViewModel mFundamentalsViewTab;

  /**
   * The six Button parameters share a type, and so do the two ViewPager parameters. A caller that
   * swaps two of them still compiles but wires the wrong view, so arguments must follow this exact
   * order.
   */
  public FragmentFundamentalTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarFundamentalTab, Button btnCorpActions,
      Button btnFinancials, Button btnGeneral, Button btnHoldings, Button btnOverview,
      Button btnPriceInfo, CoordinatorLayout coordinatorLayoutPositionTabs,
      TabLayout tabLayoutFundamental, ViewPager viewPagerFundamental,
      ViewPager viewPagerPositionType) {
    // The superclass is set up before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarFundamentalTab = appBarFundamentalTab;
    this.btnCorpActions = btnCorpActions;
    this.btnFinancials = btnFinancials;
    this.btnGeneral = btnGeneral;
    this.btnHoldings = btnHoldings;
    this.btnOverview = btnOverview;
    this.btnPriceInfo = btnPriceInfo;
    this.coordinatorLayoutPositionTabs = coordinatorLayoutPositionTabs;
    this.tabLayoutFundamental = tabLayoutFundamental;
    this.viewPagerFundamental = viewPagerFundamental;
    this.viewPagerPositionType = viewPagerPositionType;
  }
}
