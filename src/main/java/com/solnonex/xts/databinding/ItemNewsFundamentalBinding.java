/*
 * Declares the binding of a fundamental-news card, holding its header layout, the two date labels,
 * the description text and the two IconTextViews for opening and closing it. There are no
 * variables: the constructor stores each view passed in by the concrete binding, and callers make
 * every text and visibility change through these fields. The static inflate builds the binding
 * from R.layout.item_news_fundamental with the default component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

/**
 * Binding for item_news_fundamental: a news headline with its date, whose header opens and closes
 * the description below it.
 */
public abstract class ItemNewsFundamentalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayoutNewsHeader;

  @NonNull
  public final TextView lblNewsDate;

  @NonNull
  public final TextView lblNewsDateHeader;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final IconTextView newsClose;

  @NonNull
  public final TextView newsDesc;

  @NonNull
  public final IconTextView newsOpen;

  public ItemNewsFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout8, ConstraintLayout constraintLayoutNewsHeader,
      TextView lblNewsDate, TextView lblNewsDateHeader, CardView materialCardView,
      IconTextView newsClose, TextView newsDesc, IconTextView newsOpen) {
    // The field count is forwarded unchanged; with no bindable variable declared here, the view
    // fields are the binding's only state.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayoutNewsHeader = constraintLayoutNewsHeader;
    this.lblNewsDate = lblNewsDate;
    this.lblNewsDateHeader = lblNewsDateHeader;
    this.materialCardView = materialCardView;
    this.newsClose = newsClose;
    this.newsDesc = newsDesc;
    this.newsOpen = newsOpen;
  }

  @NonNull
  public static ItemNewsFundamentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent, so a binding made here uses
    // whatever component is set app-wide.
    return ViewDataBinding.<ItemNewsFundamentalBinding>inflateInternal(inflater,
        R.layout.item_news_fundamental, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
