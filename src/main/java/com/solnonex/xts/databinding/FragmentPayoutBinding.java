/*
 * Holds direct references to the views of the payout layout, along with the bindable
 * PayOutViewModel variable, so a fragment can reach the input fields, spinners, submit button and
 * web view without lookup calls. The class is abstract: FragmentPayoutBindingImpl supplies each
 * view from the array that mapBindings fills, and it implements the rebinding that reacts to the
 * view model. Each view reference is final and is set once in the constructor. setPayOutView in
 * the subclass assigns mPayOutView and marks the binding dirty; assigning the public field
 * directly skips that step, so no rebind follows.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.fundTransfer.payout.PayOutViewModel;

public abstract class FragmentPayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final CustomTextInputLayout accountNumberLayout;

  @NonNull
  public final View bankNameView;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final AppCompatEditText clientNameEditText;

  @NonNull
  public final TextInputLayout clientNameLayout;

  /**
   * Root view of the layout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutPayOut;

  @NonNull
  public final TextView fundsReceivedMessage;

  @NonNull
  public final TextView fundsReceivedMessage1;

  @NonNull
  public final ImageView iconNoData;

  @NonNull
  public final ConstraintLayout noDataFound;

  /**
   * Current view model, or null before one is set. executeBindings reads it once per pass, so a
   * new value takes effect only after a rebind runs.
   */
  @Bindable
  public PayOutViewModel mPayOutView;

  @NonNull
  public final WebView payOutWebView;

  @NonNull
  public final TextView paymentTypeText;

  @NonNull
  public final View paymentTypeView;

  @NonNull
  public final NestedScrollView payoutScrollView;

  /**
   * The only view whose state the bindings change. Its visibility follows payOutView.isLoading:
   * VISIBLE when true, and GONE otherwise, including when no view model is set.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoadingPayout;

  @NonNull
  public final NestedScrollView scrollViewPayout;

  @NonNull
  public final Spinner spinnerBankName;

  @NonNull
  public final Spinner spinnerPaymentType;

  @NonNull
  public final Spinner spinnerSegment;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtSegment;

  @NonNull
  public final TextInputEditText userIdEditText;

  @NonNull
  public final CustomTextInputLayout userIdLayout;

  @NonNull
  public final AppCompatEditText withdrawalAmountEditText;

  @NonNull
  public final CustomTextInputLayout withdrawalAmountLayout;

  @NonNull
  public final TextView withdrawalLimitMessage;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so each argument
   * must line up with its parameter by position. _localFieldCount is the number of observable
   * slots the base class reserves; the subclass passes 1, for isLoading.
   */
  public FragmentPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNumber, CustomTextInputLayout accountNumberLayout,
      View bankNameView, ConstraintLayout block1, AppCompatEditText clientNameEditText,
      TextInputLayout clientNameLayout, CoordinatorLayout coordinatorLayoutPayOut,
      TextView fundsReceivedMessage, TextView fundsReceivedMessage1, ImageView iconNoData,
      ConstraintLayout noDataFound, WebView payOutWebView, TextView paymentTypeText,
      View paymentTypeView, NestedScrollView payoutScrollView,
      ContentLoadingProgressBar progressLoadingPayout, NestedScrollView scrollViewPayout,
      Spinner spinnerBankName, Spinner spinnerPaymentType, Spinner spinnerSegment,
      Button submitBtn, TextView txtBankName, TextView txtSegment, TextInputEditText userIdEditText,
      CustomTextInputLayout userIdLayout, AppCompatEditText withdrawalAmountEditText,
      CustomTextInputLayout withdrawalAmountLayout, TextView withdrawalLimitMessage) {
    // The base class must be built before any view field is assigned. It keeps the root and
    // reserves the observable slots that updateRegistration later indexes from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountNumberLayout = accountNumberLayout;
    this.bankNameView = bankNameView;
    this.block1 = block1;
    this.clientNameEditText = clientNameEditText;
    this.clientNameLayout = clientNameLayout;
    this.coordinatorLayoutPayOut = coordinatorLayoutPayOut;
    this.fundsReceivedMessage = fundsReceivedMessage;
    this.fundsReceivedMessage1 = fundsReceivedMessage1;
    this.iconNoData = iconNoData;
    this.noDataFound = noDataFound;
    this.payOutWebView = payOutWebView;
    this.paymentTypeText = paymentTypeText;
    this.paymentTypeView = paymentTypeView;
    this.payoutScrollView = payoutScrollView;
    this.progressLoadingPayout = progressLoadingPayout;
    this.scrollViewPayout = scrollViewPayout;
    this.spinnerBankName = spinnerBankName;
    this.spinnerPaymentType = spinnerPaymentType;
    this.spinnerSegment = spinnerSegment;
    this.submitBtn = submitBtn;
    this.txtBankName = txtBankName;
    this.txtSegment = txtSegment;
    this.userIdEditText = userIdEditText;
    this.userIdLayout = userIdLayout;
    this.withdrawalAmountEditText = withdrawalAmountEditText;
    this.withdrawalAmountLayout = withdrawalAmountLayout;
    this.withdrawalLimitMessage = withdrawalLimitMessage;
  }
}
