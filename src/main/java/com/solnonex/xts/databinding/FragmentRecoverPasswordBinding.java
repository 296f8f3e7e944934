/*
 * Holds non-null references to the views of the password-recovery screen and a slot for its view
 * model, so callers reach each widget through a field instead of an id lookup. The concrete
 * subclass finds the views and passes them to this constructor, which stores each one; this class
 * never reads the view model slot itself.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.recoverPass.RecoverPasswordViewModel;

public abstract class FragmentRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout block0Pos;

  @NonNull
  public final ConstraintLayout block1;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCompletedOrder;

  @NonNull
  public final ImageView iconOrderPlacedSuccessfully;

  @NonNull
  public final TextView lblSuccess;

  @NonNull
  public final TextView txtRecoverPwdMsg;

  /**
   * Written only by the subclass setter; no view in this layout is bound to it, so replacing it
   * redraws nothing.
   */
  public RecoverPasswordViewModel mRecoverPasswordView;

  public FragmentRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block0Pos, ConstraintLayout block1, Button btnLogin,
      CoordinatorLayout coordinatorLayoutCompletedOrder, ImageView iconOrderPlacedSuccessfully,
      TextView lblSuccess, TextView txtRecoverPwdMsg) {
    // The parent gets the root and the observed-field count first; every view field is final, so
    // each must be assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.block0Pos = block0Pos;
    this.block1 = block1;
    this.btnLogin = btnLogin;
    this.coordinatorLayoutCompletedOrder = coordinatorLayoutCompletedOrder;
    this.iconOrderPlacedSuccessfully = iconOrderPlacedSuccessfully;
    this.lblSuccess = lblSuccess;
    this.txtRecoverPwdMsg = txtRecoverPwdMsg;
  }
}
