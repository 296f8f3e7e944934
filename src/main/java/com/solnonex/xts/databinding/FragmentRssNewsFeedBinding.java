/*
 * Holds fixed references to a CoordinatorLayout root, a RecyclerView, two
 * ContentLoadingProgressBars and two ConstraintLayouts, each set once from the constructor's
 * arguments. It also carries the mutable mNewsView that the subclass binds to fill the list and
 * show or hide the progress bars.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.news.rssNews.RssNewsViewModel;

public abstract class FragmentRssNewsFeedBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayoutNews;

  public final RecyclerView newsRecyclerView;

  public final ConstraintLayout progressBar;

  public final ContentLoadingProgressBar progressLoading;

  public final ContentLoadingProgressBar progressLoadingSmall;

  public final ConstraintLayout smallProgressBar;

  /**
   * Written by setNewsView in the subclass, which also flags a rebind. While it is null, a pass
   * hides both progress bars.
   */
  public RssNewsViewModel mNewsView;

  public FragmentRssNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutNews, RecyclerView newsRecyclerView,
      ConstraintLayout progressBar, ContentLoadingProgressBar progressLoading,
      ContentLoadingProgressBar progressLoadingSmall, ConstraintLayout smallProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutNews = coordinatorLayoutNews;
    this.newsRecyclerView = newsRecyclerView;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.progressLoadingSmall = progressLoadingSmall;
    this.smallProgressBar = smallProgressBar;
  }
}
