/*
 * Declares the view handles and the two bound variables of a net-position child row, and inflates
 * that row from R.layout.row_child_net_position. The constructor only stores the views it is
 * handed, in its parameter order. The setters for the item and the NetPositionViewModel are
 * abstract and left to a subclass, while the getters return the stored fields. Callers obtain an
 * instance through inflate and then supply both variables through the setters.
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
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel;

public abstract class RowChildNetPositionBinding extends ViewDataBinding {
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
     * The GroupData for this row, returned by getItem; it is null until a subclass setter stores a
     * value.
     */
    public AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * The view model behind this row's actions, returned by getPositionsViewModelHandler; it is
     * null until set.
     */
    public NetPositionViewModel mPositionsViewModelHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. Every view
     * argument is stored as is, so the order in which a subclass passes them decides which field
     * holds which view.
     */
    public RowChildNetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout blockIcConvert, ConstraintLayout blockIcDetail, ConstraintLayout blockIcQuote,
        ConstraintLayout blockIcSell, ConstraintLayout container, View div1, View div2, View div3, View div4,
        ImageView icBuy, ImageView icChart, ImageView icConvert, ImageView icDetail, ImageView icSell,
        TextView lblBuy, TextView lblChart, TextView lblConvert, TextView lblQuote, TextView lblSell,
        ConstraintLayout tradeBlockIcEdit) {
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
     * Subclasses store the item in mItem; a null item is allowed by the annotation.
     */
    public abstract void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData item);


    @Nullable

    public AbstractExpandableDataProvider.Companion.GroupData getItem() {

      return mItem;

    }

    /**
     * Subclasses store the view model in mPositionsViewModelHandler; null is allowed by the
     * annotation.
     */
    public abstract void setPositionsViewModelHandler(@Nullable NetPositionViewModel positionsViewModelHandler);


    @Nullable

    public NetPositionViewModel getPositionsViewModelHandler() {

      return mPositionsViewModelHandler;

    }

    /**
     * Same as the four-argument overload, using DataBindingUtil's default component.
     */
    @NonNull
    public static RowChildNetPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.row_child_net_position. When attachToRoot is true the row is added to
     * root; when false, root only supplies layout parameters and may be null.
     */
    @NonNull
    @Deprecated
    public static RowChildNetPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChildNetPositionBinding>inflateInternal(inflater, R.layout.row_child_net_position, root, attachToRoot, component);
    }
}
