/*
 * Holds the authorization web view screen's WebView, coordinator layout and progress bar as public
 * final fields, plus an AuthWebViewViewModel reference, for a subclass to supply and bind.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewViewModel;

public abstract class FragmentAuthWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView authWebView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutFutureCalculator;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  public AuthWebViewViewModel mAuthWebViewViewModel;

  /**
   * Passes the binding component, root and local field count to the parent, then stores each view
   * argument unchanged.
   */
  public FragmentAuthWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView authWebView, CoordinatorLayout coordinatorLayoutFutureCalculator,
      ContentLoadingProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authWebView = authWebView;
    this.coordinatorLayoutFutureCalculator = coordinatorLayoutFutureCalculator;
    this.progressLoading = progressLoading;
  }
}
