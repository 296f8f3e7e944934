/*
 * Abstract holder for a news feed layout. It keeps two RecyclerViews, three
 * ContentLoadingProgressBars, two ConstraintLayouts, a SwipeRefreshLayout and a CoordinatorLayout,
 * all assigned once by the constructor. It also has a writable NewsViewModel slot that stays null
 * until set elsewhere.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.news.NewsViewModel;

public abstract class FragmentNewsFeedBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayoutNews;

  public final RecyclerView newsRecyclerView;

  public final RecyclerView newsRecyclerViewSmall;

  /**
   * Typed as a ConstraintLayout, as is smallProgressBar; the ContentLoadingProgressBar widgets are
   * the three fields named progressLoad*.
   */
  public final ConstraintLayout progressBar;

  public final ContentLoadingProgressBar progressLoadMore;

  public final ContentLoadingProgressBar progressLoading;

  public final ContentLoadingProgressBar progressLoadingSmall;

  public final SwipeRefreshLayout screenSwipeNews;

  public final ConstraintLayout smallProgressBar;

  public NewsViewModel mNewsView;

  /**
   * Arguments are positional and several share a type (two RecyclerViews, three
   * ContentLoadingProgressBars, two ConstraintLayouts), so the caller's order must match this list
   * exactly or views land in the wrong fields.
   */
  public FragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutNews, RecyclerView newsRecyclerView,
      RecyclerView newsRecyclerViewSmall, ConstraintLayout progressBar,
      ContentLoadingProgressBar progressLoadMore, ContentLoadingProgressBar progressLoading,
      ContentLoadingProgressBar progressLoadingSmall, SwipeRefreshLayout screenSwipeNews,
      ConstraintLayout smallProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutNews = coordinatorLayoutNews;
    this.newsRecyclerView = newsRecyclerView;
    this.newsRecyclerViewSmall = newsRecyclerViewSmall;
    this.progressBar = progressBar;
    this.progressLoadMore = progressLoadMore;
    this.progressLoading = progressLoading;
    this.progressLoadingSmall = progressLoadingSmall;
    this.screenSwipeNews = screenSwipeNews;
    this.smallProgressBar = smallProgressBar;
  }
}
