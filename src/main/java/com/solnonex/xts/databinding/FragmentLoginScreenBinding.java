/*
 * Base binding type for the main login screen: it keeps final references to the layout's views and
 * holds the current LoginScreenViewModel. The fields cover the client id, member id and password
 * inputs, the login, guest, validate and open-account buttons, image-index controls, a member-id
 * dropdown with its error text, and a progress bar. A subclass builds it by passing the views
 * found in the inflated layout, then binds the model through mLoginScreenView.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.login.mainLogin.LoginScreenViewModel;

public abstract class FragmentLoginScreenBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout block;
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    public final androidx.constraintlayout.widget.ConstraintLayout block2;
    public final Button btnOpenAccount;
    public final TextView buttonCancel;
    public final Button buttonGuestLogin;
    public final Button buttonLogin;
    public final Button buttonValidate;
    public final CheckBox checkboxImageIndex;
    public final LinearLayout containerLoginButton;
    public final CoordinatorLayout coordinatorLayoutLoginScreen;
    public final TextInputEditText editClientId;
    public final EditText editMemberId;
    public final TextInputEditText editPassword;
    /**
     * Client id and password use CustomTextInputLayout, while the member id uses a plain
     * TextInputLayout; code that touches these fields must respect the declared types.
     */
    public final CustomTextInputLayout editTextClientId;
    public final TextInputLayout editTextMemberId;
    public final CustomTextInputLayout editTextPassword;
    public final TextView errorMemberIdTextView;
    public final TextView forgotPassword;
    /**
     * IconTextView is declared in com.solnonex.xts.ui.textView.
     */
    public final IconTextView iconMemberId;
    public final ImageView imageIndex;
    public final NestedScrollView loginScrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout memberIdSpinnerLayout;
    public final TextView memberIdText;
    /**
     * Member-id text entry uses an AutoCompleteTextView; editMemberId is a separate plain EditText
     * field.
     */
    public final AutoCompleteTextView memberIdTextView;
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    /**
     * Declared as a plain View, so only generic View methods are available on it without a cast.
     */
    public final View spinnerBottomBar;
    public final TextView txtImageIndex;
    /**
     * Despite its name this field is an ImageView, not a TextView.
     */
    public final ImageView txtLogoTitle;
    public final TextView unblockUser;
    public final androidx.constraintlayout.widget.ConstraintLayout validateImage;
    public final androidx.constraintlayout.widget.ConstraintLayout validatePassword;
    /**
     * Mutable and possibly null until a subclass binds a model; unlike the view fields it may be
     * replaced later.
     */
    public LoginScreenViewModel mLoginScreenView;

    /**
     * Parameters follow field-name order; many share a type (ConstraintLayout, TextView, Button,
     * ImageView), so a caller passing them out of order would still compile but store the wrong
     * view in each field.
     */
    public FragmentLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout block
        , androidx.constraintlayout.widget.ConstraintLayout block1
        , androidx.constraintlayout.widget.ConstraintLayout block2
        , Button btnOpenAccount
        , TextView buttonCancel
        , Button buttonGuestLogin
        , Button buttonLogin
        , Button buttonValidate
        , CheckBox checkboxImageIndex
        , LinearLayout containerLoginButton
        , CoordinatorLayout coordinatorLayoutLoginScreen
        , TextInputEditText editClientId
        , EditText editMemberId
        , TextInputEditText editPassword
        , CustomTextInputLayout editTextClientId
        , TextInputLayout editTextMemberId
        , CustomTextInputLayout editTextPassword
        , TextView errorMemberIdTextView
        , TextView forgotPassword
        , IconTextView iconMemberId
        , ImageView imageIndex
        , NestedScrollView loginScrollView
        , androidx.constraintlayout.widget.ConstraintLayout memberIdSpinnerLayout
        , TextView memberIdText
        , AutoCompleteTextView memberIdTextView
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , View spinnerBottomBar
        , TextView txtImageIndex
        , ImageView txtLogoTitle
        , TextView unblockUser
        , androidx.constraintlayout.widget.ConstraintLayout validateImage
        , androidx.constraintlayout.widget.ConstraintLayout validatePassword
    ) {
        // ViewDataBinding must be set up with the observable slot count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.block1 = block1;
        this.block2 = block2;
        this.btnOpenAccount = btnOpenAccount;
        this.buttonCancel = buttonCancel;
        this.buttonGuestLogin = buttonGuestLogin;
        this.buttonLogin = buttonLogin;
        this.buttonValidate = buttonValidate;
        this.checkboxImageIndex = checkboxImageIndex;
        this.containerLoginButton = containerLoginButton;
        this.coordinatorLayoutLoginScreen = coordinatorLayoutLoginScreen;
        this.editClientId = editClientId;
        this.editMemberId = editMemberId;
        this.editPassword = editPassword;
        this.editTextClientId = editTextClientId;
        this.editTextMemberId = editTextMemberId;
        this.editTextPassword = editTextPassword;
        this.errorMemberIdTextView = errorMemberIdTextView;
        this.forgotPassword = forgotPassword;
        this.iconMemberId = iconMemberId;
        this.imageIndex = imageIndex;
        this.loginScrollView = loginScrollView;
        this.memberIdSpinnerLayout = memberIdSpinnerLayout;
        this.memberIdText = memberIdText;
        this.memberIdTextView = memberIdTextView;
        this.progressLoading = progressLoading;
        this.spinnerBottomBar = spinnerBottomBar;
        this.txtImageIndex = txtImageIndex;
        this.txtLogoTitle = txtLogoTitle;
        this.unblockUser = unblockUser;
        this.validateImage = validateImage;
        this.validatePassword = validatePassword;
    }

}
