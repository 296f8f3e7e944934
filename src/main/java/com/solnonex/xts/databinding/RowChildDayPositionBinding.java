/*
 * Declares the holder for a child row of the day-positions list. It keeps final references to the
 * row's action blocks, icons, labels and dividers, plus the current item and DayPositionViewModel
 * that a concrete binding fills in. The inflate methods build the row from
 * R.layout.row_child_day_position and return the binding made for it. setItem and
 * setPositionsViewModelHandler are left to the subclass, which in RowChildDayPositionBindingImpl
 * also sets dirty bits and requests a rebind.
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
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel;

public abstract class RowChildDayPositionBinding extends ViewDataBinding {
  /**
   * In RowChildDayPositionBindingImpl, a click on this block calls convertScrip on the view model
   * with the current item.
   */
  @NonNull
  public final ConstraintLayout blockIcConvert;

  /**
   * A click here calls getPositionDetails in RowChildDayPositionBindingImpl.
   */
  @NonNull
  public final ConstraintLayout blockIcDetail;

  /**
   * A click here calls getQuote in RowChildDayPositionBindingImpl.
   */
  @NonNull
  public final ConstraintLayout blockIcQuote;

  /**
   * A click here calls sellScrip in RowChildDayPositionBindingImpl.
   */
  @NonNull
  public final ConstraintLayout blockIcSell;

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

  /**
   * A click here calls addMoreScrip in RowChildDayPositionBindingImpl.
   */
  @NonNull
  public final ConstraintLayout tradeBlockIcEdit;

  /**
   * The subclass's click callbacks read this field at click time, so it is still null before
   * setItem runs and the view model then receives null.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  public DayPositionViewModel mPositionsViewModelHandler;

  /**
   * Views arrive in alphabetical order of field name. Several share a type, so a subclass that
   * swaps two ConstraintLayout or View arguments still compiles but binds the wrong view.
   */
  public RowChildDayPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockIcConvert, ConstraintLayout blockIcDetail,
      ConstraintLayout blockIcQuote, ConstraintLayout blockIcSell, ConstraintLayout container,
      View div1, View div2, View div3, View div4, ImageView icBuy, ImageView icChart,
      ImageView icConvert, ImageView icDetail, ImageView icSell, TextView lblBuy, TextView lblChart,
      TextView lblConvert, TextView lblQuote, TextView lblSell, ConstraintLayout tradeBlockIcEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockIcConvert = blockIcConvert;
    this.blockIcDetail = blockIcDetail;
    this.blockIcQuote = blockIcQuote;
    this.blockIcSell = blockIcSell;
    this.container = container;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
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
    this.tradeBlockIcEdit = tradeBlockIcEdit;
  }

  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  public abstract void setPositionsViewModelHandler(@Nullable DayPositionViewModel positionsViewModelHandler);

  @NonNull
  public static RowChildDayPositionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowChildDayPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for it. attachToRoot decides whether the row is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_child_day_position, root, attachToRoot, component);
  }
}
