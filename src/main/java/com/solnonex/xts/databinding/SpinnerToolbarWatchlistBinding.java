/*
 * Holds references to the watchlist toolbar views: a header layout, four IconTextView icons and an
 * index spinner. The binding has no variables and no bindable item. Each view is stored once in
 * the constructor and stays fixed for the life of the binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class SpinnerToolbarWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final IconTextView iconAdd;

  @NonNull
  public final IconTextView iconListOrGrid;

  @NonNull
  public final IconTextView iconParallelSpace;

  @NonNull
  public final IconTextView iconSetting;

  @NonNull
  public final DynamicWidthSpinner spinnerIndexList;

  public SpinnerToolbarWatchlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, IconTextView iconAdd,
      IconTextView iconListOrGrid, IconTextView iconParallelSpace, IconTextView iconSetting,
      DynamicWidthSpinner spinnerIndexList) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the views are kept exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.iconAdd = iconAdd;
    this.iconListOrGrid = iconListOrGrid;
    this.iconParallelSpace = iconParallelSpace;
    this.iconSetting = iconSetting;
    this.spinnerIndexList = spinnerIndexList;
  }
}
