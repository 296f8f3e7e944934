/*
 * Holds the views of the row_child_trade_book layout together with a bound row item and a
 * TradeBookViewModel, whose setters a subclass must supply. The constructor only stores the views
 * in parameter order, the getters return the stored values, and the inflate methods build a
 * binding from the layout resource through ViewDataBinding.inflateInternal.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.view.order.tradeBook.TradeBookViewModel;

public abstract class RowChildTradeBookBinding extends ViewDataBinding {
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

  /**
   * Public, so code can read it directly. Writing it directly bypasses whatever bookkeeping a
   * subclass's setItem performs.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Same rule as mItem: set it through setTradeBookViewModelHandler, not by direct assignment.
   */
  public TradeBookViewModel mTradeBookViewModelHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. Many neighbouring
   * parameters share types, such as the five ConstraintLayouts, so a swapped argument compiles but
   * binds the wrong view.
   */
  public RowChildTradeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockIcChart, ConstraintLayout blockIcDetail, ConstraintLayout blockIcSell,
      ConstraintLayout container, ConstraintLayout conversionLayout, View div1, View div2,
      View div3, ImageView icBuy, ImageView icChart, ImageView icConvert, ImageView icDetail,
      ImageView icSell, TextView lblBuy, TextView lblChart, TextView lblConvert, TextView lblQuote,
      TextView lblSell, View sellDivider, ConstraintLayout tradeBlockIcEdit) {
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

  /**
   * Abstract so the implementing class decides how a new item is recorded and observed.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  /**
   * Abstract for the same reason as setItem.
   */
  public abstract void setTradeBookViewModelHandler(
      @Nullable TradeBookViewModel tradeBookViewModelHandler);

  @Nullable
  public TradeBookViewModel getTradeBookViewModelHandler() {
    return mTradeBookViewModelHandler;
  }

  /**
   * Delegates with the default binding component. parent is required here but nullable in the
   * overload.
   */
  @NonNull
  public static RowChildTradeBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChildTradeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates row_child_trade_book and returns its binding as this type; attachToParent decides
    // whether the root joins parent.
    return ViewDataBinding.<RowChildTradeBookBinding>inflateInternal(inflater, R.layout.row_child_trade_book, parent, attachToParent, component);
  }
}
