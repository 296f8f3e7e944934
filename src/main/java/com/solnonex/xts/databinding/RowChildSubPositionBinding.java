/*
 * Holds the views of the row_child_sub_position layout and the two values bound to it, a row item
 * and a ChildPositionsViewModel. Their setters are abstract and are supplied by a subclass that
 * tracks changes. The constructor only stores the views it receives. The inflate methods build a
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
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel;

public abstract class RowChildSubPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockIcConvert;

  @NonNull
  public final ConstraintLayout blockIcDetail;

  @NonNull
  public final ConstraintLayout blockIcQuote;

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

  @NonNull
  public final ConstraintLayout tradeBlockIcEdit;

  /**
   * Public and read at tap time by RowChildSubPositionBindingImpl. Writing it directly skips the
   * observer registration and dirty bit that the subclass's setItem adds.
   */
  public AbstractExpandableDataProvider.Companion.GroupData mItem;

  /**
   * Writing this directly skips the dirty bit that the subclass's setter sets.
   */
  public ChildPositionsViewModel mPositionsViewModelHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views are
   * stored exactly as given, and neighbouring parameters share types, so a caller that swaps two
   * of the same type compiles but binds the wrong views.
   */
  public RowChildSubPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockIcConvert, ConstraintLayout blockIcDetail, ConstraintLayout blockIcQuote,
      ConstraintLayout blockIcSell, ConstraintLayout container, View div1, View div2, View div3,
      View div4, ImageView icBuy, ImageView icChart, ImageView icConvert, ImageView icDetail,
      ImageView icSell, TextView lblBuy, TextView lblChart, TextView lblConvert, TextView lblQuote,
      TextView lblSell, ConstraintLayout tradeBlockIcEdit) {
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

  /**
   * Abstract so the implementing class can register the item and mark it dirty as well as store
   * it.
   */
  public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);

  @Nullable
  public AbstractExpandableDataProvider.Companion.GroupData getItem() {
    return mItem;
  }

  /**
   * Abstract so the implementing class can mark the handler dirty as well as store it.
   */
  public abstract void setPositionsViewModelHandler(
      @Nullable ChildPositionsViewModel positionsViewModelHandler);

  @Nullable
  public ChildPositionsViewModel getPositionsViewModelHandler() {
    return mPositionsViewModelHandler;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload. parent is
   * required here but may be null there.
   */
  @NonNull
  public static RowChildSubPositionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChildSubPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates row_child_sub_position and returns its binding as this type; attachToParent decides
    // whether the new root is added to parent.
    return ViewDataBinding.<RowChildSubPositionBinding>inflateInternal(inflater, R.layout.row_child_sub_position, parent, attachToParent, component);
  }
}
