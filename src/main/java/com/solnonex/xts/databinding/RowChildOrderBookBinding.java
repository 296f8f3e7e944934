/*
 * Declares the typed view holder for an order-book child row. It keeps final references to the
 * row's action blocks, icons, labels and dividers, plus the current GroupData item and
 * OrderBookViewModel. A subclass supplies the views through the constructor and the two values
 * through the abstract setters, and the getters return whatever was last stored. The static
 * inflate methods create a binding by inflating row_child_order_book through the data binding
 * library.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

abstract public class RowChildOrderBookBinding extends ViewDataBinding {

    /**
     * Receives views that are already mapped, in a fixed order, and only stores them.
     * _localFieldCount is the number of observable slots the subclass will register, and it is
     * passed straight to ViewDataBinding.
     */
    public RowChildOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout blockCancel, androidx.constraintlayout.widget.ConstraintLayout blockIcCharts, androidx.constraintlayout.widget.ConstraintLayout blockIcDetail, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View div1, android.view.View div2, android.view.View div3, android.view.View div4, com.solnonex.xts.ui.textView.IconTextView icCancel, android.widget.ImageView icChart, android.widget.ImageView icDetail, com.solnonex.xts.ui.textView.IconTextView icEdit, android.widget.ImageView icHistory, android.widget.TextView lblCancel, android.widget.TextView lblChart, android.widget.TextView lblEdit, android.widget.TextView lblHistory, android.widget.TextView lblQuote, androidx.constraintlayout.widget.ConstraintLayout orderBlockIcEdit, androidx.constraintlayout.widget.ConstraintLayout orderBlockIcHistory) {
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
        this.icHistory = icHistory;
        this.lblCancel = lblCancel;
        this.lblChart = lblChart;
        this.lblEdit = lblEdit;
        this.lblHistory = lblHistory;
        this.lblQuote = lblQuote;
        this.orderBlockIcEdit = orderBlockIcEdit;
        this.orderBlockIcHistory = orderBlockIcHistory;
    }

    /**
     * RowChildOrderBookBindingImpl stores the value in mOrderBookViewModelHandler and flags a
     * rebind; the getter below reads that same field.
     */
    public abstract void setOrderBookViewModelHandler(@Nullable com.solnonex.xts.view.order.orderBook.OrderBookViewModel orderBookViewModelHandler);

    @Nullable
    public com.solnonex.xts.view.order.orderBook.OrderBookViewModel getOrderBookViewModelHandler() {
      return mOrderBookViewModelHandler;
    }
    /**
     * RowChildOrderBookBindingImpl registers the item for change events before it stores the item
     * in mItem.
     */
    public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item);

    @Nullable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {
      return mItem;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcCharts;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.view.View div1;
    @NonNull
    public final android.view.View div2;
    @NonNull
    public final android.view.View div3;
    @NonNull
    public final android.view.View div4;
    /**
     * The cancel and edit icons are IconTextView while the other icons are ImageView, so the casts
     * that feed the constructor must follow the parameter types.
     */
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView icCancel;
    @NonNull
    public final android.widget.ImageView icChart;
    @NonNull
    public final android.widget.ImageView icDetail;
    @NonNull
    public final com.solnonex.xts.ui.textView.IconTextView icEdit;
    @NonNull
    public final android.widget.ImageView icHistory;
    @NonNull
    public final android.widget.TextView lblCancel;
    @NonNull
    public final android.widget.TextView lblChart;
    @NonNull
    public final android.widget.TextView lblEdit;
    @NonNull
    public final android.widget.TextView lblHistory;
    @NonNull
    public final android.widget.TextView lblQuote;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderBlockIcEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderBlockIcHistory;

    /**
     * Null until a setter runs. The subclass's click handlers read it at tap time rather than
     * caching it.
     */
    @Nullable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;
    @Nullable
    public com.solnonex.xts.view.order.orderBook.OrderBookViewModel mOrderBookViewModelHandler;

    /**
     * Uses the library's default binding component. With attachToRoot true, the inflated row is
     * added to root.
     */
    @NonNull
    public static RowChildOrderBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowChildOrderBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<RowChildOrderBookBinding>inflateInternal(inflater, R.layout.row_child_order_book, root, attachToRoot, component);
    }
}
