/*
 * Holds typed references to the views of a basket order placement screen, plus one slot for a
 * BasketOrderViewModel, so callers can reach each view without looking it up by id. The views
 * arrive once, through the constructor. It hands the binding component, root view and local field
 * count to ViewDataBinding, then stores each view in a final field. The class is abstract, so a
 * concrete subclass must create it and pass the views in the exact parameter order shown. The
 * model field stays null until something assigns it.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderViewModel;

/**
 * Extends ViewDataBinding, so the base class owns the root view and the observable tracking. This
 * type only adds the view fields and the model variable, and it declares no methods of its own.
 */
public abstract class FragmentPlaceBasketOrderBinding extends ViewDataBinding {
  /**
   * Each view field is public and final: the constructor sets it and it cannot be swapped later,
   * so changing which view a field points to means changing the layout and the constructor
   * together. The ConstraintLayout fields are container views, not inputs.
   */
  public final ConstraintLayout block2;

  public final ConstraintLayout block21;

  public final ConstraintLayout block22;

  public final ConstraintLayout blockActionType;

  public final ConstraintLayout blockOrderType;

  public final ConstraintLayout blockProductType;

  /**
   * bseLTPValue and nseLTPValue are plain TextView outputs, and bseRadioBtn and nseRadioBtn are
   * RadioButtons. The only RadioGroup field in this class is validityRadioGroup.
   */
  public final TextView bseLTPValue;

  public final RadioButton bseRadioBtn;

  /**
   * SwipeButton comes from the swipebtn library rather than Android, so its listener and state API
   * are that library's, not a standard Button's.
   */
  public final SwipeButton btnAddInBasket;

  /**
   * The ToggleButton keeps its own checked state, which isChecked() reads directly.
   */
  public final ToggleButton btnToggle;

  /**
   * buttonBuy and buttonSell are declared as TextView, not Button, so any click handling goes
   * through View's generic OnClickListener.
   */
  public final TextView buttonBuy;

  public final TextView buttonSell;

  public final CoordinatorLayout coordinatorLayoutPlaceOrder;

  /**
   * Increment and decrement controls like this pair are plain TextViews, so the field types carry
   * no stepping logic; whoever uses the binding has to attach it.
   */
  public final TextView disclosedQtyDecrement;

  public final TextView disclosedQtyIncrement;

  /**
   * div1 and trailingStopLossView are typed as plain View, so only View methods such as visibility
   * and layout params are reachable through them without a cast.
   */
  public final View div1;

  public final ImageView iconExpand;

  /**
   * Typed as the project's IconTextView from the ui.textView package, so callers get whatever API
   * that class adds on top of TextView.
   */
  public final IconTextView iconValidityDate;

  public final ConstraintLayout layoutDiscloseQty;

  public final ConstraintLayout layoutLotSize;

  public final ConstraintLayout layoutTriggerPrice;

  public final TextView lblDiscQty;

  public final TextView lblLotSize;

  public final TextView lblLotSizeCount;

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

  /**
   * Typed as android.widget.ScrollView, so only that class's scrolling API is reachable through
   * this field.
   */
  public final ScrollView nestedScrollPlaceOrder;

  public final ConstraintLayout nseBSELayout;

  public final TextView nseLTPValue;

  public final RadioButton nseRadioBtn;

  public final ConstraintLayout placeOrderBlock10;

  public final ConstraintLayout placeOrderBlock101;

  public final ConstraintLayout placeOrderBlock102;

  public final ConstraintLayout placeOrderBlock11;

  public final ConstraintLayout placeOrderBlock111;

  public final ConstraintLayout placeOrderBlock3;

  public final ConstraintLayout placeOrderBlock4;

  public final ConstraintLayout placeOrderBlock5;

  public final ConstraintLayout placeOrderBlock51;

  public final ConstraintLayout placeOrderBlock52;

  public final ConstraintLayout placeOrderBlock7;

  public final ConstraintLayout placeOrderBlock8;

  public final TextView priceDecrement;

  public final TextView priceIncrement;

  /**
   * ContentLoadingProgressBar delays showing and hiding so that brief loads do not flash the bar.
   * Call its show() and hide() rather than setVisibility so that those delays apply.
   */
  public final ContentLoadingProgressBar progressLoading;

  public final TextView quantityDecrement;

  public final TextView quantityIncrement;

  public final TextView squareOffDecrement;

  public final TextView squareOffIncrement;

  public final TextView stopLossDecrement;

  public final TextView stopLossIncrement;

  /**
   * This CheckBox is the one checked-state input among the trailing stop loss views; the others
   * are EditText and TextView.
   */
  public final CheckBox trailingStopLossCheck;

  public final TextView trailingStopLossDecrement;

  public final TextView trailingStopLossIncrement;

  public final View trailingStopLossView;

  public final TextView triggerPriceDecrement;

  public final TextView triggerPriceIncrement;

  public final TextView txtCNC;

  /**
   * getText() on an EditText returns an Editable that may be empty, so any code that parses a
   * number from this field or its siblings has to handle the empty case.
   */
  public final EditText txtDiscQty;

  public final TextView txtLimit;

  public final TextView txtLotSize;

  public final TextView txtMIS;

  public final TextView txtMarket;

  public final TextView txtNRML;

  public final TextView txtOCO;

  public final TextView txtPercMax;

  /**
   * txtPrice, txtQuantity and the other EditText fields below are the editable inputs. The
   * TextView fields with a txt prefix are displays or selectable options that the user cannot type
   * into.
   */
  public final EditText txtPrice;

  public final EditText txtQuantity;

  public final TextView txtSLL;

  public final TextView txtSLM;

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
   * This is the only RadioGroup in the binding. getCheckedRadioButtonId() returns the id of the
   * selected child, or -1 when none is checked.
   */
  public final RadioGroup validityRadioGroup;

  /**
   * This is the only mutable field and the only one that is not a view. It is not a constructor
   * parameter, so it starts null, and code that reads it before assignment must handle that. It is
   * a plain public field with no setter in this class.
   */
  public BasketOrderViewModel mBasketOrder;

  /**
   * The subclass must pass the views in exactly this order. Many parameters share a type
   * (ConstraintLayout, TextView, EditText), so swapping two of them would still compile but bind
   * the wrong view to a field.
   */
  public FragmentPlaceBasketOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block2, ConstraintLayout block21,
      ConstraintLayout block22, ConstraintLayout blockActionType, ConstraintLayout blockOrderType,
      ConstraintLayout blockProductType, TextView bseLTPValue, RadioButton bseRadioBtn,
      SwipeButton btnAddInBasket, ToggleButton btnToggle, TextView buttonBuy, TextView buttonSell,
      CoordinatorLayout coordinatorLayoutPlaceOrder, TextView disclosedQtyDecrement,
      TextView disclosedQtyIncrement, View div1, ImageView iconExpand, IconTextView iconValidityDate,
      ConstraintLayout layoutDiscloseQty, ConstraintLayout layoutLotSize,
      ConstraintLayout layoutTriggerPrice, TextView lblDiscQty, TextView lblLotSize,
      TextView lblLotSizeCount, TextView lblPercMax, TextView lblPrice, TextView lblPriceUnit,
      TextView lblQuantity, TextView lblQuantityUnit, TextView lblSquareOff, TextView lblStopLoss,
      TextView lblTrailingStopLoss, TextView lblTriggerPrice, TextView lblTriggerPriceRange,
      TextView lblValidity, TextView lblValidityExpiry, ConstraintLayout llBottomContainer2,
      ScrollView nestedScrollPlaceOrder, ConstraintLayout nseBSELayout, TextView nseLTPValue,
      RadioButton nseRadioBtn, ConstraintLayout placeOrderBlock10,
      ConstraintLayout placeOrderBlock101, ConstraintLayout placeOrderBlock102,
      ConstraintLayout placeOrderBlock11, ConstraintLayout placeOrderBlock111,
      ConstraintLayout placeOrderBlock3, ConstraintLayout placeOrderBlock4,
      ConstraintLayout placeOrderBlock5, ConstraintLayout placeOrderBlock51,
      ConstraintLayout placeOrderBlock52, ConstraintLayout placeOrderBlock7,
      ConstraintLayout placeOrderBlock8, TextView priceDecrement, TextView priceIncrement,
      ContentLoadingProgressBar progressLoading, TextView quantityDecrement,
      TextView quantityIncrement, TextView squareOffDecrement, TextView squareOffIncrement,
      TextView stopLossDecrement, TextView stopLossIncrement, CheckBox trailingStopLossCheck,
      TextView trailingStopLossDecrement, TextView trailingStopLossIncrement,
      View trailingStopLossView, TextView triggerPriceDecrement, TextView triggerPriceIncrement,
      TextView txtCNC, EditText txtDiscQty, TextView txtLimit, TextView txtLotSize, TextView txtMIS,
      TextView txtMarket, TextView txtNRML, TextView txtOCO, TextView txtPercMax, EditText txtPrice,
      EditText txtQuantity, TextView txtSLL, TextView txtSLM, EditText txtSquareOff,
      EditText txtStopLoss, EditText txtTrailingStopLoss, EditText txtTriggerPrice,
      TextView txtTriggerPriceRange, TextView txtValidityDate, TextView txtValueBuy,
      TextView txtValueSell, ConstraintLayout validityBlock, ConstraintLayout validityBlock1,
      RadioGroup validityRadioGroup) {
    // Java requires the super call first. It passes the binding component, the root view and
    // _localFieldCount, which is the number of observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. Nothing is checked for
    // null, so a null argument only shows up when a caller dereferences that field.
    this.block2 = block2;
    this.block21 = block21;
    this.block22 = block22;
    this.blockActionType = blockActionType;
    this.blockOrderType = blockOrderType;
    this.blockProductType = blockProductType;
    this.bseLTPValue = bseLTPValue;
    this.bseRadioBtn = bseRadioBtn;
    this.btnAddInBasket = btnAddInBasket;
    this.btnToggle = btnToggle;
    this.buttonBuy = buttonBuy;
    this.buttonSell = buttonSell;
    this.coordinatorLayoutPlaceOrder = coordinatorLayoutPlaceOrder;
    this.disclosedQtyDecrement = disclosedQtyDecrement;
    this.disclosedQtyIncrement = disclosedQtyIncrement;
    this.div1 = div1;
    this.iconExpand = iconExpand;
    this.iconValidityDate = iconValidityDate;
    this.layoutDiscloseQty = layoutDiscloseQty;
    this.layoutLotSize = layoutLotSize;
    this.layoutTriggerPrice = layoutTriggerPrice;
    this.lblDiscQty = lblDiscQty;
    this.lblLotSize = lblLotSize;
    this.lblLotSizeCount = lblLotSizeCount;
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
    this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
    this.nseBSELayout = nseBSELayout;
    this.nseLTPValue = nseLTPValue;
    this.nseRadioBtn = nseRadioBtn;
    this.placeOrderBlock10 = placeOrderBlock10;
    this.placeOrderBlock101 = placeOrderBlock101;
    this.placeOrderBlock102 = placeOrderBlock102;
    this.placeOrderBlock11 = placeOrderBlock11;
    this.placeOrderBlock111 = placeOrderBlock111;
    this.placeOrderBlock3 = placeOrderBlock3;
    this.placeOrderBlock4 = placeOrderBlock4;
    this.placeOrderBlock5 = placeOrderBlock5;
    this.placeOrderBlock51 = placeOrderBlock51;
    this.placeOrderBlock52 = placeOrderBlock52;
    this.placeOrderBlock7 = placeOrderBlock7;
    this.placeOrderBlock8 = placeOrderBlock8;
    this.priceDecrement = priceDecrement;
    this.priceIncrement = priceIncrement;
    this.progressLoading = progressLoading;
    this.quantityDecrement = quantityDecrement;
    this.quantityIncrement = quantityIncrement;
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
    this.txtLimit = txtLimit;
    this.txtLotSize = txtLotSize;
    this.txtMIS = txtMIS;
    this.txtMarket = txtMarket;
    this.txtNRML = txtNRML;
    this.txtOCO = txtOCO;
    this.txtPercMax = txtPercMax;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtSLL = txtSLL;
    this.txtSLM = txtSLM;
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
    // This is the last assignment, so every final field is now set, and the constructor returns
    // with mBasketOrder still unset.
    this.validityRadioGroup = validityRadioGroup;
  }
}
