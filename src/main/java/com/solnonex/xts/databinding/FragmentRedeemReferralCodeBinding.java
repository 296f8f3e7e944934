/*
 * Holds non-null references to the views of the referral-code redemption screen and a slot for its
 * view model, so fragment code can reach the text input, the submit button and the labels through
 * fields instead of id lookups. The concrete subclass finds the views and passes them in, and this
 * constructor stores each one once, in parameter order.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.referAndEarn.referralCode.ReferralCodeViewModel;

public abstract class FragmentRedeemReferralCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final Button btnSubmitReferralCode;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutReferralCode;

  /**
   * This field is the Material TextInputLayout; the EditText that holds the typed code is
   * edtReferralCode below, so read input from that one.
   */
  @NonNull
  public final TextInputLayout editTextReferralCode;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final IconTextView iconUserIDForgetPin;

  @NonNull
  public final ImageView imgRedeemReferralLogo;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final TextView txtMsgRedeemReferralCode;

  @NonNull
  public final TextView txtPoweredBy;

  @NonNull
  public final TextView txtSolnoNex;

  @NonNull
  public final TextView txtTitleRedeemReferralCode;

  /**
   * Stored by the subclass setter only; no view here reads it, so replacing it does not update the
   * screen.
   */
  public ReferralCodeViewModel mReferralCodeView;

  public FragmentRedeemReferralCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block0, ConstraintLayout block1,
      ConstraintLayout block2, ConstraintLayout block3, Button btnSubmitReferralCode,
      CoordinatorLayout coordinatorLayoutReferralCode, TextInputLayout editTextReferralCode,
      EditText edtReferralCode, IconTextView iconUserIDForgetPin, ImageView imgRedeemReferralLogo,
      ScrollView loginScrollView, TextView txtMsgRedeemReferralCode, TextView txtPoweredBy,
      TextView txtSolnoNex, TextView txtTitleRedeemReferralCode) {
    // The parameter order must match the order in which the subclass casts its bindings[] slots;
    // swapping two parameters of the same type would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.btnSubmitReferralCode = btnSubmitReferralCode;
    this.coordinatorLayoutReferralCode = coordinatorLayoutReferralCode;
    this.editTextReferralCode = editTextReferralCode;
    this.edtReferralCode = edtReferralCode;
    this.iconUserIDForgetPin = iconUserIDForgetPin;
    this.imgRedeemReferralLogo = imgRedeemReferralLogo;
    this.loginScrollView = loginScrollView;
    this.txtMsgRedeemReferralCode = txtMsgRedeemReferralCode;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSolnoNex = txtSolnoNex;
    this.txtTitleRedeemReferralCode = txtTitleRedeemReferralCode;
  }
}
