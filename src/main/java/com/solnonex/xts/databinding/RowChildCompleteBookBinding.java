/*
 * Exposes the views of the complete order book child row, including action blocks, icons, labels
 * and plain View dividers, together with two bindable slots: a CompleteBookViewModel handler and
 * the GroupData item the row shows. A subclass passes every view into the constructor, which
 * stores each one as a final field, and the two bindable fields are assigned later. No inflate
 * helpers are declared here.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel;

public abstract class RowChildCompleteBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockIcChart;

  @NonNull
  public final ConstraintLayout blockIcDetail;

  @NonNull
  public final ConstraintLayout blockIcSell;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout conversionLayout;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final ImageView icBuy;

  @NonNull
  public final ImageView icChart;

  @NonNull
  public final ImageView icConvert;

  @NonNull
  public final ImageView icDetail;

  @NonNull
  public final ImageView icSell;

  @NonNull
  public final TextView lblBuy;

  @NonNull
  public final TextView lblChart;

  @NonNull
  public final TextView lblConvert;

  @NonNull
  public final TextView lblQuote;

  @NonNull
  public final TextView lblSell;

  @NonNull
  public final View sellDivider;

  @NonNull
  public final ConstraintLayout tradeBlockIcEdit;

  @Bindable
  public CompleteBookViewModel mCompleteBookViewModelHandler;

  /**
   * The row's data, typed as the nested Companion.GroupData of AbstractExpandableDataProvider;
   * null until set.
   */
  @Bindable
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass views in
   * exactly this order or a cast mismatch or swapped handle results.
   */
  public RowChildCompleteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockIcChart, ConstraintLayout blockIcDetail, ConstraintLayout blockIcSell,
      ConstraintLayout container, ConstraintLayout conversionLayout, View div1, View div2, View div3,
      ImageView icBuy, ImageView icChart, ImageView icConvert, ImageView icDetail, ImageView icSell,
      TextView lblBuy, TextView lblChart, TextView lblConvert, TextView lblQuote, TextView lblSell,
      View sellDivider, ConstraintLayout tradeBlockIcEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockIcChart = blockIcChart;
    this.blockIcDetail = blockIcDetail;
    this.blockIcSell = blockIcSell;
    this.container = container;
    this.conversionLayout = conversionLayout;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.icBuy = icBuy;
    this.icChart = icChart;
    this.icConvert = icConvert;
    this.icDetail = icDetail;
    this.icSell = icSell;
    this.lblBuy = lblBuy;
    this.lblChart = lblChart;
    this.lblConvert = lblConvert;
    this.lblQuote = lblQuote;
    this.lblSell = lblSell;
    this.sellDivider = sellDivider;
    this.tradeBlockIcEdit = tradeBlockIcEdit;
  }
}
