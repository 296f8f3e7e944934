/*
 * Holds direct references to the views of the TOTP entry screen, plus a slot for its view model,
 * so callers reach widgets as fields instead of looking them up. A concrete subclass passes in the
 * views already cast from its bound-view array. That subclass also fills mEnterTOTPView and pushes
 * its state into the views. The view fields are final and assigned once in the constructor, so the
 * set of views cannot change after binding.
 */
package com.solnonex.xts.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.tOtp.EnterTOTPViewModel;

/**
 * Abstract so that the binding logic, including how the view model is observed, lives in the
 * subclass while callers depend only on these fields and the variable.
 */
@SuppressLint("RestrictedApi") public abstract class FragmentEnterTotpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block02;

  @NonNull
  public final ConstraintLayout block03;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final Button btnVerifyTotp;

  @NonNull
  public final LinearLayout containerLoginButtonTotp;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutEnterTotpScreen;

  @NonNull
  public final CustomTextInputLayout editTextTotp;

  @NonNull
  public final TextInputEditText editTotp;

  @NonNull
  public final ImageView fingerprintIcons;

  @NonNull
  public final ImageView imgXTSLogo;

  @NonNull
  public final NestedScrollView loginScrollView;

  @NonNull
  public final TextView loginWithOtp;

  @NonNull
  public final TextView loginWithPin;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberNameSuffix;

  @NonNull
  public final TextView txtSwitchAccounttotp;

  /**
   * Not final and written directly by the subclass setter; it holds the last view model passed in,
   * or null before one is set.
   */
  public EnterTOTPViewModel mEnterTOTPView;

  /**
   * Each view parameter is stored in the field of the same name; _localFieldCount tells the
   * superclass how many observable slots the subclass will register.
   */
  public FragmentEnterTotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block02, ConstraintLayout block03,
      ConstraintLayout block1, Button btnVerifyTotp, LinearLayout containerLoginButtonTotp,
      CoordinatorLayout coordinatorLayoutEnterTotpScreen, CustomTextInputLayout editTextTotp,
      TextInputEditText editTotp, ImageView fingerprintIcons, ImageView imgXTSLogo,
      NestedScrollView loginScrollView, TextView loginWithOtp, TextView loginWithPin,
      ContentLoadingProgressBar progressLoading, TextView txtMemberName,
      TextView txtMemberNameSuffix, TextView txtSwitchAccounttotp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block02 = block02;
    this.block03 = block03;
    this.block1 = block1;
    this.btnVerifyTotp = btnVerifyTotp;
    this.containerLoginButtonTotp = containerLoginButtonTotp;
    this.coordinatorLayoutEnterTotpScreen = coordinatorLayoutEnterTotpScreen;
    this.editTextTotp = editTextTotp;
    this.editTotp = editTotp;
    this.fingerprintIcons = fingerprintIcons;
    this.imgXTSLogo = imgXTSLogo;
    this.loginScrollView = loginScrollView;
    this.loginWithOtp = loginWithOtp;
    this.loginWithPin = loginWithPin;
    this.progressLoading = progressLoading;
    this.txtMemberName = txtMemberName;
    this.txtMemberNameSuffix = txtMemberNameSuffix;
    this.txtSwitchAccounttotp = txtSwitchAccounttotp;
  }
}
