/*
 * Declares the typed view fields for a guest mobile login layout, plus a slot for a
 * GuestUserMobileLoginFragment. A subclass maps the views and passes them to the constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment;

public abstract class FragmentGuestUserMobileLoginBinding extends ViewDataBinding {
    /**
     * Public and not final, so it can be assigned after construction; nothing in this class reads
     * it.
     */
    public GuestUserMobileLoginFragment mGuestMobileLoginScreenView;
    public final androidx.constraintlayout.widget.ConstraintLayout block;
    public final androidx.constraintlayout.widget.ConstraintLayout block0;
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    public final androidx.constraintlayout.widget.ConstraintLayout block2;
    public final android.widget.Button buttonMobileLogin;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLoginScreen;
    /**
     * editGuestMobile is the TextInputEditText, and editTextGuestMobile below is the
     * CustomTextInputLayout.
     */
    public final com.google.android.material.textfield.TextInputEditText editGuestMobile;
    public final com.solnonex.xts.ui.textView.CustomTextInputLayout editTextGuestMobile;
    /**
     * errorMemberIdTextView sits between the input layout and loginScrollView in the constructor's
     * parameter list. The email binding's field set has no such view.
     */
    public final android.widget.TextView errorMemberIdTextView;
    public final androidx.core.widget.NestedScrollView loginScrollView;
    public final android.widget.TextView otpMessage;
    public final android.widget.ImageView txtLogoTitle;
    /**
     * Only copies each argument into its final field. Callers must keep this order: the four
     * ConstraintLayout parameters share one type, so a swap would still compile.
     */
    public FragmentGuestUserMobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout block, androidx.constraintlayout.widget.ConstraintLayout block0, androidx.constraintlayout.widget.ConstraintLayout block1, androidx.constraintlayout.widget.ConstraintLayout block2, android.widget.Button buttonMobileLogin, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLoginScreen, com.google.android.material.textfield.TextInputEditText editGuestMobile, com.solnonex.xts.ui.textView.CustomTextInputLayout editTextGuestMobile, android.widget.TextView errorMemberIdTextView, androidx.core.widget.NestedScrollView loginScrollView, android.widget.TextView otpMessage, android.widget.ImageView txtLogoTitle) {
        // _localFieldCount is handed to ViewDataBinding as the number of observables a subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.block0 = block0;
        this.block1 = block1;
        this.block2 = block2;
        this.buttonMobileLogin = buttonMobileLogin;
        this.coordinatorLayoutLoginScreen = coordinatorLayoutLoginScreen;
        this.editGuestMobile = editGuestMobile;
        this.editTextGuestMobile = editTextGuestMobile;
        this.errorMemberIdTextView = errorMemberIdTextView;
        this.loginScrollView = loginScrollView;
        this.otpMessage = otpMessage;
        this.txtLogoTitle = txtLogoTitle;
    }
}
