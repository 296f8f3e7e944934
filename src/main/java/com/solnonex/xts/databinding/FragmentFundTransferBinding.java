/*
 * Abstract binding holder for a layout with an app bar, tab layout, view pager, progress bar and
 * coordinator container, plus a bound FundTransferTabViewModel variable.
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
import com.solnonex.xts.view.fundTransfer.FundTransferTabViewModel;

public abstract class FragmentFundTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarFundTransferTab;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutFundTransfer;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TabLayout tabLayoutFundTransfer;

  @NonNull
  public final ViewPager viewPagerFundTransfer;

  /**
   * Nothing in this class assigns the bound view model, so it stays null until something sets it.
   */
  @Bindable
  public FundTransferTabViewModel mFundTransferTabView;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * view argument in its final field.
   */
  public FragmentFundTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarFundTransferTab, CoordinatorLayout coordinatorLayoutFundTransfer,
      ContentLoadingProgressBar progressLoading, TabLayout tabLayoutFundTransfer,
      ViewPager viewPagerFundTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarFundTransferTab = appBarFundTransferTab;
    this.coordinatorLayoutFundTransfer = coordinatorLayoutFundTransfer;
    this.progressLoading = progressLoading;
    this.tabLayoutFundTransfer = tabLayoutFundTransfer;
    this.viewPagerFundTransfer = viewPagerFundTransfer;
  }
}
