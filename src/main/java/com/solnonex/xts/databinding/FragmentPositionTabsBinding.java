/*
 * Holds the view references and bound view model for the position tabs layout: a selective
 * square-off button, a square-off-all button, a coordinator root, and a tab layout with a view
 * pager. The constructor fixes each view as a final field. The view model field stays null until
 * the subclass setter setPositionsViewTab assigns it.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabViewModel;

public abstract class FragmentPositionTabsBinding extends ViewDataBinding {
  public final Button buttonSelectiveSquareOff;

  public final Button buttonSquareOffAll;

  public final CoordinatorLayout coordinatorLayoutPositionTabs;

  public final TabLayout tabLayoutPositionType;

  public final ViewPager viewPagerPositionType;

  public PositionTabViewModel mPositionsViewTab;

  public FragmentPositionTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelectiveSquareOff, Button buttonSquareOffAll,
      CoordinatorLayout coordinatorLayoutPositionTabs, TabLayout tabLayoutPositionType,
      ViewPager viewPagerPositionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectiveSquareOff = buttonSelectiveSquareOff;
    this.buttonSquareOffAll = buttonSquareOffAll;
    this.coordinatorLayoutPositionTabs = coordinatorLayoutPositionTabs;
    this.tabLayoutPositionType = tabLayoutPositionType;
    this.viewPagerPositionType = viewPagerPositionType;
  }
}
