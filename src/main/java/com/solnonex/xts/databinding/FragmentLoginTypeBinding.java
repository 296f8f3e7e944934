/*
 * Declares the typed, non-null view references of the login type layout and a slot for the
 * fragment variable. A concrete subclass resolves the views and passes them in through the
 * constructor, and they never change after that.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.mainLogin.LoginTypeFragment;

 public abstract class FragmentLoginTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    @NonNull
    public final TextView buttonWithEmail;
    @NonNull
    public final TextView buttonWithMobile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLoginScreen;
    @NonNull
    public final androidx.core.widget.NestedScrollView loginScrollView;
    @NonNull
    public final ImageView txtLogoTitle;
    @NonNull
    public final TextView txtOr;
    /**
     * Set through the subclass's setter for variable id 62. It is plain storage and has no effect
     * on any bound view.
     */
    public LoginTypeFragment mLoginTypeView;

    /**
     * _localFieldCount tells the parent how many observables the binding may watch. The login type
     * subclass passes 0 because nothing in this layout is observed.
     */
    public FragmentLoginTypeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout block, androidx.constraintlayout.widget.ConstraintLayout block1
        , TextView buttonWithEmail, TextView buttonWithMobile, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutLoginScreen, androidx.core.widget.NestedScrollView loginScrollView
        , ImageView txtLogoTitle, TextView txtOr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.block1 = block1;
        this.buttonWithEmail = buttonWithEmail;
        this.buttonWithMobile = buttonWithMobile;
        this.constraintLayout5 = constraintLayout5;
        this.coordinatorLayoutLoginScreen = coordinatorLayoutLoginScreen;
        this.loginScrollView = loginScrollView;
        this.txtLogoTitle = txtLogoTitle;
        this.txtOr = txtOr;
    }
}
