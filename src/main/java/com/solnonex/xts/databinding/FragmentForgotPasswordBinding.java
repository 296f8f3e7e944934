/*
 * Abstract base for the forgot-password layout binding. It holds final references to the layout's
 * two block containers, the coordinator root, four input fields with their CustomTextInputLayout
 * wrappers, the submit button and the progress bar, plus the bound ForgotPasswordViewModel.
 * FragmentForgotPasswordBindingImpl finds and casts these views, passes them to the constructor,
 * and handles the view model variable.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.forgotPass.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutForgotPwd;

  @NonNull
  public final TextInputEditText editClientIdForgetPass;

  @NonNull
  public final TextInputEditText editDOB;

  @NonNull
  public final AppCompatEditText editMemberIdForgotPass;

  @NonNull
  public final TextInputEditText editPanForgotPass;

  @NonNull
  public final CustomTextInputLayout editTextClientIdForgetPass;

  @NonNull
  public final CustomTextInputLayout editTextDOB;

  @NonNull
  public final CustomTextInputLayout editTextMemberId;

  @NonNull
  public final CustomTextInputLayout editTextPAN;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Holds the bound view model. setForgotPasswordView in the subclass assigns it and schedules a
   * rebind. It may be null, and the subclass then treats loading as false.
   */
  @Bindable
  public ForgotPasswordViewModel mForgotPasswordView;

  /**
   * Stores each view argument in its field unchanged. _localFieldCount, which the subclass passes
   * as 1, sets how many observed fields the ViewDataBinding base tracks.
   */
  public FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout block1, ConstraintLayout block2, Button btnSubmit,
      CoordinatorLayout coordinatorLayoutForgotPwd, TextInputEditText editClientIdForgetPass,
      TextInputEditText editDOB, AppCompatEditText editMemberIdForgotPass,
      TextInputEditText editPanForgotPass, CustomTextInputLayout editTextClientIdForgetPass,
      CustomTextInputLayout editTextDOB, CustomTextInputLayout editTextMemberId,
      CustomTextInputLayout editTextPAN, ContentLoadingProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block1 = block1;
    this.block2 = block2;
    this.btnSubmit = btnSubmit;
    this.coordinatorLayoutForgotPwd = coordinatorLayoutForgotPwd;
    this.editClientIdForgetPass = editClientIdForgetPass;
    this.editDOB = editDOB;
    this.editMemberIdForgotPass = editMemberIdForgotPass;
    this.editPanForgotPass = editPanForgotPass;
    this.editTextClientIdForgetPass = editTextClientIdForgetPass;
    this.editTextDOB = editTextDOB;
    this.editTextMemberId = editTextMemberId;
    this.editTextPAN = editTextPAN;
    this.progressLoading = progressLoading;
  }
}
