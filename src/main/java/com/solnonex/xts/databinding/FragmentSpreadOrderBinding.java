/*
 * Declares typed references to every view of a spread order form that the concrete binding can
 * hand over: layout blocks, labels, step buttons, input fields, buy and sell toggles, a swipe
 * button, a validity radio group and a progress bar. The constructor stores each reference once,
 * and the matching implementation class passes them in a fixed order. The spread view model is
 * held in a separate mutable field, assigned after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.solnonex.xts.view.order.spread.SpreadViewModel;

/**
 * Abstract; a subclass supplies variable setting and executeBindings and decides which of these
 * views it updates.
 */
public abstract class FragmentSpreadOrderBinding extends ViewDataBinding {

    public final ConstraintLayout block2;

    public final ConstraintLayout block21;

    public final ConstraintLayout block22;

    public final ConstraintLayout blockActionType;

    public final ConstraintLayout blockBuySpread;

    public final ConstraintLayout blockLot;

    public final ConstraintLayout blockProductType;

    public final ConstraintLayout blockSellSpread;

    /**
     * Type comes from the com.ebanx.swipebtn library, so the subclass must cast its bindings slot
     * to that exact class.
     */
    public final SwipeButton btnPlaceSpreadOrder;

    /**
     * Buy and sell each have their own toggle.
     */
    public final ToggleButton btnToggleBuy;

    public final ToggleButton btnToggleSell;

    public final TextView buttonBuySpread;

    public final TextView buttonSellSpread;

    /**
     * Root container of the form.
     */
    public final CoordinatorLayout coordinatorLayoutSpreadOrder;

    public final View div1;

    public final View div21;

    public final TextView lblExchange;

    public final TextView lblExchangeSell;

    public final TextView lblLot;

    public final TextView lblLotUnit;

    public final TextView lblPrice;

    public final TextView lblPriceUnit;

    public final TextView lblQuantity;

    public final TextView lblQuantityUnit;

    public final TextView lblSymbolName;

    public final TextView lblSymbolNameSell;

    public final TextView lblValidity;

    public final ConstraintLayout llBottomContainer2;

    public final TextView lotDecrement;

    public final TextView lotIncrement;

    public final ScrollView nestedScrollPlaceOrder;

    public final ConstraintLayout placeOrderBlock4;

    public final ConstraintLayout placeOrderBlock8;

    /**
     * Progress indicator for the form.
     */
    public final ContentLoadingProgressBar progressLoading;

    public final TextView spreadPriceDecrement;

    public final TextView spreadPriceIncrement;

    public final TextView spreadQuantityDecrement;

    public final TextView spreadQuantityIncrement;

    /**
     * Lot, quantity and spread price are the editable fields.
     */
    public final EditText txtLot;

    public final TextView txtMIS;

    public final TextView txtNRML;

    public final EditText txtQuantity;

    public final EditText txtSpreadPrice;

    /**
     * Groups the validity choices so that only one can be checked at a time.
     */
    public final RadioGroup validityRadioGroup1;

    public final View view4;

    public final View view44;

    /**
     * Mutable and possibly null; only the binding's setter is meant to change it, so that a rebind
     * follows.
     */
    public SpreadViewModel mSpreadView;

    /**
     * Many parameters share a type (ConstraintLayout, TextView, EditText, View), so the subclass's
     * argument order must match this list exactly: two same-typed arguments swapped still compile
     * but bind the wrong views.
     */
    public FragmentSpreadOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout block2, ConstraintLayout block21, ConstraintLayout block22,
        ConstraintLayout blockActionType, ConstraintLayout blockBuySpread, ConstraintLayout
        blockLot, ConstraintLayout blockProductType, ConstraintLayout blockSellSpread,
        SwipeButton btnPlaceSpreadOrder, ToggleButton btnToggleBuy, ToggleButton btnToggleSell,
        TextView buttonBuySpread, TextView buttonSellSpread, CoordinatorLayout
        coordinatorLayoutSpreadOrder, View div1, View div21, TextView lblExchange, TextView
        lblExchangeSell, TextView lblLot, TextView lblLotUnit, TextView lblPrice, TextView
        lblPriceUnit, TextView lblQuantity, TextView lblQuantityUnit, TextView lblSymbolName,
        TextView lblSymbolNameSell, TextView lblValidity, ConstraintLayout llBottomContainer2,
        TextView lotDecrement, TextView lotIncrement, ScrollView nestedScrollPlaceOrder,
        ConstraintLayout placeOrderBlock4, ConstraintLayout placeOrderBlock8,
        ContentLoadingProgressBar progressLoading, TextView spreadPriceDecrement, TextView
        spreadPriceIncrement, TextView spreadQuantityDecrement, TextView spreadQuantityIncrement,
        EditText txtLot, TextView txtMIS, TextView txtNRML, EditText txtQuantity, EditText
        txtSpreadPrice, RadioGroup validityRadioGroup1, View view4, View view44) {
        // The base class is built first with the observer slot count; the view fields are assigned
        // only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.block2 = block2;
        this.block21 = block21;
        this.block22 = block22;
        this.blockActionType = blockActionType;
        this.blockBuySpread = blockBuySpread;
        this.blockLot = blockLot;
        this.blockProductType = blockProductType;
        this.blockSellSpread = blockSellSpread;
        this.btnPlaceSpreadOrder = btnPlaceSpreadOrder;
        this.btnToggleBuy = btnToggleBuy;
        this.btnToggleSell = btnToggleSell;
        this.buttonBuySpread = buttonBuySpread;
        this.buttonSellSpread = buttonSellSpread;
        this.coordinatorLayoutSpreadOrder = coordinatorLayoutSpreadOrder;
        this.div1 = div1;
        this.div21 = div21;
        this.lblExchange = lblExchange;
        this.lblExchangeSell = lblExchangeSell;
        this.lblLot = lblLot;
        this.lblLotUnit = lblLotUnit;
        this.lblPrice = lblPrice;
        this.lblPriceUnit = lblPriceUnit;
        this.lblQuantity = lblQuantity;
        this.lblQuantityUnit = lblQuantityUnit;
        this.lblSymbolName = lblSymbolName;
        this.lblSymbolNameSell = lblSymbolNameSell;
        this.lblValidity = lblValidity;
        this.llBottomContainer2 = llBottomContainer2;
        this.lotDecrement = lotDecrement;
        this.lotIncrement = lotIncrement;
        this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
        this.placeOrderBlock4 = placeOrderBlock4;
        this.placeOrderBlock8 = placeOrderBlock8;
        this.progressLoading = progressLoading;
        this.spreadPriceDecrement = spreadPriceDecrement;
        this.spreadPriceIncrement = spreadPriceIncrement;
        this.spreadQuantityDecrement = spreadQuantityDecrement;
        this.spreadQuantityIncrement = spreadQuantityIncrement;
        this.txtLot = txtLot;
        this.txtMIS = txtMIS;
        this.txtNRML = txtNRML;
        this.txtQuantity = txtQuantity;
        this.txtSpreadPrice = txtSpreadPrice;
        this.validityRadioGroup1 = validityRadioGroup1;
        this.view4 = view4;
        this.view44 = view44;
    }
}
