/*
 * Holds the typed views of a position child row together with the row's GroupData item and a
 * ChildPositionsViewModel. The constructor only stores the views it is given, in parameter order,
 * and passes the binding component, root and local field count to ViewDataBinding. mItem and
 * mPositionsViewModelHandler start as null, and this class declares no setter, getter or inflate
 * method for them.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class RowChildPositionBinding extends ViewDataBinding {

    /**
     * The caller must pass views that are already mapped from the inflated layout, in exactly this
     * order. The four blocks, the container and tradeBlockIcEdit are ConstraintLayouts, the five
     * icons are ImageViews and the five labels are TextViews.
     */
    public RowChildPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout blockIcConvert, androidx.constraintlayout.widget.ConstraintLayout blockIcDetail, androidx.constraintlayout.widget.ConstraintLayout blockIcQuote, androidx.constraintlayout.widget.ConstraintLayout blockIcSell, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View div1, android.view.View div2, android.view.View div3, android.view.View div4, android.widget.ImageView icBuy, android.widget.ImageView icChart, android.widget.ImageView icConvert, android.widget.ImageView icDetail, android.widget.ImageView icSell, android.widget.TextView lblBuy, android.widget.TextView lblChart, android.widget.TextView lblConvert, android.widget.TextView lblQuote, android.widget.TextView lblSell, androidx.constraintlayout.widget.ConstraintLayout tradeBlockIcEdit) {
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

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcConvert;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcQuote;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcSell;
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
    @NonNull
    public final android.widget.ImageView icBuy;
    @NonNull
    public final android.widget.ImageView icChart;
    @NonNull
    public final android.widget.ImageView icConvert;
    @NonNull
    public final android.widget.ImageView icDetail;
    @NonNull
    public final android.widget.ImageView icSell;
    @NonNull
    public final android.widget.TextView lblBuy;
    @NonNull
    public final android.widget.TextView lblChart;
    @NonNull
    public final android.widget.TextView lblConvert;
    @NonNull
    public final android.widget.TextView lblQuote;
    @NonNull
    public final android.widget.TextView lblSell;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tradeBlockIcEdit;

    /**
     * Public and non-final, unlike the view fields. Nothing in this class reads or writes it after
     * construction, so it stays null until code elsewhere assigns it.
     */
    @Nullable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;
    /**
     * Like mItem, it is left null by the constructor and is not observed for changes by anything
     * in this class.
     */
    @Nullable
    public com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel mPositionsViewModelHandler;

}
