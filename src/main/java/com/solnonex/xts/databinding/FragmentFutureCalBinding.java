/*
 * Declares references to the views of a future-calculator layout, plus a slot for its view model.
 * The constructor forwards the binding component, the root view and the observable-slot count to
 * ViewDataBinding. It then stores each view in a final field, so the references stay fixed for the
 * life of the binding. All view fields are annotated NonNull, so whatever constructs the binding
 * must supply a real view for every parameter.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorViewModel;

public abstract class FragmentFutureCalBinding extends ViewDataBinding {
  /**
   * The capitalised name is used as it stands, and renaming this public field renames it for every
   * caller.
   */
  @NonNull
  public final TextInputEditText DivDaysValue;

  @NonNull
  public final CustomTextInputLayout DivDaysValueLayout;

  /**
   * askPrice, bidPrice, futurePrice, rbCarryofCost and rbLtp are all RadioButton. The compiler
   * cannot tell them apart, so only argument order keeps each reference on its intended view.
   */
  @NonNull
  public final RadioButton askPrice;

  @NonNull
  public final RadioButton bidPrice;

  /**
   * block1 to block4 are four of nine LinearLayout fields, which carry the same argument-order
   * risk as the radio buttons.
   */
  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final LinearLayout block4;

  @NonNull
  public final Button calculateBtn;

  @NonNull
  public final TextInputEditText carryOfCostValueNoScrip;

  @NonNull
  public final CustomTextInputLayout carryOfCostValueNoScripLayout;

  /**
   * The only CheckBox field, so its position is the only thing that ties it to the right view.
   */
  @NonNull
  public final CheckBox chkDivident;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutFutureCalculator;

  @NonNull
  public final TextInputEditText daysToExpiryValueNoScrip;

  @NonNull
  public final CustomTextInputLayout daysToExpiryValueNoScripLayout;

  @NonNull
  public final TextInputEditText dividentInRsValue;

  @NonNull
  public final CustomTextInputLayout dividentInRsValueLayout;

  /**
   * Declared as a CustomTextInputLayout, the same type as the fields whose names end in Layout,
   * not as a text input.
   */
  @NonNull
  public final CustomTextInputLayout exdividentInRsText;

  @NonNull
  public final TextInputEditText exdividentInRsValue;

  /**
   * Both fields are typed IconTextView, so whatever builds the binding must pass views of that
   * class.
   */
  @NonNull
  public final IconTextView futureCalculatorClose;

  @NonNull
  public final IconTextView futureCalculatorSearch;

  @NonNull
  public final RadioButton futurePrice;

  @NonNull
  public final TextInputEditText futurePriceValueNoScrip;

  @NonNull
  public final CustomTextInputLayout futurePriceValueNoScripLayout;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final LinearLayout inputBlock;

  @NonNull
  public final TextInputEditText interestRatePerValue;

  @NonNull
  public final CustomTextInputLayout interestRatePerValueLayout;

  @NonNull
  public final LinearLayout outputBlock;

  @NonNull
  public final LinearLayout outputlayout;

  /**
   * Declared as the androidx ContentLoadingProgressBar type.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * radioGroup and radioGroup1 share the RadioGroup type, so swapping their arguments still
   * compiles.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final LinearLayout radioInputs;

  @NonNull
  public final LinearLayout radioOutputs;

  @NonNull
  public final RadioButton rbCarryofCost;

  @NonNull
  public final RadioButton rbLtp;

  /**
   * Three TextView fields, with the same order rule as the other fields that share a type.
   */
  @NonNull
  public final TextView txtExchange;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextInputEditText underlyingPriceValueNoScrip;

  @NonNull
  public final CustomTextInputLayout underlyingPriceValueNoScripLayout;

  /**
   * Public, not final and not set by the constructor, so it starts null and must be checked before
   * use.
   */
  public FutureCalculatorViewModel mFutureCalView;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for this binding. The
   * list includes eight TextInputEditText and eight CustomTextInputLayout parameters, so a swapped
   * pair compiles but binds the wrong view. Arguments must match this exact order.
   */
  public FragmentFutureCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText DivDaysValue, CustomTextInputLayout DivDaysValueLayout,
      RadioButton askPrice, RadioButton bidPrice, LinearLayout block1, LinearLayout block2,
      LinearLayout block3, LinearLayout block4, Button calculateBtn,
      TextInputEditText carryOfCostValueNoScrip,
      CustomTextInputLayout carryOfCostValueNoScripLayout, CheckBox chkDivident,
      CoordinatorLayout coordinatorLayoutFutureCalculator,
      TextInputEditText daysToExpiryValueNoScrip,
      CustomTextInputLayout daysToExpiryValueNoScripLayout, TextInputEditText dividentInRsValue,
      CustomTextInputLayout dividentInRsValueLayout,
      CustomTextInputLayout exdividentInRsText, TextInputEditText exdividentInRsValue,
      IconTextView futureCalculatorClose, IconTextView futureCalculatorSearch,
      RadioButton futurePrice, TextInputEditText futurePriceValueNoScrip,
      CustomTextInputLayout futurePriceValueNoScripLayout, ConstraintLayout headerView,
      LinearLayout inputBlock, TextInputEditText interestRatePerValue,
      CustomTextInputLayout interestRatePerValueLayout, LinearLayout outputBlock,
      LinearLayout outputlayout, ContentLoadingProgressBar progressLoading, RadioGroup radioGroup,
      RadioGroup radioGroup1, LinearLayout radioInputs, LinearLayout radioOutputs,
      RadioButton rbCarryofCost, RadioButton rbLtp, TextView txtExchange, TextView txtSearch,
      TextView txtSymbolName, TextInputEditText underlyingPriceValueNoScrip,
      CustomTextInputLayout underlyingPriceValueNoScripLayout) {
    // The superclass is initialised first. The assignments that follow only store references and
    // do no view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.DivDaysValue = DivDaysValue;
    this.DivDaysValueLayout = DivDaysValueLayout;
    this.askPrice = askPrice;
    this.bidPrice = bidPrice;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.calculateBtn = calculateBtn;
    this.carryOfCostValueNoScrip = carryOfCostValueNoScrip;
    this.carryOfCostValueNoScripLayout = carryOfCostValueNoScripLayout;
    this.chkDivident = chkDivident;
    this.coordinatorLayoutFutureCalculator = coordinatorLayoutFutureCalculator;
    this.daysToExpiryValueNoScrip = daysToExpiryValueNoScrip;
    this.daysToExpiryValueNoScripLayout = daysToExpiryValueNoScripLayout;
    this.dividentInRsValue = dividentInRsValue;
    this.dividentInRsValueLayout = dividentInRsValueLayout;
    this.exdividentInRsText = exdividentInRsText;
    this.exdividentInRsValue = exdividentInRsValue;
    this.futureCalculatorClose = futureCalculatorClose;
    this.futureCalculatorSearch = futureCalculatorSearch;
    this.futurePrice = futurePrice;
    this.futurePriceValueNoScrip = futurePriceValueNoScrip;
    this.futurePriceValueNoScripLayout = futurePriceValueNoScripLayout;
    this.headerView = headerView;
    this.inputBlock = inputBlock;
    this.interestRatePerValue = interestRatePerValue;
    this.interestRatePerValueLayout = interestRatePerValueLayout;
    this.outputBlock = outputBlock;
    this.outputlayout = outputlayout;
    this.progressLoading = progressLoading;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.radioInputs = radioInputs;
    this.radioOutputs = radioOutputs;
    this.rbCarryofCost = rbCarryofCost;
    this.rbLtp = rbLtp;
    this.txtExchange = txtExchange;
    this.txtSearch = txtSearch;
    this.txtSymbolName = txtSymbolName;
    this.underlyingPriceValueNoScrip = underlyingPriceValueNoScrip;
    this.underlyingPriceValueNoScripLayout = underlyingPriceValueNoScripLayout;
  }
}
