/*
 * Abstract data-binding holder for the full-screen chart layout, giving typed references to its
 * buy, sell and close icons, an image view and a web view, plus a bindable chart view model slot.
 * The generated subclass resolves each view from the inflated layout and passes them to this
 * constructor, which only stores them, so every view field is fixed after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.chartIQ.ChartIQViewModel;

public abstract class ActivityFullChartIqBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView chartIconBuy;

  @NonNull
  public final IconTextView chartIconSell;

  @NonNull
  public final ImageView chartView;

  @NonNull
  public final IconTextView closeBtn;

  @NonNull
  public final WebView webView;

  @Bindable
  public ChartIQViewModel mChartIQView;

  public ActivityFullChartIqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView chartIconBuy, IconTextView chartIconSell, ImageView chartView,
      IconTextView closeBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartIconBuy = chartIconBuy;
    this.chartIconSell = chartIconSell;
    this.chartView = chartView;
    this.closeBtn = closeBtn;
    this.webView = webView;
  }
}
