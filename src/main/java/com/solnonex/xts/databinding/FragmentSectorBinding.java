/*
 * Declares the view references and the view-model slot for the sector list screen, and leaves the
 * binding logic to FragmentSectorBindingImpl. The constructor hands the binding component, root
 * and local observable count to ViewDataBinding, then stores each child view once. The view fields
 * are final, so they stay fixed for the life of the binding, while mSectorView is reassigned by
 * the subclass setter.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.marketsTab.sector.SectorViewModel;

public abstract class FragmentSectorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSector;

  @NonNull
  public final ConstraintLayout headerSector;

  @NonNull
  public final LinearLayout layoutInclude;

  @NonNull
  public final TextView noDataFoundSector;

  @NonNull
  public final RecyclerView recyclerViewListSector;

  @NonNull
  public final DynamicWidthSpinner spinnerExchange;

  /**
   * Read by executeBindings in the subclass; assign it through setSectorView so that a rebind is
   * scheduled.
   */
  public SectorViewModel mSectorView;

  public FragmentSectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutSector, ConstraintLayout headerSector,
      LinearLayout layoutInclude, TextView noDataFoundSector, RecyclerView recyclerViewListSector,
      DynamicWidthSpinner spinnerExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutSector = coordinatorLayoutSector;
    this.headerSector = headerSector;
    this.layoutInclude = layoutInclude;
    this.noDataFoundSector = noDataFoundSector;
    this.recyclerViewListSector = recyclerViewListSector;
    this.spinnerExchange = spinnerExchange;
  }
}
