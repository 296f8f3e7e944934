/*
 * Declares the typed view fields for a guest email login layout, plus a slot for a
 * GuestUserEmailLoginFragment. Id mapping and binding logic are left to a subclass, which passes
 * the views to the constructor.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment;

public abstract class FragmentGuestUserEmailLoginBinding extends ViewDataBinding {
    /**
     * Public and not final, unlike the view fields, so it can be assigned after construction;
     * nothing in this class reads it.
     */
    public GuestUserEmailLoginFragment mGuestEmailLoginScreenView;
    public final androidx.constraintlayout.widget.ConstraintLayout block;
    public final androidx.constraintlayout.widget.ConstraintLayout block0;
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    public final androidx.constraintlayout.widget.ConstraintLayout block2;
    public final android.widget.Button buttonEmailLogin;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLoginScreen;
    /**
     * editGuestEmail is the TextInputEditText, and editTextGuestEmail below is the
     * CustomTextInputLayout.
     */
    public final com.google.android.material.textfield.TextInputEditText editGuestEmail;
    public final com.solnonex.xts.ui.textView.CustomTextInputLayout editTextGuestEmail;
    public final androidx.core.widget.NestedScrollView loginScrollView;
    public final android.widget.TextView otpMessage;
    public final android.widget.ImageView txtLogoTitle;
    /**
     * Only stores each argument in its matching final field. A subclass must pass the views in
     * this exact order: four parameters share the ConstraintLayout type, so a swap would compile
     * and bind the wrong views.
     */
    public FragmentGuestUserEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout block, androidx.constraintlayout.widget.ConstraintLayout block0, androidx.constraintlayout.widget.ConstraintLayout block1, androidx.constraintlayout.widget.ConstraintLayout block2, android.widget.Button buttonEmailLogin, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLoginScreen, com.google.android.material.textfield.TextInputEditText editGuestEmail, com.solnonex.xts.ui.textView.CustomTextInputLayout editTextGuestEmail, androidx.core.widget.NestedScrollView loginScrollView, android.widget.TextView otpMessage, android.widget.ImageView txtLogoTitle) {
        // _localFieldCount tells ViewDataBinding how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.block0 = block0;
        this.block1 = block1;
        this.block2 = block2;
        this.buttonEmailLogin = buttonEmailLogin;
        this.coordinatorLayoutLoginScreen = coordinatorLayoutLoginScreen;
        this.editGuestEmail = editGuestEmail;
        this.editTextGuestEmail = editTextGuestEmail;
        this.loginScrollView = loginScrollView;
        this.otpMessage = otpMessage;
        this.txtLogoTitle = txtLogoTitle;
    }
}
