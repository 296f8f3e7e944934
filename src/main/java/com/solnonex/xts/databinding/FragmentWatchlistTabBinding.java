/*
 * Declares the binding for the grouped watchlist tab screen. It holds final references to the
 * search field and its icons, the tab strip, the view pager, the progress bar, the empty-data text
 * and the surrounding layouts, plus a slot for a WatchlistTabViewModel. A concrete subclass must
 * supply these views through the constructor and carry out any binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

public abstract class FragmentWatchlistTabBinding extends ViewDataBinding {
  @NonNull
  public final View addGroupViewLayout;

  @NonNull
  public final EditText autoCompleteSearchInstrument;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutWatchlist;

  @NonNull
  public final IconTextView iconClearSearch;

  @NonNull
  public final IconTextView iconSearch;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout tabLayoutWatchlist;

  @NonNull
  public final ViewPager viewPagerWatchList;

  @NonNull
  public final ConstraintLayout watchlistLayout;

  /**
   * Holds the tab model for the concrete binding; it is null until a value is assigned.
   */
  public WatchlistTabViewModel mWatchListTabView;

  /**
   * Takes the twelve views in the same order as the fields are declared and stores each one as
   * given after ViewDataBinding's constructor has run. The local field count tells ViewDataBinding
   * how many observables the subclass may register.
   */
  public FragmentWatchlistTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addGroupViewLayout, EditText autoCompleteSearchInstrument, LinearLayout container,
      CoordinatorLayout coordinatorLayoutWatchlist, IconTextView iconClearSearch,
      IconTextView iconSearch, TextView noDataAvailable,
      ContentLoadingProgressBar progressLoading, ConstraintLayout searchLayout,
      TabLayout tabLayoutWatchlist, ViewPager viewPagerWatchList, ConstraintLayout watchlistLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupViewLayout = addGroupViewLayout;
    this.autoCompleteSearchInstrument = autoCompleteSearchInstrument;
    this.container = container;
    this.coordinatorLayoutWatchlist = coordinatorLayoutWatchlist;
    this.iconClearSearch = iconClearSearch;
    this.iconSearch = iconSearch;
    this.noDataAvailable = noDataAvailable;
    this.progressLoading = progressLoading;
    this.searchLayout = searchLayout;
    this.tabLayoutWatchlist = tabLayoutWatchlist;
    this.viewPagerWatchList = viewPagerWatchList;
    this.watchlistLayout = watchlistLayout;
  }
}
