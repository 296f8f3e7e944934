/*
 * Declares an abstract ViewDataBinding that exposes final references to 22 views of a layout, each
 * stored once by the constructor, plus a field for an OtpVerificationViewModel variable. The
 * binding work itself, such as executeBindings and setVariable, is abstract in ViewDataBinding and
 * must come from a concrete subclass. That subclass also maps the views and passes them into this
 * constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.login.otpVerification.OtpVerificationViewModel;

public abstract class FragmentGuestOtpBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final Button buttonVerifyOtp;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutEnterOTP;

  /**
   * etOtp1 to etOtp4 are four separate EditText fields, each exposed on its own rather than as a
   * collection.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final AppCompatTextView lblOtpSend;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final AppCompatTextView otpTimer;

  /**
   * Two progress views are held: a plain ProgressBar and a ContentLoadingProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final IconTextView txtEditOTP;

  @NonNull
  public final ImageView txtLogoTitle;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberNameSuffix;

  @NonNull
  public final AppCompatTextView txtOtpSend;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtSwitchAccount;

  /**
   * Nothing in this class assigns this field, so it stays null until code elsewhere sets it.
   */
  public OtpVerificationViewModel mGuestEmailOtpScreenView;

  public FragmentGuestOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ConstraintLayout block1, TextView buttonCancel, Button buttonVerifyOtp,
      CoordinatorLayout coordinatorLayoutEnterOTP, EditText etOtp1, EditText etOtp2,
      EditText etOtp3, EditText etOtp4, ImageView fingerprintIcon, AppCompatTextView lblOtpSend,
      LinearLayout llOtp, AppCompatTextView otpTimer, ProgressBar progressBar,
      ContentLoadingProgressBar progressLoading, IconTextView txtEditOTP, ImageView txtLogoTitle,
      TextView txtMemberName, TextView txtMemberNameSuffix, AppCompatTextView txtOtpSend,
      TextView txtResendOTP, TextView txtSwitchAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.block1 = block1;
    this.buttonCancel = buttonCancel;
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.coordinatorLayoutEnterOTP = coordinatorLayoutEnterOTP;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.fingerprintIcon = fingerprintIcon;
    this.lblOtpSend = lblOtpSend;
    this.llOtp = llOtp;
    this.otpTimer = otpTimer;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.txtEditOTP = txtEditOTP;
    this.txtLogoTitle = txtLogoTitle;
    this.txtMemberName = txtMemberName;
    this.txtMemberNameSuffix = txtMemberNameSuffix;
    this.txtOtpSend = txtOtpSend;
    this.txtResendOTP = txtResendOTP;
    this.txtSwitchAccount = txtSwitchAccount;
  }
}
