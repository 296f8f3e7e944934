/*
 * Abstract holder for a news layout's two views, a RecyclerView and a SwipeRefreshLayout, plus a
 * writable NewsFundamentalViewModel slot; FragmentNewsBindingImpl supplies the views through the
 * constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.fundamentals.news.NewsFundamentalViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView2;

  public final SwipeRefreshLayout swipeRefreshLayoutNews;

  /**
   * Left null by the constructor; FragmentNewsBindingImpl's setter is what fills it.
   */
  public NewsFundamentalViewModel mNewsFragmentView;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayoutNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView2 = recyclerView2;
    this.swipeRefreshLayoutNews = swipeRefreshLayoutNews;
  }
}
