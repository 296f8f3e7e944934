/*
 * Abstract binding for the IPO screen that holds its web view and progress bar as final fields,
 * keeps a settable IPOViewModel slot, and passes construction arguments through to
 * ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.ipo.IPOViewModel;

public abstract class FragmentIpoBinding extends ViewDataBinding {
  @NonNull
  public final WebView ipoWebView;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Not final; stays null until a view model is assigned.
   */
  public IPOViewModel mIpoView;

  public FragmentIpoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView ipoWebView, ContentLoadingProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ipoWebView = ipoWebView;
    this.progressLoading = progressLoading;
  }
}
