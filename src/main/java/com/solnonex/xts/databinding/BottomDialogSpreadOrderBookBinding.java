/*
 * Holds typed references to the views of one layout so that callers reach each widget through a
 * named field instead of looking it up by id. The class extends ViewDataBinding and is abstract,
 * so a concrete subclass has to supply the methods that library class leaves abstract, such as
 * executeBindings. Its one constructor receives every view already found. It hands the first three
 * arguments to the parent and copies each remaining argument into the final field of the same
 * name. The only field that can change after construction is mItem, which holds a GroupData value
 * and stays null until something assigns it.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;

/**
 * Every view field is public and final: any code holding the binding can read it and call its
 * methods, but none can point it at a different view after the constructor has run.
 */
public abstract class BottomDialogSpreadOrderBookBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout block;

    /**
     * Containers such as this one are held next to their own child views. Code can hide or show a
     * whole group with one visibility change on the container instead of touching each child.
     */
    @NonNull
    public final ConstraintLayout blockButton;

    @NonNull
    public final ConstraintLayout blockHeader;

    /**
     * This field holds another binding object, RowParentOpenBookBinding, rather than a View. The
     * views inside it are reached through that object's own fields and not through this class.
     */
    @NonNull
    public final RowParentOpenBookBinding bottomDialogToolbar;

    /**
     * btnCancelSpread and btnModifySpread are the only Button fields. Nothing in this class
     * attaches listeners to them, so click handling has to be set up by whoever holds the binding.
     */
    @NonNull
    public final Button btnCancelSpread;

    @NonNull
    public final Button btnModifySpread;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    /**
     * div1 and div2 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final LinearLayout historyBlockSpread;

    /**
     * iconHistory and iconQuote are held as ImageView, so their drawable can be swapped through
     * this binding without another lookup.
     */
    @NonNull
    public final ImageView iconHistory;

    @NonNull
    public final ImageView iconQuote;

    @NonNull
    public final TextView lblAction;

    @NonNull
    public final TextView lblActionLeg2;

    @NonNull
    public final TextView lblAssetType;

    @NonNull
    public final TextView lblAssetTypeLeg2;

    /**
     * lblCloseSpread is the only field typed IconTextView. Code that needs that type's own methods
     * can call them directly, while the other label fields expose only TextView methods.
     */
    @NonNull
    public final IconTextView lblCloseSpread;

    @NonNull
    public final TextView lblDescription;

    @NonNull
    public final TextView lblDescriptionLeg2;

    @NonNull
    public final TextView lblExchange;

    @NonNull
    public final TextView lblExchangeLeg2;

    @NonNull
    public final TextView lblExchangeOrderNoLeg2;

    @NonNull
    public final TextView lblExecutionPrice;

    @NonNull
    public final TextView lblExecutionPriceLeg2;

    @NonNull
    public final TextView lblExpiryDate;

    @NonNull
    public final TextView lblExpiryDateLeg2;

    @NonNull
    public final TextView lblFilledQuantity;

    @NonNull
    public final TextView lblFilledQuantityLeg2;

    @NonNull
    public final TextView lblHistory;

    @NonNull
    public final TextView lblLimitPrice;

    @NonNull
    public final TextView lblLimitPriceLeg2;

    @NonNull
    public final TextView lblMarketLot;

    @NonNull
    public final TextView lblMarketLotLeg2;

    @NonNull
    public final TextView lblOrderIdLeg2;

    @NonNull
    public final TextView lblOrderLegStatus;

    @NonNull
    public final TextView lblOrderLegStatusLeg2;

    @NonNull
    public final TextView lblOrderTypeLeg2;

    @NonNull
    public final TextView lblProductType;

    @NonNull
    public final TextView lblProductTypeLeg2;

    @NonNull
    public final TextView lblQuantity;

    @NonNull
    public final TextView lblQuantityLeg2;

    @NonNull
    public final TextView lblQuote;

    @NonNull
    public final TextView lblRejectReasonLeg2;

    @NonNull
    public final TextView lblRejectedReason;

    @NonNull
    public final TextView lblRemainingQuantity;

    @NonNull
    public final TextView lblRemainingQuantityLeg2;

    @NonNull
    public final TextView lblSeries;

    @NonNull
    public final TextView lblSeriesLeg2;

    @NonNull
    public final TextView lblSymbolName;

    @NonNull
    public final TextView lblSymbolNameLeg2;

    @NonNull
    public final TextView lblTickSize;

    @NonNull
    public final TextView lblTickSizeLeg2;

    @NonNull
    public final TextView lblTradingSymbol;

    @NonNull
    public final TextView lblTradingSymbolLeg2;

    @NonNull
    public final TextView lblValidity;

    @NonNull
    public final TextView lblXtsOrderStatus;

    @NonNull
    public final TextView lblXtsOrderStatusLeg2;

    /**
     * linkBlockSpread and quoteBlockSpread are LinearLayout containers like historyBlockSpread.
     * Changing their visibility affects every child laid out inside them.
     */
    @NonNull
    public final LinearLayout linkBlockSpread;

    @NonNull
    public final LinearLayout quoteBlockSpread;

    @NonNull
    public final TextView txtActionLeg2;

    @NonNull
    public final TextView txtActionSpread;

    @NonNull
    public final TextView txtAssetType;

    @NonNull
    public final TextView txtAssetTypeLeg2;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtDescriptionLeg2;

    @NonNull
    public final TextView txtExchangeLeg2;

    @NonNull
    public final TextView txtExchangeOrderId;

    @NonNull
    public final TextView txtExchangeOrderNoLeg2;

    @NonNull
    public final TextView txtExchangeSpread;

    @NonNull
    public final TextView txtExecutionPrice;

    @NonNull
    public final TextView txtExecutionPriceLeg2;

    @NonNull
    public final TextView txtExpiryDate;

    @NonNull
    public final TextView txtExpiryDateLeg2;

    @NonNull
    public final TextView txtFilledQuantity;

    @NonNull
    public final TextView txtFilledQuantityLeg2;

    @NonNull
    public final TextView txtLimitPrice;

    @NonNull
    public final TextView txtLimitPriceLeg2;

    @NonNull
    public final TextView txtMarketLot;

    @NonNull
    public final TextView txtMarketLotLeg2;

    @NonNull
    public final TextView txtOrderId;

    @NonNull
    public final TextView txtOrderIdLeg2;

    @NonNull
    public final TextView txtOrderLegStatus;

    @NonNull
    public final TextView txtOrderLegStatusLeg2;

    @NonNull
    public final TextView txtOrderStatusToolbar;

    @NonNull
    public final TextView txtOrderTypeLeg2;

    @NonNull
    public final TextView txtProductSpreadType;

    @NonNull
    public final TextView txtProductTypeLeg2;

    @NonNull
    public final TextView txtQuantityLeg2;

    @NonNull
    public final TextView txtQuantitySpread;

    @NonNull
    public final TextView txtRejectReasonLeg2;

    @NonNull
    public final TextView txtRejectedReason;

    @NonNull
    public final TextView txtRemainingQuantity;

    @NonNull
    public final TextView txtRemainingQuantityLeg2;

    @NonNull
    public final TextView txtSeriesLeg2;

    @NonNull
    public final TextView txtSpreadSeries;

    @NonNull
    public final TextView txtSpreadSymbolName;

    @NonNull
    public final TextView txtSymbolNameLeg2;

    @NonNull
    public final TextView txtTickSize;

    @NonNull
    public final TextView txtTickSizeLeg2;

    @NonNull
    public final TextView txtTradingSymbol;

    @NonNull
    public final TextView txtTradingSymbolLeg2;

    @NonNull
    public final TextView txtValidity;

    @NonNull
    public final TextView txtXtsOrderStatus;

    @NonNull
    public final TextView txtXtsOrderStatusLeg2;

    public AbstractExpandableDataProvider.Companion.GroupData mItem;

    public BottomDialogSpreadOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout block, ConstraintLayout blockButton, ConstraintLayout blockHeader,
            RowParentOpenBookBinding bottomDialogToolbar, Button btnCancelSpread, Button btnModifySpread,
            ConstraintLayout constraintLayout10, View div1, View div2, LinearLayout historyBlockSpread,
            ImageView iconHistory, ImageView iconQuote, TextView lblAction, TextView lblActionLeg2, TextView lblAssetType,
            TextView lblAssetTypeLeg2, IconTextView lblCloseSpread, TextView lblDescription,
            TextView lblDescriptionLeg2, TextView lblExchange, TextView lblExchangeLeg2, TextView lblExchangeOrderNoLeg2,
            TextView lblExecutionPrice, TextView lblExecutionPriceLeg2, TextView lblExpiryDate,
            TextView lblExpiryDateLeg2, TextView lblFilledQuantity, TextView lblFilledQuantityLeg2, TextView lblHistory,
            TextView lblLimitPrice, TextView lblLimitPriceLeg2, TextView lblMarketLot, TextView lblMarketLotLeg2,
            TextView lblOrderIdLeg2, TextView lblOrderLegStatus, TextView lblOrderLegStatusLeg2,
            TextView lblOrderTypeLeg2, TextView lblProductType, TextView lblProductTypeLeg2, TextView lblQuantity,
            TextView lblQuantityLeg2, TextView lblQuote, TextView lblRejectReasonLeg2, TextView lblRejectedReason,
            TextView lblRemainingQuantity, TextView lblRemainingQuantityLeg2, TextView lblSeries,
            TextView lblSeriesLeg2, TextView lblSymbolName, TextView lblSymbolNameLeg2, TextView lblTickSize,
            TextView lblTickSizeLeg2, TextView lblTradingSymbol, TextView lblTradingSymbolLeg2, TextView lblValidity,
            TextView lblXtsOrderStatus, TextView lblXtsOrderStatusLeg2, LinearLayout linkBlockSpread,
            LinearLayout quoteBlockSpread, TextView txtActionLeg2, TextView txtActionSpread, TextView txtAssetType,
            TextView txtAssetTypeLeg2, TextView txtDescription, TextView txtDescriptionLeg2, TextView txtExchangeLeg2,
            TextView txtExchangeOrderId, TextView txtExchangeOrderNoLeg2, TextView txtExchangeSpread,
            TextView txtExecutionPrice, TextView txtExecutionPriceLeg2, TextView txtExpiryDate,
            TextView txtExpiryDateLeg2, TextView txtFilledQuantity, TextView txtFilledQuantityLeg2,
            TextView txtLimitPrice, TextView txtLimitPriceLeg2, TextView txtMarketLot, TextView txtMarketLotLeg2,
            TextView txtOrderId, TextView txtOrderIdLeg2, TextView txtOrderLegStatus, TextView txtOrderLegStatusLeg2,
            TextView txtOrderStatusToolbar, TextView txtOrderTypeLeg2, TextView txtProductSpreadType,
            TextView txtProductTypeLeg2, TextView txtQuantityLeg2, TextView txtQuantitySpread,
            TextView txtRejectReasonLeg2, TextView txtRejectedReason, TextView txtRemainingQuantity,
            TextView txtRemainingQuantityLeg2, TextView txtSeriesLeg2, TextView txtSpreadSeries,
            TextView txtSpreadSymbolName, TextView txtSymbolNameLeg2, TextView txtTickSize, TextView txtTickSizeLeg2,
            TextView txtTradingSymbol, TextView txtTradingSymbolLeg2, TextView txtValidity, TextView txtXtsOrderStatus,
            TextView txtXtsOrderStatusLeg2) {
        // Java requires this call to come first. It passes the binding component, the root view
        // and the local field count to ViewDataBinding unchanged, and the parent keeps them for
        // its own bookkeeping before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // From here on each parameter is copied into the field of the same name, following the
        // order in which the fields are declared. Because the fields are final, this is the only
        // place they can be set. Most parameters share the type TextView, so swapping two of them
        // in the caller's argument list would still compile but would wire the wrong widget to a
        // field.
        this.block = block;
        this.blockButton = blockButton;
        this.blockHeader = blockHeader;
        // The nested binding is stored as the object it is, so changes made through
        // bottomDialogToolbar act on the same views that its own binding object controls.
        this.bottomDialogToolbar = bottomDialogToolbar;
        this.btnCancelSpread = btnCancelSpread;
        this.btnModifySpread = btnModifySpread;
        this.constraintLayout10 = constraintLayout10;
        this.div1 = div1;
        this.div2 = div2;
        this.historyBlockSpread = historyBlockSpread;
        this.iconHistory = iconHistory;
        this.iconQuote = iconQuote;
        this.lblAction = lblAction;
        this.lblActionLeg2 = lblActionLeg2;
        this.lblAssetType = lblAssetType;
        this.lblAssetTypeLeg2 = lblAssetTypeLeg2;
        // The IconTextView argument sits in the parameter list between TextView arguments. Its
        // position has to match the constructor signature exactly, or the call will not compile.
        this.lblCloseSpread = lblCloseSpread;
        this.lblDescription = lblDescription;
        this.lblDescriptionLeg2 = lblDescriptionLeg2;
        this.lblExchange = lblExchange;
        this.lblExchangeLeg2 = lblExchangeLeg2;
        this.lblExchangeOrderNoLeg2 = lblExchangeOrderNoLeg2;
        this.lblExecutionPrice = lblExecutionPrice;
        this.lblExecutionPriceLeg2 = lblExecutionPriceLeg2;
        this.lblExpiryDate = lblExpiryDate;
        this.lblExpiryDateLeg2 = lblExpiryDateLeg2;
        this.lblFilledQuantity = lblFilledQuantity;
        this.lblFilledQuantityLeg2 = lblFilledQuantityLeg2;
        this.lblHistory = lblHistory;
        this.lblLimitPrice = lblLimitPrice;
        this.lblLimitPriceLeg2 = lblLimitPriceLeg2;
        this.lblMarketLot = lblMarketLot;
        this.lblMarketLotLeg2 = lblMarketLotLeg2;
        this.lblOrderIdLeg2 = lblOrderIdLeg2;
        this.lblOrderLegStatus = lblOrderLegStatus;
        this.lblOrderLegStatusLeg2 = lblOrderLegStatusLeg2;
        this.lblOrderTypeLeg2 = lblOrderTypeLeg2;
        this.lblProductType = lblProductType;
        this.lblProductTypeLeg2 = lblProductTypeLeg2;
        this.lblQuantity = lblQuantity;
        this.lblQuantityLeg2 = lblQuantityLeg2;
        this.lblQuote = lblQuote;
        this.lblRejectReasonLeg2 = lblRejectReasonLeg2;
        this.lblRejectedReason = lblRejectedReason;
        this.lblRemainingQuantity = lblRemainingQuantity;
        this.lblRemainingQuantityLeg2 = lblRemainingQuantityLeg2;
        this.lblSeries = lblSeries;
        this.lblSeriesLeg2 = lblSeriesLeg2;
        this.lblSymbolName = lblSymbolName;
        this.lblSymbolNameLeg2 = lblSymbolNameLeg2;
        this.lblTickSize = lblTickSize;
        this.lblTickSizeLeg2 = lblTickSizeLeg2;
        this.lblTradingSymbol = lblTradingSymbol;
        this.lblTradingSymbolLeg2 = lblTradingSymbolLeg2;
        this.lblValidity = lblValidity;
        this.lblXtsOrderStatus = lblXtsOrderStatus;
        this.lblXtsOrderStatusLeg2 = lblXtsOrderStatusLeg2;
        this.linkBlockSpread = linkBlockSpread;
        this.quoteBlockSpread = quoteBlockSpread;
        // The txt fields start here. The parameter list keeps its alphabetical-by-field order, so
        // lbl and txt fields for the same item sit far apart in the argument list.
        this.txtActionLeg2 = txtActionLeg2;
        this.txtActionSpread = txtActionSpread;
        this.txtAssetType = txtAssetType;
        this.txtAssetTypeLeg2 = txtAssetTypeLeg2;
        this.txtDescription = txtDescription;
        this.txtDescriptionLeg2 = txtDescriptionLeg2;
        this.txtExchangeLeg2 = txtExchangeLeg2;
        this.txtExchangeOrderId = txtExchangeOrderId;
        this.txtExchangeOrderNoLeg2 = txtExchangeOrderNoLeg2;
        this.txtExchangeSpread = txtExchangeSpread;
        this.txtExecutionPrice = txtExecutionPrice;
        this.txtExecutionPriceLeg2 = txtExecutionPriceLeg2;
        this.txtExpiryDate = txtExpiryDate;
        this.txtExpiryDateLeg2 = txtExpiryDateLeg2;
        this.txtFilledQuantity = txtFilledQuantity;
        this.txtFilledQuantityLeg2 = txtFilledQuantityLeg2;
        this.txtLimitPrice = txtLimitPrice;
        this.txtLimitPriceLeg2 = txtLimitPriceLeg2;
        this.txtMarketLot = txtMarketLot;
        this.txtMarketLotLeg2 = txtMarketLotLeg2;
        this.txtOrderId = txtOrderId;
        this.txtOrderIdLeg2 = txtOrderIdLeg2;
        this.txtOrderLegStatus = txtOrderLegStatus;
        this.txtOrderLegStatusLeg2 = txtOrderLegStatusLeg2;
        // txtOrderStatusToolbar is a TextView held on this class directly, separate from the views
        // reached through bottomDialogToolbar.
        this.txtOrderStatusToolbar = txtOrderStatusToolbar;
        this.txtOrderTypeLeg2 = txtOrderTypeLeg2;
        this.txtProductSpreadType = txtProductSpreadType;
        this.txtProductTypeLeg2 = txtProductTypeLeg2;
        this.txtQuantityLeg2 = txtQuantityLeg2;
        this.txtQuantitySpread = txtQuantitySpread;
        this.txtRejectReasonLeg2 = txtRejectReasonLeg2;
        this.txtRejectedReason = txtRejectedReason;
        this.txtRemainingQuantity = txtRemainingQuantity;
        this.txtRemainingQuantityLeg2 = txtRemainingQuantityLeg2;
        this.txtSeriesLeg2 = txtSeriesLeg2;
        this.txtSpreadSeries = txtSpreadSeries;
        this.txtSpreadSymbolName = txtSpreadSymbolName;
        this.txtSymbolNameLeg2 = txtSymbolNameLeg2;
        this.txtTickSize = txtTickSize;
        this.txtTickSizeLeg2 = txtTickSizeLeg2;
        this.txtTradingSymbol = txtTradingSymbol;
        this.txtTradingSymbolLeg2 = txtTradingSymbolLeg2;
        this.txtValidity = txtValidity;
        this.txtXtsOrderStatus = txtXtsOrderStatus;
        // This is the last assignment, so by the end of the constructor every final field holds
        // whatever the caller passed. Adding a view to this binding means adding a field, a
        // parameter at the matching position and an assignment here. Every caller's argument list
        // must change in step, because position, not name, decides which view lands in which
        // field.
        this.txtXtsOrderStatusLeg2 = txtXtsOrderStatusLeg2;
    }
}
