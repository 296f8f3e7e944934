/*
 * Declares the views and bindable state of a watchlist child row for a concrete binding to fill.
 * The constructor stores 21 view references in the order a subclass passes them. The subclass must
 * also implement setItem and setWatchListViewModelHandler, and the getters return the fields those
 * setters assign. The static inflate methods create the row from R.layout.row_child_watchlist
 * through ViewDataBinding.inflateInternal, which returns the binding mapped to that layout.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public abstract class RowChildWatchlistBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcBuy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcChart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcLadder;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcQuote;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcSell;

    /**
     * Laid out in the same layout as the five blocks but given no click handling by
     * RowChildWatchlistBindingImpl.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final View div3;

    @NonNull
    public final View div4;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View dragHandle1;

    @NonNull
    public final ImageView icAdd;

    @NonNull
    public final ImageView icBuy;

    @NonNull
    public final ImageView icChart;

    @NonNull
    public final ImageView icQuote;

    @NonNull
    public final ImageView icSell;

    @NonNull
    public final TextView lblAdd;

    @NonNull
    public final TextView lblBuy;

    @NonNull
    public final TextView lblChart;

    @NonNull
    public final TextView lblQuote;

    @NonNull
    public final TextView lblSell;

    @Bindable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * May stay null. RowChildWatchlistBindingImpl then ignores taps instead of calling into it.
     */
    @Bindable
    public com.solnonex.xts.view.marketWatch.WatchListViewModel mWatchListViewModelHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. Every view argument is
     * stored as given, with no null check.
     */
    public RowChildWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout blockIcBuy,
        androidx.constraintlayout.widget.ConstraintLayout blockIcChart,
        androidx.constraintlayout.widget.ConstraintLayout blockIcLadder,
        androidx.constraintlayout.widget.ConstraintLayout blockIcQuote,
        androidx.constraintlayout.widget.ConstraintLayout blockIcSell,
        androidx.constraintlayout.widget.ConstraintLayout container, View div1, View div2,
        View div3, View div4, View dragHandle1, ImageView icAdd, ImageView icBuy,
        ImageView icChart, ImageView icQuote, ImageView icSell, TextView lblAdd, TextView lblBuy,
        TextView lblChart, TextView lblQuote, TextView lblSell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockIcBuy = blockIcBuy;
        this.blockIcChart = blockIcChart;
        this.blockIcLadder = blockIcLadder;
        this.blockIcQuote = blockIcQuote;
        this.blockIcSell = blockIcSell;
        this.container = container;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.dragHandle1 = dragHandle1;
        this.icAdd = icAdd;
        this.icBuy = icBuy;
        this.icChart = icChart;
        this.icQuote = icQuote;
        this.icSell = icSell;
        this.lblAdd = lblAdd;
        this.lblBuy = lblBuy;
        this.lblChart = lblChart;
        this.lblQuote = lblQuote;
        this.lblSell = lblSell;
    }

    /**
     * Implementations must assign mItem, because getItem only reads that field.
     */
    public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item);


    @Nullable

    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {

      // Returns the stored reference directly, or null if nothing has been set.
      return mItem;

    }

    public abstract void setWatchListViewModelHandler(@Nullable com.solnonex.xts.view.marketWatch.WatchListViewModel watchListViewModelHandler);


    @Nullable

    public com.solnonex.xts.view.marketWatch.WatchListViewModel getWatchListViewModelHandler() {

      // Returns whatever setWatchListViewModelHandler last stored, possibly null.
      return mWatchListViewModelHandler;

    }

    @NonNull
    public static RowChildWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component configured as default in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowChildWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root. The layout id comes from
        // com.solnonex.xts.R.
        return androidx.databinding.ViewDataBinding.<RowChildWatchlistBinding>inflateInternal(inflater, R.layout.row_child_watchlist, root, attachToRoot, component);
    }
}
