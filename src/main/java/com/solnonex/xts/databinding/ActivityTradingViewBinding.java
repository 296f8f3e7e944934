/*
 * Holds typed references to the views of a trading screen layout, plus one slot for a
 * TradingViewViewModel, so callers can reach each view without looking it up by id. A subclass
 * resolves the views and passes them to the constructor by position. The root view and the
 * observable count go on to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.tradingView.TradingViewViewModel;

public abstract class ActivityTradingViewBinding extends ViewDataBinding {
    /**
     * Several widgets come in pairs, one plain and one suffixed Horizontal. Each pair is two
     * separate view objects held at the same time.
     */
    public final IconTextView chartIconBuy;
    public final IconTextView chartIconBuyHorizontal;
    public final IconTextView chartIconSell;

    public final IconTextView chartIconSellHorizontal;
    public final ImageView chartView;
    public final ImageView chartViewHorizontal;
    public final IconTextView closeBtn;
    public final IconTextView closeBtnHorizontal;
    public final ConstraintLayout horizontalButtonLayout;
    public final ConstraintLayout verticalButtonLayout;
    public final WebView webView;
    /**
     * Not final and not set by this constructor, so it stays null until the implementing class's
     * setter stores a model.
     */
    public TradingViewViewModel mTradingViewModel;

    /**
     * Arguments are matched by position. Most of them are IconTextView, so swapping two still
     * compiles but stores the wrong view in a field.
     */
    public ActivityTradingViewBinding(Object obj, View view, int localFieldCount, IconTextView chartIconBuy, IconTextView chartIconBuyHorizontal, IconTextView chartIconSell, IconTextView chartIconSellHorizontal, ImageView chartView, ImageView chartViewHorizontal, IconTextView closeBtn, IconTextView closeBtnHorizontal, ConstraintLayout horizontalButtonLayout, ConstraintLayout verticalButtonLayout, WebView webView) {
        super(obj, view, localFieldCount);
        this.chartIconBuy = chartIconBuy;
        this.chartIconBuyHorizontal = chartIconBuyHorizontal;
        this.chartIconSell = chartIconSell;
        this.chartIconSellHorizontal = chartIconSellHorizontal;
        this.chartView = chartView;
        this.chartViewHorizontal = chartViewHorizontal;
        this.closeBtn = closeBtn;
        this.closeBtnHorizontal = closeBtnHorizontal;
        this.horizontalButtonLayout = horizontalButtonLayout;
        this.verticalButtonLayout = verticalButtonLayout;
        this.webView = webView;
    }

}
