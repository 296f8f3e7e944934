/*
 * Declares the change password screen's view references and a slot for its view model, all
 * assigned once through a single constructor. The six TextInputEditText fields and the six
 * CustomTextInputLayout fields are held separately, and nothing here links an edit field to a
 * layout. The constructor hands the component, root and field count to ViewDataBinding before it
 * stores the 20 views.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.changePass.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    public final ConstraintLayout block2;
    public final Button btnSubmit;
    public final CoordinatorLayout coordinatorLayoutChangePwd;
    /**
     * These six are declared in the same alphabetical order in which the constructor takes them.
     */
    public final TextInputEditText editConfirmPassword, editNewPassword, editOldPassword, editTranConfirmPassword, editTranNewPassword, editTranOldPassword;
    public final TextView errorPasswordMsg;
    /**
     * These layouts are also in constructor order; the plain and Transaction layouts alternate, so
     * it is easy to pass one neighbour in place of the other.
     */
    public final CustomTextInputLayout lblConfirmPwd, lblConfirmTransactionPwd, lblNewPwd, lblNewTransactionPwd, lblOldPwd, lblOldTransactionPwd;
    public final TextView lblTransactionPassword;
    public final View poweredBy;
    public final ContentLoadingProgressBar progressLoading;
    /**
     * The name is kept as spelled, and callers refer to this field by that exact spelling.
     */
    public final ConstraintLayout trasactionPasswordLayout;

    /**
     * Null until a subclass stores a view model; nothing in this class reads it.
     */
    public ChangePasswordViewModel mChangePasswordView;

    /**
     * Parameters follow alphabetical order of view name, and the caller must pass its views in
     * this sequence; swapping two of the same type, such as two CustomTextInputLayouts, compiles
     * yet wires the wrong view.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout block2, Button btnSubmit,
                                         CoordinatorLayout coordinatorLayoutChangePwd, TextInputEditText editConfirmPassword, TextInputEditText editNewPassword,
                                         TextInputEditText editOldPassword, TextInputEditText editTranConfirmPassword, TextInputEditText editTranNewPassword,
                                         TextInputEditText editTranOldPassword, TextView errorPasswordMsg, CustomTextInputLayout lblConfirmPwd,
                                         CustomTextInputLayout lblConfirmTransactionPwd, CustomTextInputLayout lblNewPwd, CustomTextInputLayout lblNewTransactionPwd,
                                         CustomTextInputLayout lblOldPwd, CustomTextInputLayout lblOldTransactionPwd, TextView lblTransactionPassword,
                                         View poweredBy, ContentLoadingProgressBar progressLoading, ConstraintLayout trasactionPasswordLayout)
    {
        // Base setup runs before any of the 20 view fields is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.block2 = block2;
        this.btnSubmit = btnSubmit;
        this.coordinatorLayoutChangePwd = coordinatorLayoutChangePwd;
        this.editConfirmPassword = editConfirmPassword;
        this.editNewPassword = editNewPassword;
        this.editOldPassword = editOldPassword;
        this.editTranConfirmPassword = editTranConfirmPassword;
        this.editTranNewPassword = editTranNewPassword;
        this.editTranOldPassword = editTranOldPassword;
        this.errorPasswordMsg = errorPasswordMsg;
        this.lblConfirmPwd = lblConfirmPwd;
        this.lblConfirmTransactionPwd = lblConfirmTransactionPwd;
        this.lblNewPwd = lblNewPwd;
        this.lblNewTransactionPwd = lblNewTransactionPwd;
        this.lblOldPwd = lblOldPwd;
        this.lblOldTransactionPwd = lblOldTransactionPwd;
        this.lblTransactionPassword = lblTransactionPassword;
        this.poweredBy = poweredBy;
        this.progressLoading = progressLoading;
        this.trasactionPasswordLayout = trasactionPasswordLayout;
    }
}
