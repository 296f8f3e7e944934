/*
 * Holds a reference to each view of a GTT order form, plus one view-model field, as an abstract
 * ViewDataBinding. A subclass passes in views that already exist, and the single constructor
 * stores them. The constructor first hands the binding component, root view and local field count
 * to ViewDataBinding, then assigns each view to its matching field. The views fall into
 * ConstraintLayout blocks that frame sections, TextView labels and step controls, EditText inputs,
 * and selection widgets such as radio buttons, check boxes, a spinner and a toggle. The view-model
 * field mGttPlaceOrderView is the only field declared here that is not final, so it is the only
 * one that can change after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderViewModel;

/**
 * Being abstract, this class cannot be instantiated directly: callers get a concrete subclass and
 * reach each view through these public fields instead of looking it up by id.
 */
public abstract class FragmentGttOrderBinding extends ViewDataBinding {
  /**
   * Field names match the constructor parameter names one for one, including the capital first
   * letter of GTDysBlock, so renaming a view means changing the field, the parameter and the
   * assignment together.
   */
  public final ConstraintLayout GTDysBlock;

  /**
   * Typed as plain View rather than a specific widget, so only View methods are available without
   * a cast; div1 and trailingStopLossView are typed the same way.
   */
  public final View appBarOrder;

  public final ConstraintLayout blankBlock6;

  public final ConstraintLayout block2;

  public final ConstraintLayout block21;

  public final ConstraintLayout block22;

  public final ConstraintLayout blockActionType;

  public final ConstraintLayout blockOrderType;

  public final ConstraintLayout blockProductType;

  public final TextView bseLTPValue;

  public final RadioButton bseRadioBtn;

  /**
   * A widget from the com.ebanx.swipebtn library rather than android.widget, so its behaviour and
   * listener API are defined by that library.
   */
  public final SwipeButton btnPlaceOrder;

  public final ToggleButton btnToggle;

  public final TextView buttonBuy;

  public final TextView buttonSell;

  public final CheckBox checkboxAMO;

  public final CoordinatorLayout coordinatorLayoutPlaceOrder;

  /**
   * Increment and decrement controls, here and for each stepped input below, are declared as
   * TextView rather than Button, so any click handling is attached to plain text views.
   */
  public final TextView disclosedQtyDecrement;

  public final TextView disclosedQtyIncrement;

  public final View div1;

  public final ImageView iconExpand;

  /**
   * IconTextView is a class from this app's com.solnonex.xts.ui.textView package; this field fixes
   * only its type.
   */
  public final IconTextView iconValidityDate;

  public final ConstraintLayout layoutDiscloseQty;

  public final ConstraintLayout layoutIsAMO;

  public final ConstraintLayout layoutLotSize;

  public final ConstraintLayout layoutTriggerPrice;

  public final TextView lblAMO;

  public final TextView lblBlankCode;

  public final TextView lblDiscQty;

  public final TextView lblGTDys;

  public final TextView lblIsAMO;

  public final TextView lblLotSize;

  public final TextView lblLotSizeCount;

  public final TextView lblMarketProtection;

  public final TextView lblParticipationCode;

  public final TextView lblPercMax;

  public final TextView lblPrice;

  public final TextView lblPriceUnit;

  public final TextView lblQuantity;

  public final TextView lblQuantityUnit;

  public final TextView lblSquareOff;

  public final TextView lblStopLoss;

  public final TextView lblTrailingStopLoss;

  public final TextView lblTriggerPrice;

  public final TextView lblTriggerPriceRange;

  public final TextView lblValidity;

  public final TextView lblValidityExpiry;

  public final ConstraintLayout llBottomContainer2;

  public final TextView marketProtectionDecrement;

  public final TextView marketProtectionIncrement;

  public final ScrollView nestedScrollPlaceOrder;

  public final ConstraintLayout nseBSELayout;

  public final TextView nseLTPValue;

  public final RadioButton nseRadioBtn;

  public final ConstraintLayout participationsBlock6;

  public final ConstraintLayout placeOrderBlock10;

  public final ConstraintLayout placeOrderBlock101;

  public final ConstraintLayout placeOrderBlock102;

  public final ConstraintLayout placeOrderBlock11;

  public final ConstraintLayout placeOrderBlock111;

  public final ConstraintLayout placeOrderBlock112;

  public final ConstraintLayout placeOrderBlock3;

  public final ConstraintLayout placeOrderBlock4;

  public final ConstraintLayout placeOrderBlock5;

  public final ConstraintLayout placeOrderBlock51;

  public final ConstraintLayout placeOrderBlock52;

  public final ConstraintLayout placeOrderBlock6;

  public final ConstraintLayout placeOrderBlock7;

  public final ConstraintLayout placeOrderBlock8;

  public final ConstraintLayout placeOrderBlock9;

  public final ConstraintLayout placeOrderBlock91;

  public final ConstraintLayout placeOrderBlock92;

  public final TextView priceDecrement;

  public final TextView priceIncrement;

  /**
   * ContentLoadingProgressBar from androidx applies a short delay before showing and a minimum
   * time before hiding, which avoids a brief flash when loading finishes quickly.
   */
  public final ContentLoadingProgressBar progressLoading;

  public final TextView quantityDecrement;

  public final TextView quantityIncrement;

  /**
   * A Spinner's choices come from an adapter set on it; this field only gives access to the
   * widget, not to its items or current selection.
   */
  public final Spinner spinnerParticipationCode;

  public final TextView squareOffDecrement;

  public final TextView squareOffIncrement;

  public final TextView stopLossDecrement;

  public final TextView stopLossIncrement;

  public final CheckBox trailingStopLossCheck;

  public final TextView trailingStopLossDecrement;

  public final TextView trailingStopLossIncrement;

  public final View trailingStopLossView;

  public final TextView triggerPriceDecrement;

  public final TextView triggerPriceIncrement;

  public final TextView txtCNC;

  /**
   * Values the user types are held in EditText fields such as this one. Values that are only
   * displayed, such as txtLotSize or txtValidityDate, stay TextView, so code that reads user input
   * should use the EditText fields.
   */
  public final EditText txtDiscQty;

  public final EditText txtGTDys;

  public final TextView txtLimit;

  public final TextView txtLotSize;

  public final EditText txtMarketProtection;

  public final TextView txtNRML;

  public final TextView txtPercMax;

  public final EditText txtPrice;

  public final EditText txtQuantity;

  public final EditText txtSquareOff;

  public final EditText txtStopLoss;

  public final EditText txtTrailingStopLoss;

  public final EditText txtTriggerPrice;

  public final TextView txtTriggerPriceRange;

  public final TextView txtValidityDate;

  public final TextView txtValueBuy;

  public final TextView txtValueSell;

  public final ConstraintLayout validityBlock;

  public final ConstraintLayout validityBlock1;

  /**
   * Nothing in this class links nseRadioBtn or bseRadioBtn to this group; each is stored as a
   * separate RadioButton field.
   */
  public final RadioGroup validityRadioGroup;

  /**
   * The constructor never sets this field, so it stays null until something assigns it, and any
   * reader must allow for null. Because it is public and not final, it can be replaced at any
   * time, unlike the view fields.
   */
  public GTTOrderViewModel mGttPlaceOrderView;

  /**
   * Parameters arrive in the same order as the field declarations. Many share a type such as
   * ConstraintLayout or TextView, so swapping two arguments still compiles but binds the wrong
   * view. For example, passing placeOrderBlock91 and placeOrderBlock92 in each other's positions
   * makes each field point at the other block with no error.
   */
  public FragmentGttOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout GTDysBlock, View appBarOrder, ConstraintLayout blankBlock6,
      ConstraintLayout block2, ConstraintLayout block21, ConstraintLayout block22,
      ConstraintLayout blockActionType, ConstraintLayout blockOrderType,
      ConstraintLayout blockProductType, TextView bseLTPValue, RadioButton bseRadioBtn,
      SwipeButton btnPlaceOrder, ToggleButton btnToggle, TextView buttonBuy, TextView buttonSell,
      CheckBox checkboxAMO, CoordinatorLayout coordinatorLayoutPlaceOrder,
      TextView disclosedQtyDecrement, TextView disclosedQtyIncrement, View div1,
      ImageView iconExpand, IconTextView iconValidityDate, ConstraintLayout layoutDiscloseQty,
      ConstraintLayout layoutIsAMO, ConstraintLayout layoutLotSize,
      ConstraintLayout layoutTriggerPrice, TextView lblAMO, TextView lblBlankCode,
      TextView lblDiscQty, TextView lblGTDys, TextView lblIsAMO, TextView lblLotSize,
      TextView lblLotSizeCount, TextView lblMarketProtection, TextView lblParticipationCode,
      TextView lblPercMax, TextView lblPrice, TextView lblPriceUnit, TextView lblQuantity,
      TextView lblQuantityUnit, TextView lblSquareOff, TextView lblStopLoss,
      TextView lblTrailingStopLoss, TextView lblTriggerPrice, TextView lblTriggerPriceRange,
      TextView lblValidity, TextView lblValidityExpiry, ConstraintLayout llBottomContainer2,
      TextView marketProtectionDecrement, TextView marketProtectionIncrement,
      ScrollView nestedScrollPlaceOrder, ConstraintLayout nseBSELayout, TextView nseLTPValue,
      RadioButton nseRadioBtn, ConstraintLayout participationsBlock6,
      ConstraintLayout placeOrderBlock10, ConstraintLayout placeOrderBlock101,
      ConstraintLayout placeOrderBlock102, ConstraintLayout placeOrderBlock11,
      ConstraintLayout placeOrderBlock111, ConstraintLayout placeOrderBlock112,
      ConstraintLayout placeOrderBlock3, ConstraintLayout placeOrderBlock4,
      ConstraintLayout placeOrderBlock5, ConstraintLayout placeOrderBlock51,
      ConstraintLayout placeOrderBlock52, ConstraintLayout placeOrderBlock6,
      ConstraintLayout placeOrderBlock7, ConstraintLayout placeOrderBlock8,
      ConstraintLayout placeOrderBlock9, ConstraintLayout placeOrderBlock91,
      ConstraintLayout placeOrderBlock92, TextView priceDecrement, TextView priceIncrement,
      ContentLoadingProgressBar progressLoading, TextView quantityDecrement,
      TextView quantityIncrement, Spinner spinnerParticipationCode, TextView squareOffDecrement,
      TextView squareOffIncrement, TextView stopLossDecrement, TextView stopLossIncrement,
      CheckBox trailingStopLossCheck, TextView trailingStopLossDecrement,
      TextView trailingStopLossIncrement, View trailingStopLossView, TextView triggerPriceDecrement,
      TextView triggerPriceIncrement, TextView txtCNC, EditText txtDiscQty, EditText txtGTDys,
      TextView txtLimit, TextView txtLotSize, EditText txtMarketProtection, TextView txtNRML,
      TextView txtPercMax, EditText txtPrice, EditText txtQuantity, EditText txtSquareOff,
      EditText txtStopLoss, EditText txtTrailingStopLoss, EditText txtTriggerPrice,
      TextView txtTriggerPriceRange, TextView txtValidityDate, TextView txtValueBuy,
      TextView txtValueSell, ConstraintLayout validityBlock, ConstraintLayout validityBlock1,
      RadioGroup validityRadioGroup) {
    // Java requires the superclass constructor to run before any field assignment.
    // _localFieldCount tells ViewDataBinding how many observable local fields to track, _root is
    // the root view of the layout, and _bindingComponent is passed through exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only: no view is created, checked or attached here. A
    // null argument is stored as is, and because the fields are final it stays null for the life
    // of the binding.
    this.GTDysBlock = GTDysBlock;
    this.appBarOrder = appBarOrder;
    this.blankBlock6 = blankBlock6;
    this.block2 = block2;
    this.block21 = block21;
    this.block22 = block22;
    this.blockActionType = blockActionType;
    this.blockOrderType = blockOrderType;
    this.blockProductType = blockProductType;
    this.bseLTPValue = bseLTPValue;
    this.bseRadioBtn = bseRadioBtn;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnToggle = btnToggle;
    this.buttonBuy = buttonBuy;
    this.buttonSell = buttonSell;
    this.checkboxAMO = checkboxAMO;
    this.coordinatorLayoutPlaceOrder = coordinatorLayoutPlaceOrder;
    this.disclosedQtyDecrement = disclosedQtyDecrement;
    this.disclosedQtyIncrement = disclosedQtyIncrement;
    this.div1 = div1;
    this.iconExpand = iconExpand;
    this.iconValidityDate = iconValidityDate;
    this.layoutDiscloseQty = layoutDiscloseQty;
    this.layoutIsAMO = layoutIsAMO;
    this.layoutLotSize = layoutLotSize;
    this.layoutTriggerPrice = layoutTriggerPrice;
    this.lblAMO = lblAMO;
    this.lblBlankCode = lblBlankCode;
    this.lblDiscQty = lblDiscQty;
    this.lblGTDys = lblGTDys;
    this.lblIsAMO = lblIsAMO;
    this.lblLotSize = lblLotSize;
    this.lblLotSizeCount = lblLotSizeCount;
    this.lblMarketProtection = lblMarketProtection;
    this.lblParticipationCode = lblParticipationCode;
    this.lblPercMax = lblPercMax;
    this.lblPrice = lblPrice;
    this.lblPriceUnit = lblPriceUnit;
    this.lblQuantity = lblQuantity;
    this.lblQuantityUnit = lblQuantityUnit;
    this.lblSquareOff = lblSquareOff;
    this.lblStopLoss = lblStopLoss;
    this.lblTrailingStopLoss = lblTrailingStopLoss;
    this.lblTriggerPrice = lblTriggerPrice;
    this.lblTriggerPriceRange = lblTriggerPriceRange;
    this.lblValidity = lblValidity;
    this.lblValidityExpiry = lblValidityExpiry;
    this.llBottomContainer2 = llBottomContainer2;
    this.marketProtectionDecrement = marketProtectionDecrement;
    this.marketProtectionIncrement = marketProtectionIncrement;
    this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
    this.nseBSELayout = nseBSELayout;
    this.nseLTPValue = nseLTPValue;
    this.nseRadioBtn = nseRadioBtn;
    this.participationsBlock6 = participationsBlock6;
    this.placeOrderBlock10 = placeOrderBlock10;
    this.placeOrderBlock101 = placeOrderBlock101;
    this.placeOrderBlock102 = placeOrderBlock102;
    this.placeOrderBlock11 = placeOrderBlock11;
    this.placeOrderBlock111 = placeOrderBlock111;
    this.placeOrderBlock112 = placeOrderBlock112;
    this.placeOrderBlock3 = placeOrderBlock3;
    this.placeOrderBlock4 = placeOrderBlock4;
    this.placeOrderBlock5 = placeOrderBlock5;
    this.placeOrderBlock51 = placeOrderBlock51;
    this.placeOrderBlock52 = placeOrderBlock52;
    this.placeOrderBlock6 = placeOrderBlock6;
    this.placeOrderBlock7 = placeOrderBlock7;
    this.placeOrderBlock8 = placeOrderBlock8;
    this.placeOrderBlock9 = placeOrderBlock9;
    this.placeOrderBlock91 = placeOrderBlock91;
    this.placeOrderBlock92 = placeOrderBlock92;
    this.priceDecrement = priceDecrement;
    this.priceIncrement = priceIncrement;
    this.progressLoading = progressLoading;
    this.quantityDecrement = quantityDecrement;
    this.quantityIncrement = quantityIncrement;
    this.spinnerParticipationCode = spinnerParticipationCode;
    this.squareOffDecrement = squareOffDecrement;
    this.squareOffIncrement = squareOffIncrement;
    this.stopLossDecrement = stopLossDecrement;
    this.stopLossIncrement = stopLossIncrement;
    this.trailingStopLossCheck = trailingStopLossCheck;
    this.trailingStopLossDecrement = trailingStopLossDecrement;
    this.trailingStopLossIncrement = trailingStopLossIncrement;
    this.trailingStopLossView = trailingStopLossView;
    this.triggerPriceDecrement = triggerPriceDecrement;
    this.triggerPriceIncrement = triggerPriceIncrement;
    this.txtCNC = txtCNC;
    this.txtDiscQty = txtDiscQty;
    this.txtGTDys = txtGTDys;
    this.txtLimit = txtLimit;
    this.txtLotSize = txtLotSize;
    this.txtMarketProtection = txtMarketProtection;
    this.txtNRML = txtNRML;
    this.txtPercMax = txtPercMax;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtSquareOff = txtSquareOff;
    this.txtStopLoss = txtStopLoss;
    this.txtTrailingStopLoss = txtTrailingStopLoss;
    this.txtTriggerPrice = txtTriggerPrice;
    this.txtTriggerPriceRange = txtTriggerPriceRange;
    this.txtValidityDate = txtValidityDate;
    this.txtValueBuy = txtValueBuy;
    this.txtValueSell = txtValueSell;
    this.validityBlock = validityBlock;
    this.validityBlock1 = validityBlock1;
    // After this last assignment, each final view field has been set exactly once, and
    // mGttPlaceOrderView is still null.
    this.validityRadioGroup = validityRadioGroup;
  }
}
