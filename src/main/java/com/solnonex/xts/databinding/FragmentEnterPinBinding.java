/*
 * Declares the typed view references and the bindable view-model field for the PIN entry screen;
 * the concrete subclass fills them and runs the bindings. Each view arrives through the
 * constructor in a fixed order and is stored in a final field. Callers can therefore reach any
 * view directly without searching the view tree.
 */
package com.solnonex.xts.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.pin.enterPin.EnterPinViewModel;

public abstract class FragmentEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final Button btnVerifyPin;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout containerLoginButton;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutEnterPinScreen;

  @NonNull
  public final TextInputEditText editPin;

  @NonNull
  public final CustomTextInputLayout editTextPin;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final ImageView imgXTSLogo;

  @NonNull
  public final NestedScrollView loginScrollView;

  /**
   * The one view whose state the subclass updates, switching between visible and gone as the
   * model's isLoading changes.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final TextView txtForgetPin;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberNameSuffix;

  @NonNull
  public final TextView txtSwitchAccount;

  /**
   * Null until the subclass setter runs; executeBindings reads it and hides the loading bar when
   * it is null.
   */
  @Bindable
  public EnterPinViewModel mEnterPINView;

  /**
   * Views are passed by position and many share a type, such as the four ConstraintLayouts. The
   * order here must therefore line up with the subclass casts, or views end up in the wrong fields
   * without any compile error.
   */
  public FragmentEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block1, ConstraintLayout block2,
      ConstraintLayout block3, Button btnVerifyPin, TextView buttonCancel,
      LinearLayout containerLoginButton, CoordinatorLayout coordinatorLayoutEnterPinScreen,
      TextInputEditText editPin, CustomTextInputLayout editTextPin, ImageView fingerprintIcon,
      ImageView imgXTSLogo, NestedScrollView loginScrollView,
      ContentLoadingProgressBar progressLoading, TextView txtForgetPin, TextView txtMemberName,
      TextView txtMemberNameSuffix, TextView txtSwitchAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.btnVerifyPin = btnVerifyPin;
    this.buttonCancel = buttonCancel;
    this.containerLoginButton = containerLoginButton;
    this.coordinatorLayoutEnterPinScreen = coordinatorLayoutEnterPinScreen;
    this.editPin = editPin;
    this.editTextPin = editTextPin;
    this.fingerprintIcon = fingerprintIcon;
    this.imgXTSLogo = imgXTSLogo;
    this.loginScrollView = loginScrollView;
    this.progressLoading = progressLoading;
    this.txtForgetPin = txtForgetPin;
    this.txtMemberName = txtMemberName;
    this.txtMemberNameSuffix = txtMemberNameSuffix;
    this.txtSwitchAccount = txtSwitchAccount;
  }
}
