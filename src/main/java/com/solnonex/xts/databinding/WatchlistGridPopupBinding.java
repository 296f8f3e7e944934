/*
 * Holds typed, final references to eighteen views of a popup: six ConstraintLayout rows (quote,
 * chart, buy, sell, ladder, delete), six ImageViews and six TextViews. It has no inflate method,
 * so instances come from a subclass that finds the views and passes them to the constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WatchlistGridPopupBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgChart;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLadder;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSell;

  @NonNull
  public final ConstraintLayout ladderLayout;

  @NonNull
  public final TextView ladderText;

  @NonNull
  public final ConstraintLayout quoteLayout;

  @NonNull
  public final ConstraintLayout sellLayout;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView txtLoginHelp;

  @NonNull
  public final TextView txtSettings;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout. A
   * subclass must supply each view in this parameter position, matched by field and type, or a
   * view lands in the wrong field.
   */
  public WatchlistGridPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buyLayout, TextView buyText, ConstraintLayout chartLayout,
      ConstraintLayout deleteLayout, TextView deleteText, ImageView imgBuy, ImageView imgChart,
      ImageView imgDelete, ImageView imgLadder, ImageView imgSearch, ImageView imgSell,
      ConstraintLayout ladderLayout, TextView ladderText, ConstraintLayout quoteLayout,
      ConstraintLayout sellLayout, TextView sellText, TextView txtLoginHelp, TextView txtSettings) {
    // The first three arguments go to the base class: the component, the root, and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLayout = buyLayout;
    this.buyText = buyText;
    this.chartLayout = chartLayout;
    this.deleteLayout = deleteLayout;
    this.deleteText = deleteText;
    this.imgBuy = imgBuy;
    this.imgChart = imgChart;
    this.imgDelete = imgDelete;
    this.imgLadder = imgLadder;
    this.imgSearch = imgSearch;
    this.imgSell = imgSell;
    this.ladderLayout = ladderLayout;
    this.ladderText = ladderText;
    this.quoteLayout = quoteLayout;
    this.sellLayout = sellLayout;
    this.sellText = sellText;
    this.txtLoginHelp = txtLoginHelp;
    this.txtSettings = txtSettings;
  }

}
