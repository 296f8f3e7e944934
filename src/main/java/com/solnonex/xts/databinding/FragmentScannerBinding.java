/*
 * Holds fixed references to a CoordinatorLayout root, a RecyclerView, a ContentLoadingProgressBar,
 * an ImageView and the ConstraintLayout noDataFound, each set once by the constructor from the
 * views passed in. It also carries a mutable ScannerViewModel field.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.scanner.ScannerViewModel;

public abstract class FragmentScannerBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayoutScanner;

  public final ImageView iconNoData;

  public final ConstraintLayout noDataFound;

  public final ContentLoadingProgressBar progressLoading;

  public final RecyclerView recyclerViewList;

  /**
   * Unlike the view fields, it is not final and the constructor does not set it, so it stays null
   * until assigned.
   */
  public ScannerViewModel mScannerView;

  public FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutScanner, ImageView iconNoData,
      ConstraintLayout noDataFound, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutScanner = coordinatorLayoutScanner;
    this.iconNoData = iconNoData;
    this.noDataFound = noDataFound;
    this.progressLoading = progressLoading;
    this.recyclerViewList = recyclerViewList;
  }
}
