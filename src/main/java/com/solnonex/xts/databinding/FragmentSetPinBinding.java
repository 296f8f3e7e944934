/*
 * Abstract holder for the set PIN screen: it exposes the layout's containers, PIN entry fields,
 * buttons, scroll view, logo and progress bar as final fields. It also keeps the SetPinViewModel
 * given to the layout. The concrete subclass locates each view in the inflated tree and passes it
 * to the constructor, which stores each one without further checks.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.pin.setPin.SetPinViewModel;

public abstract class FragmentSetPinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block0;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block3;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final Button buttonSetPin;

  @NonNull
  public final LinearLayout containerLoginButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutSetPinScreen;

  @NonNull
  public final TextInputEditText editConfirmPin;

  @NonNull
  public final TextInputEditText editOldPin;

  @NonNull
  public final TextInputEditText editSet4DigitPin;

  @NonNull
  public final CustomTextInputLayout edtConfirmPinSetPinLayout;

  @NonNull
  public final CustomTextInputLayout edtSet4DigitPinSetPinLayout;

  @NonNull
  public final CustomTextInputLayout oldPinLayout;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final NestedScrollView setPinScrollView;

  @NonNull
  public final ImageView txtLogoTitle;

  /**
   * Stored by the subclass's setSetPinScreenView. The layout reads nothing from it, so changing it
   * does not alter any view.
   */
  public SetPinViewModel mSetPinScreenView;

  /**
   * Parameter order must match the subclass, which casts each slot of its mapped array to these
   * parameter types. A view of another type fails there with ClassCastException. _localFieldCount
   * is the number of observable slots, and the subclass passes zero.
   */
  public FragmentSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block0, ConstraintLayout block2,
      ConstraintLayout block3, TextView buttonCancel, Button buttonSetPin,
      LinearLayout containerLoginButton, CoordinatorLayout coordinatorLayoutSetPinScreen,
      TextInputEditText editConfirmPin, TextInputEditText editOldPin,
      TextInputEditText editSet4DigitPin, CustomTextInputLayout edtConfirmPinSetPinLayout,
      CustomTextInputLayout edtSet4DigitPinSetPinLayout, CustomTextInputLayout oldPinLayout,
      ContentLoadingProgressBar progressLoading, NestedScrollView setPinScrollView,
      ImageView txtLogoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block0 = block0;
    this.block2 = block2;
    this.block3 = block3;
    this.buttonCancel = buttonCancel;
    this.buttonSetPin = buttonSetPin;
    this.containerLoginButton = containerLoginButton;
    this.coordinatorLayoutSetPinScreen = coordinatorLayoutSetPinScreen;
    this.editConfirmPin = editConfirmPin;
    this.editOldPin = editOldPin;
    this.editSet4DigitPin = editSet4DigitPin;
    this.edtConfirmPinSetPinLayout = edtConfirmPinSetPinLayout;
    this.edtSet4DigitPinSetPinLayout = edtSet4DigitPinSetPinLayout;
    this.oldPinLayout = oldPinLayout;
    this.progressLoading = progressLoading;
    this.setPinScrollView = setPinScrollView;
    this.txtLogoTitle = txtLogoTitle;
  }
}
