/*
 * Declares the view handles and the two bound variables of a holdings child row, and inflates that
 * row from R.layout.row_child_holding. The constructor only stores the views it is handed.
 * RowChildHoldingBindingImpl resolves those views, implements the abstract setters, and turns taps
 * on the blocks into HoldingViewModel calls. Callers obtain an instance through inflate and then
 * supply the item and the view model through the setters.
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
import com.solnonex.xts.view.positionHolding.holding.HoldingViewModel;

public abstract class RowChildHoldingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout blockAddMarketWatch;
    @NonNull
    public final ConstraintLayout blockIcChart;
    @NonNull
    public final ConstraintLayout blockIcDetail;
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
    public final ImageView icAddMarketWatch;
    @NonNull
    public final ImageView icBuy;
    @NonNull
    public final ImageView icChart;
    @NonNull
    public final ImageView icDetail;
    @NonNull
    public final ImageView icSell;
    @NonNull
    public final TextView lblBuy;
    @NonNull
    public final TextView lblChart;
    @NonNull
    public final TextView lblMarketWatch;
    @NonNull
    public final TextView lblQuote;
    @NonNull
    public final TextView lblSell;
    @NonNull
    public final ConstraintLayout tradeBlockIcEdit;

    /**
     * Written only by setHoldingViewModelHandler in RowChildHoldingBindingImpl. It stays null
     * until set, and while it is null every tap is ignored.
     */
    public HoldingViewModel mHoldingViewModelHandler;

    /**
     * The GroupData that each HoldingViewModel action receives; it may be null and is forwarded
     * unchanged.
     */
    public AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves;
     * RowChildHoldingBindingImpl passes 1, which holds the item.
     */
    public RowChildHoldingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout blockAddMarketWatch, ConstraintLayout blockIcChart, ConstraintLayout blockIcDetail,
        ConstraintLayout blockIcSell, ConstraintLayout container, View div1, View div2, View div3, View div4,
        ImageView icAddMarketWatch, ImageView icBuy, ImageView icChart, ImageView icDetail, ImageView icSell,
        TextView lblBuy, TextView lblChart, TextView lblMarketWatch, TextView lblQuote, TextView lblSell,
        ConstraintLayout tradeBlockIcEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockAddMarketWatch = blockAddMarketWatch;
        this.blockIcChart = blockIcChart;
        this.blockIcDetail = blockIcDetail;
        this.blockIcSell = blockIcSell;
        this.container = container;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.icAddMarketWatch = icAddMarketWatch;
        this.icBuy = icBuy;
        this.icChart = icChart;
        this.icDetail = icDetail;
        this.icSell = icSell;
        this.lblBuy = lblBuy;
        this.lblChart = lblChart;
        this.lblMarketWatch = lblMarketWatch;
        this.lblQuote = lblQuote;
        this.lblSell = lblSell;
        this.tradeBlockIcEdit = tradeBlockIcEdit;
    }

    /**
     * RowChildHoldingBindingImpl stores the value, sets dirty bit 0x2 and requests a rebind,
     * without registering the view model for change events.
     */
    public abstract void setHoldingViewModelHandler(@Nullable HoldingViewModel holdingViewModelHandler);


    @Nullable

    public HoldingViewModel getHoldingViewModelHandler() {

      return mHoldingViewModelHandler;

    }

    /**
     * RowChildHoldingBindingImpl registers the item in observable slot 0, stores it, sets dirty
     * bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);


    @Nullable

    public AbstractExpandableDataProvider.Companion.GroupData getItem() {

      return mItem;

    }

    /**
     * Same as the four-argument overload, using DataBindingUtil's default component.
     */
    @NonNull
    public static RowChildHoldingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.row_child_holding. When attachToRoot is true the row is added to root;
     * when false, root only supplies layout parameters and may be null.
     */
    @NonNull
    @Deprecated
    public static RowChildHoldingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChildHoldingBinding>inflateInternal(inflater, R.layout.row_child_holding, root, attachToRoot, component);
    }
}
