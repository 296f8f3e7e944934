/*
 * Holds typed references to the views of an order-entry screen, plus one bindable slot for a
 * PlaceOrderViewModel, so other code can reach widgets as fields instead of looking them up by id.
 * Data flows one way here: the constructor receives each view and three ViewDataBinding arguments,
 * hands the latter to the superclass first, then stores each view in its matching final field.
 * Nothing in this class reads or changes the views afterwards, and the model field starts null
 * until something assigns it.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.PlaceOrderViewModel;

/**
 * Abstract, so instances are always of a concrete subclass, which must supply ViewDataBinding's
 * abstract hooks such as executeBindings and setVariable; this class only holds the view
 * references and the model slot those hooks work with.
 */
public abstract class FragmentPlaceOrderBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and carries NonNull, but the annotation is only a
   * contract for tools: the constructor does not check its arguments, so whoever builds the
   * binding must pass real views or later field access will fail at the point of use.
   */
  @NonNull
  public final ConstraintLayout GTDysBlock;

  @NonNull
  public final ConstraintLayout blankBlock6;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block21;

  @NonNull
  public final ConstraintLayout block22;

  @NonNull
  public final ConstraintLayout blockActionType;

  @NonNull
  public final ConstraintLayout blockHoldingMtf;

  @NonNull
  public final ConstraintLayout blockOrderType;

  @NonNull
  public final ConstraintLayout blockProductType;

  @NonNull
  public final ConstraintLayout blockRequiredMargin;

  @NonNull
  public final ConstraintLayout brokerageLayout;

  /**
   * The two price labels, one per exchange radio button, are plain TextViews, so this class offers
   * no formatting or parsing of the values they show.
   */
  @NonNull
  public final TextView bseLTPValue;

  @NonNull
  public final RadioButton bseRadioBtn;

  /**
   * SwipeButton comes from an outside library, so its listener and state API, not a standard
   * Button's, applies when code reacts to this control.
   */
  @NonNull
  public final SwipeButton btnPlaceOrder;

  /**
   * A ToggleButton keeps its own checked state, so code that reads it gets whatever the user last
   * left, independent of the bound model.
   */
  @NonNull
  public final ToggleButton btnToggle;

  @NonNull
  public final TextView buttonBuy;

  @NonNull
  public final TextView buttonSell;

  @NonNull
  public final CheckBox checkboxAMO;

  /**
   * Typed as CoordinatorLayout, which is the parent type a snackbar or coordinated behaviour needs
   * when code anchors one to this screen.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutPlaceOrder;

  /**
   * Increment and decrement controls like this pair are stored as TextViews, not Buttons; only the
   * TextView API is available through these fields without a cast, and this class attaches no
   * click handling to them.
   */
  @NonNull
  public final TextView disclosedQtyDecrement;

  @NonNull
  public final TextView disclosedQtyIncrement;

  /**
   * div1 and trailingStopLossView are typed as bare View, so only generic View operations such as
   * visibility or layout params are reachable through them.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final ImageView iconExpand;

  /**
   * IconTextView is a project widget rather than a platform one; any behaviour beyond TextView
   * lives in that class, not here.
   */
  @NonNull
  public final IconTextView iconValidityDate;

  /**
   * The many ConstraintLayout fields named block or layout are containers; showing or hiding one
   * of them affects every child inside it, which is the usual way a whole input row is switched on
   * or off.
   */
  @NonNull
  public final ConstraintLayout layoutDiscloseQty;

  @NonNull
  public final ConstraintLayout layoutIsAMO;

  @NonNull
  public final ConstraintLayout layoutLotSize;

  @NonNull
  public final ConstraintLayout layoutTriggerPrice;

  @NonNull
  public final TextView lblAMO;

  @NonNull
  public final TextView lblAvailableMargin;

  @NonNull
  public final TextView lblBlankCode;

  @NonNull
  public final TextView lblDiscQty;

  @NonNull
  public final TextView lblFinalMargin;

  @NonNull
  public final TextView lblGTDys;

  @NonNull
  public final TextView lblHoldingQty;

  @NonNull
  public final TextView lblIsAMO;

  @NonNull
  public final TextView lblLotSize;

  @NonNull
  public final TextView lblLotSizeCount;

  @NonNull
  public final TextView lblMarketProtection;

  @NonNull
  public final TextView lblMtfQty;

  @NonNull
  public final TextView lblParticipationCode;

  @NonNull
  public final TextView lblPercMax;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblPriceUnit;

  @NonNull
  public final TextView lblQuantity;

  @NonNull
  public final TextView lblQuantityUnit;

  @NonNull
  public final TextView lblRequiredMargin;

  @NonNull
  public final TextView lblSquareOff;

  @NonNull
  public final TextView lblStopLoss;

  @NonNull
  public final TextView lblTrailingStopLoss;

  @NonNull
  public final TextView lblTriggerPrice;

  @NonNull
  public final TextView lblTriggerPriceRange;

  @NonNull
  public final TextView lblValidity;

  @NonNull
  public final TextView lblValidityExpiry;

  @NonNull
  public final ConstraintLayout llBottomContainer2;

  @NonNull
  public final TextView marketProtectionDecrement;

  @NonNull
  public final TextView marketProtectionIncrement;

  @NonNull
  public final ScrollView nestedScrollPlaceOrder;

  @NonNull
  public final ConstraintLayout nseBSELayout;

  @NonNull
  public final TextView nseLTPValue;

  @NonNull
  public final RadioButton nseRadioBtn;

  @NonNull
  public final ConstraintLayout participationsBlock6;

  @NonNull
  public final ConstraintLayout placeOrderBlock10;

  @NonNull
  public final ConstraintLayout placeOrderBlock101;

  @NonNull
  public final ConstraintLayout placeOrderBlock102;

  @NonNull
  public final ConstraintLayout placeOrderBlock11;

  @NonNull
  public final ConstraintLayout placeOrderBlock111;

  @NonNull
  public final ConstraintLayout placeOrderBlock112;

  @NonNull
  public final ConstraintLayout placeOrderBlock3;

  @NonNull
  public final ConstraintLayout placeOrderBlock4;

  @NonNull
  public final ConstraintLayout placeOrderBlock5;

  @NonNull
  public final ConstraintLayout placeOrderBlock51;

  @NonNull
  public final ConstraintLayout placeOrderBlock52;

  @NonNull
  public final ConstraintLayout placeOrderBlock6;

  @NonNull
  public final ConstraintLayout placeOrderBlock7;

  @NonNull
  public final ConstraintLayout placeOrderBlock8;

  @NonNull
  public final ConstraintLayout placeOrderBlock9;

  @NonNull
  public final ConstraintLayout placeOrderBlock91;

  @NonNull
  public final ConstraintLayout placeOrderBlock92;

  @NonNull
  public final TextView priceDecrement;

  @NonNull
  public final TextView priceIncrement;

  /**
   * ContentLoadingProgressBar time-gates its own show and hide calls, so the bar may appear or
   * disappear a short while after the call rather than at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TextView quantityDecrement;

  @NonNull
  public final TextView quantityIncrement;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * A Spinner reports its choice through its adapter and selection listener; the field alone
   * carries neither, so whoever fills it must set both.
   */
  @NonNull
  public final Spinner spinnerParticipationCode;

  @NonNull
  public final TextView squareOffDecrement;

  @NonNull
  public final TextView squareOffIncrement;

  @NonNull
  public final TextView stopLossDecrement;

  @NonNull
  public final TextView stopLossIncrement;

  /**
   * The two CheckBox fields hold user-toggled state in the widget itself, much like btnToggle.
   */
  @NonNull
  public final CheckBox trailingStopLossCheck;

  @NonNull
  public final TextView trailingStopLossDecrement;

  @NonNull
  public final TextView trailingStopLossIncrement;

  @NonNull
  public final View trailingStopLossView;

  @NonNull
  public final TextView triggerPriceDecrement;

  @NonNull
  public final TextView triggerPriceIncrement;

  @NonNull
  public final TextView txtAvailableMargin;

  @NonNull
  public final TextView txtBO;

  @NonNull
  public final TextView txtBrokerageCharges;

  @NonNull
  public final TextView txtCNC;

  @NonNull
  public final TextView txtCO;

  /**
   * Nine of the txt fields (txtDiscQty, txtGTDys, txtMarketProtection, txtPrice, txtQuantity,
   * txtSquareOff, txtStopLoss, txtTrailingStopLoss, txtTriggerPrice) are EditText and so take
   * typed input; the rest of the txt fields are read-only TextViews for display.
   */
  @NonNull
  public final EditText txtDiscQty;

  @NonNull
  public final TextView txtFinalMargin;

  @NonNull
  public final EditText txtGTDys;

  @NonNull
  public final TextView txtLimit;

  @NonNull
  public final TextView txtLotSize;

  @NonNull
  public final TextView txtMIS;

  @NonNull
  public final TextView txtMTF;

  @NonNull
  public final TextView txtMarket;

  @NonNull
  public final EditText txtMarketProtection;

  @NonNull
  public final TextView txtNRML;

  @NonNull
  public final TextView txtOCO;

  @NonNull
  public final TextView txtPercMax;

  @NonNull
  public final EditText txtPrice;

  @NonNull
  public final EditText txtQuantity;

  @NonNull
  public final TextView txtRequiredMargin;

  @NonNull
  public final TextView txtSLL;

  @NonNull
  public final TextView txtSLM;

  @NonNull
  public final EditText txtSquareOff;

  @NonNull
  public final EditText txtStopLoss;

  @NonNull
  public final EditText txtTrailingStopLoss;

  @NonNull
  public final EditText txtTriggerPrice;

  @NonNull
  public final TextView txtTriggerPriceRange;

  @NonNull
  public final TextView txtValidityDate;

  @NonNull
  public final TextView txtValueBuy;

  @NonNull
  public final TextView txtValueSell;

  @NonNull
  public final ConstraintLayout validityBlock;

  @NonNull
  public final ConstraintLayout validityBlock1;

  /**
   * Only the validity choices are typed as a RadioGroup; the two exchange RadioButtons are held as
   * separate fields, so nothing in this class ties them to each other or to this group.
   */
  @NonNull
  public final RadioGroup validityRadioGroup;

  /**
   * Marked Bindable so the data-binding library assigns this property an id that layout
   * expressions and change notices can use; unlike the view fields it is neither final nor set by
   * the constructor, so it is null until assigned.
   */
  @Bindable
  public PlaceOrderViewModel mPlaceOrderView;

  /**
   * Parameters follow the field order, which is plain character order with uppercase before
   * lowercase: GTDysBlock precedes blankBlock6 because G sorts before b, placeOrderBlock10
   * precedes placeOrderBlock3 because 1 sorts before 3, and txtMTF precedes txtMarket because T
   * sorts before a. Many neighbours share a type, so a caller that swaps two TextView or
   * ConstraintLayout arguments still compiles and silently binds the wrong view.
   */
  public FragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout GTDysBlock, ConstraintLayout blankBlock6, ConstraintLayout block2,
      ConstraintLayout block21, ConstraintLayout block22, ConstraintLayout blockActionType,
      ConstraintLayout blockHoldingMtf, ConstraintLayout blockOrderType,
      ConstraintLayout blockProductType, ConstraintLayout blockRequiredMargin,
      ConstraintLayout brokerageLayout, TextView bseLTPValue, RadioButton bseRadioBtn,
      SwipeButton btnPlaceOrder, ToggleButton btnToggle, TextView buttonBuy, TextView buttonSell,
      CheckBox checkboxAMO, CoordinatorLayout coordinatorLayoutPlaceOrder,
      TextView disclosedQtyDecrement, TextView disclosedQtyIncrement, View div1, ImageView iconExpand,
      IconTextView iconValidityDate, ConstraintLayout layoutDiscloseQty,
      ConstraintLayout layoutIsAMO, ConstraintLayout layoutLotSize,
      ConstraintLayout layoutTriggerPrice, TextView lblAMO, TextView lblAvailableMargin,
      TextView lblBlankCode, TextView lblDiscQty, TextView lblFinalMargin, TextView lblGTDys,
      TextView lblHoldingQty, TextView lblIsAMO, TextView lblLotSize, TextView lblLotSizeCount,
      TextView lblMarketProtection, TextView lblMtfQty, TextView lblParticipationCode,
      TextView lblPercMax, TextView lblPrice, TextView lblPriceUnit, TextView lblQuantity,
      TextView lblQuantityUnit, TextView lblRequiredMargin, TextView lblSquareOff,
      TextView lblStopLoss, TextView lblTrailingStopLoss, TextView lblTriggerPrice,
      TextView lblTriggerPriceRange, TextView lblValidity, TextView lblValidityExpiry,
      ConstraintLayout llBottomContainer2, TextView marketProtectionDecrement,
      TextView marketProtectionIncrement, ScrollView nestedScrollPlaceOrder,
      ConstraintLayout nseBSELayout, TextView nseLTPValue, RadioButton nseRadioBtn,
      ConstraintLayout participationsBlock6, ConstraintLayout placeOrderBlock10,
      ConstraintLayout placeOrderBlock101, ConstraintLayout placeOrderBlock102,
      ConstraintLayout placeOrderBlock11, ConstraintLayout placeOrderBlock111,
      ConstraintLayout placeOrderBlock112, ConstraintLayout placeOrderBlock3,
      ConstraintLayout placeOrderBlock4, ConstraintLayout placeOrderBlock5,
      ConstraintLayout placeOrderBlock51, ConstraintLayout placeOrderBlock52,
      ConstraintLayout placeOrderBlock6, ConstraintLayout placeOrderBlock7,
      ConstraintLayout placeOrderBlock8, ConstraintLayout placeOrderBlock9,
      ConstraintLayout placeOrderBlock91, ConstraintLayout placeOrderBlock92,
      TextView priceDecrement, TextView priceIncrement,
      ContentLoadingProgressBar progressLoading, TextView quantityDecrement,
      TextView quantityIncrement, ImageView refreshIcon, Spinner spinnerParticipationCode,
      TextView squareOffDecrement, TextView squareOffIncrement, TextView stopLossDecrement,
      TextView stopLossIncrement, CheckBox trailingStopLossCheck, TextView trailingStopLossDecrement,
      TextView trailingStopLossIncrement, View trailingStopLossView,
      TextView triggerPriceDecrement, TextView triggerPriceIncrement,
      TextView txtAvailableMargin, TextView txtBO, TextView txtBrokerageCharges, TextView txtCNC,
      TextView txtCO, EditText txtDiscQty, TextView txtFinalMargin, EditText txtGTDys,
      TextView txtLimit, TextView txtLotSize, TextView txtMIS, TextView txtMTF,
      TextView txtMarket, EditText txtMarketProtection, TextView txtNRML, TextView txtOCO,
      TextView txtPercMax, EditText txtPrice, EditText txtQuantity, TextView txtRequiredMargin,
      TextView txtSLL, TextView txtSLM, EditText txtSquareOff, EditText txtStopLoss,
      EditText txtTrailingStopLoss, EditText txtTriggerPrice, TextView txtTriggerPriceRange,
      TextView txtValidityDate, TextView txtValueBuy, TextView txtValueSell,
      ConstraintLayout validityBlock, ConstraintLayout validityBlock1,
      RadioGroup validityRadioGroup) {
    // Java requires the superclass call first; ViewDataBinding keeps the binding component and
    // root view, and uses the local field count to size its table of listeners for observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Because each view field is final, Java demands it be assigned exactly once here, so adding a
    // view means adding both a parameter and an assignment or the class will not compile.
    this.GTDysBlock = GTDysBlock;
    this.blankBlock6 = blankBlock6;
    this.block2 = block2;
    this.block21 = block21;
    this.block22 = block22;
    this.blockActionType = blockActionType;
    this.blockHoldingMtf = blockHoldingMtf;
    this.blockOrderType = blockOrderType;
    this.blockProductType = blockProductType;
    this.blockRequiredMargin = blockRequiredMargin;
    this.brokerageLayout = brokerageLayout;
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
    this.lblAvailableMargin = lblAvailableMargin;
    this.lblBlankCode = lblBlankCode;
    this.lblDiscQty = lblDiscQty;
    this.lblFinalMargin = lblFinalMargin;
    this.lblGTDys = lblGTDys;
    this.lblHoldingQty = lblHoldingQty;
    this.lblIsAMO = lblIsAMO;
    this.lblLotSize = lblLotSize;
    this.lblLotSizeCount = lblLotSizeCount;
    this.lblMarketProtection = lblMarketProtection;
    this.lblMtfQty = lblMtfQty;
    this.lblParticipationCode = lblParticipationCode;
    this.lblPercMax = lblPercMax;
    this.lblPrice = lblPrice;
    this.lblPriceUnit = lblPriceUnit;
    this.lblQuantity = lblQuantity;
    this.lblQuantityUnit = lblQuantityUnit;
    this.lblRequiredMargin = lblRequiredMargin;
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
    this.refreshIcon = refreshIcon;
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
    this.txtAvailableMargin = txtAvailableMargin;
    this.txtBO = txtBO;
    this.txtBrokerageCharges = txtBrokerageCharges;
    this.txtCNC = txtCNC;
    this.txtCO = txtCO;
    this.txtDiscQty = txtDiscQty;
    this.txtFinalMargin = txtFinalMargin;
    this.txtGTDys = txtGTDys;
    this.txtLimit = txtLimit;
    this.txtLotSize = txtLotSize;
    this.txtMIS = txtMIS;
    this.txtMTF = txtMTF;
    this.txtMarket = txtMarket;
    this.txtMarketProtection = txtMarketProtection;
    this.txtNRML = txtNRML;
    this.txtOCO = txtOCO;
    this.txtPercMax = txtPercMax;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtRequiredMargin = txtRequiredMargin;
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
    // This is the last assignment; when the constructor returns, every view field is set from its
    // argument and mPlaceOrderView still holds null.
    this.validityRadioGroup = validityRadioGroup;
  }
}
