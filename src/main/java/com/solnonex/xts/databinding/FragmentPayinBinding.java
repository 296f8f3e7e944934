/*
 * Holds the pay-in screen's three views and its bindable PayInViewModel; the constructor stores
 * the views it is passed, in argument order, and FragmentPayinBindingImpl binds only
 * progressLoading's visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.fundTransfer.payin.PayInViewModel;

public abstract class FragmentPayinBinding extends ViewDataBinding {

    @NonNull
    public final WebView payInWebView;

    @NonNull
    public final ContentLoadingProgressBar progressLoading;

    @NonNull
    public final NestedScrollView scrollView;

    @Bindable
    public PayInViewModel mPayInView;

    /**
     * _localFieldCount sizes the table of observed fields; the Impl passes 1, for the loading
     * flag.
     */
    public FragmentPayinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   WebView payInWebView, ContentLoadingProgressBar progressLoading, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payInWebView = payInWebView;
        this.progressLoading = progressLoading;
        this.scrollView = scrollView;
    }

}
