/*
 * Declares a view holder for the span calculator screen that stores a coordinator root, a progress
 * bar and a WebView, plus a SpanCalculatorViewModel reference; the constructor only assigns the
 * views it is given.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.spanCalculator.SpanCalculatorViewModel;

public abstract class FragmentSpanCalBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayoutFutureCalculator;

  public final ContentLoadingProgressBar progressLoading;

  public final WebView spanCalWebView;

  /**
   * The constructor never assigns this field, so it is null until set afterwards.
   */
  public SpanCalculatorViewModel mSpanCalView;

  public FragmentSpanCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutFutureCalculator,
      ContentLoadingProgressBar progressLoading, WebView spanCalWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutFutureCalculator = coordinatorLayoutFutureCalculator;
    this.progressLoading = progressLoading;
    this.spanCalWebView = spanCalWebView;
  }
}
