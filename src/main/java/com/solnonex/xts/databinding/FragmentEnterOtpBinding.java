/*
 * Declares the typed view references and the bindable view-model field for the OTP entry screen,
 * leaving dirty tracking and view updates to the concrete subclass. The subclass constructor finds
 * each view by slot and passes it in the fixed parameter order below. Every view field is final,
 * so the set of views is fixed once the binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.otp.EnterOTPViewModel;

public abstract class FragmentEnterOtpBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView enterOtpMsg;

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
  public final LinearLayout llOtp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only view here whose state the subclass changes, toggling its visibility from the model's
   * isLoading value.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final ImageView txtLogoTitle;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberNameSuffix;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtSwitchAccount;

  /**
   * Written by the subclass setter and read in its executeBindings to drive the loading bar; it
   * may be null until a model is set.
   */
  @Bindable
  public EnterOTPViewModel mOtp;

  /**
   * Parameter order must match the casts in the subclass constructor, since views are passed by
   * position and several share a type, so a swapped argument would compile but bind the wrong
   * view.
   */
  public FragmentEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0, ConstraintLayout block1, TextView buttonCancel,
      Button buttonVerifyOtp, CoordinatorLayout coordinatorLayoutEnterOTP, TextView enterOtpMsg,
      EditText etOtp1, EditText etOtp2, EditText etOtp3, EditText etOtp4, ImageView fingerprintIcon,
      LinearLayout llOtp, ProgressBar progressBar, ContentLoadingProgressBar progressLoading,
      ImageView txtLogoTitle, TextView txtMemberName, TextView txtMemberNameSuffix,
      TextView txtResendOTP, TextView txtSwitchAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block0 = block0;
    this.block1 = block1;
    this.buttonCancel = buttonCancel;
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.coordinatorLayoutEnterOTP = coordinatorLayoutEnterOTP;
    this.enterOtpMsg = enterOtpMsg;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.fingerprintIcon = fingerprintIcon;
    this.llOtp = llOtp;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.txtLogoTitle = txtLogoTitle;
    this.txtMemberName = txtMemberName;
    this.txtMemberNameSuffix = txtMemberNameSuffix;
    this.txtResendOTP = txtResendOTP;
    this.txtSwitchAccount = txtSwitchAccount;
  }
}
