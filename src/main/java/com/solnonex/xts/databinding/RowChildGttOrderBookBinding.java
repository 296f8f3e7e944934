/*
 * Declares the holder for a child row of the GTT order book. It keeps final references to the
 * row's action blocks, icons, labels and dividers, plus the current item and GTTBookViewModel.
 * Concrete subclasses supply setItem and setOrderBookViewModelHandler and pass the views to the
 * constructor. The inflate methods build the row from R.layout.row_child_gtt_order_book and return
 * its binding.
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
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.gtt.GTTBookViewModel;

public abstract class RowChildGttOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockCancel;

  @NonNull
  public final ConstraintLayout blockIcCharts;

  @NonNull
  public final ConstraintLayout blockIcDetail;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  /**
   * icCancel and icEdit are IconTextView, unlike the chart and detail icons, which are ImageView.
   */
  @NonNull
  public final IconTextView icCancel;

  @NonNull
  public final ImageView icChart;

  @NonNull
  public final ImageView icDetail;

  @NonNull
  public final IconTextView icEdit;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblChart;

  @NonNull
  public final TextView lblEdit;

  @NonNull
  public final TextView lblQuote;

  @NonNull
  public final ConstraintLayout orderBlockIcEdit;

  /**
   * These public fields are written by the subclass setters. The getters return them as they are,
   * and both are null before any value is set.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  public GTTBookViewModel mOrderBookViewModelHandler;

  /**
   * Parameters follow the alphabetical order of field names. Two IconTextView arguments, and
   * several ConstraintLayout and View arguments, share a type, so a swapped pair still compiles
   * but binds the wrong view.
   */
  public RowChildGttOrderBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockCancel, ConstraintLayout blockIcCharts,
      ConstraintLayout blockIcDetail, ConstraintLayout container, View div1, View div2, View div3,
      View div4, IconTextView icCancel, ImageView icChart, ImageView icDetail, IconTextView icEdit,
      TextView lblCancel, TextView lblChart, TextView lblEdit, TextView lblQuote,
      ConstraintLayout orderBlockIcEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCancel = blockCancel;
    this.blockIcCharts = blockIcCharts;
    this.blockIcDetail = blockIcDetail;
    this.container = container;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.icCancel = icCancel;
    this.icChart = icChart;
    this.icDetail = icDetail;
    this.icEdit = icEdit;
    this.lblCancel = lblCancel;
    this.lblChart = lblChart;
    this.lblEdit = lblEdit;
    this.lblQuote = lblQuote;
    this.orderBlockIcEdit = orderBlockIcEdit;
  }

  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  public abstract void setOrderBookViewModelHandler(@Nullable GTTBookViewModel orderBookViewModelHandler);


  @Nullable

  public GTTBookViewModel getOrderBookViewModelHandler() {

    return mOrderBookViewModelHandler;

  }

  @NonNull
  public static RowChildGttOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the following instead:
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowChildGttOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for it. attachToRoot decides whether the row is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_child_gtt_order_book, root, attachToRoot, component);
  }
}
