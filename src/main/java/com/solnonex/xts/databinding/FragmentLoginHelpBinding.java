/*
 * Base binding type for the login help screen: it stores final references to each view in the
 * layout and holds the current LoginHelpViewModel. A subclass creates it with the views located in
 * the inflated layout, then sets mLoginHelpView and updates the views.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.login.loginHelp.LoginHelpViewModel;

public abstract class FragmentLoginHelpBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    public final CoordinatorLayout coordinatorLayoutLoginHelp;
    public final androidx.constraintlayout.widget.ConstraintLayout copyrightLayout;
    public final TextView lblCopyright;
    public final TextView lblSubTitle;
    public final TextView linkLoginHelp;
    public final ImageView logo;
    public final TextView productFlavorName;
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    public final TextView symphonySiteUrl;
    public final TextView txtAMFI;
    public final TextView txtAppVersion;
    public final TextView txtBSE;
    public final TextView txtDisclaimer;
    public final TextView txtMCX;
    public final TextView txtNSE;
    public final TextView txtRBI;
    public final TextView txtSEBI;
    public final TextView txtTwoFA;
    public final TextView txtUseFullLinks;
    public final TextView xtsAppVersion;
    /**
     * Kept mutable, unlike the view fields: the subclass setter replaces it whenever a new model
     * is bound, and it may be null until then.
     */
    public LoginHelpViewModel mLoginHelpView;

    /**
     * Views are passed in field-name order; most parameters are TextView, so a subclass passing
     * them in the wrong order would compile yet wire each field to the wrong view.
     */
    public FragmentLoginHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout block1
        , CoordinatorLayout coordinatorLayoutLoginHelp
        , androidx.constraintlayout.widget.ConstraintLayout copyrightLayout
        , TextView lblCopyright
        , TextView lblSubTitle
        , TextView linkLoginHelp
        , ImageView logo
        , TextView productFlavorName
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , TextView symphonySiteUrl
        , TextView txtAMFI
        , TextView txtAppVersion
        , TextView txtBSE
        , TextView txtDisclaimer
        , TextView txtMCX
        , TextView txtNSE
        , TextView txtRBI
        , TextView txtSEBI
        , TextView txtTwoFA
        , TextView txtUseFullLinks
        , TextView xtsAppVersion
    ) {
        // Passes the observable slot count to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.coordinatorLayoutLoginHelp = coordinatorLayoutLoginHelp;
        this.copyrightLayout = copyrightLayout;
        this.lblCopyright = lblCopyright;
        this.lblSubTitle = lblSubTitle;
        this.linkLoginHelp = linkLoginHelp;
        this.logo = logo;
        this.productFlavorName = productFlavorName;
        this.progressLoading = progressLoading;
        this.symphonySiteUrl = symphonySiteUrl;
        this.txtAMFI = txtAMFI;
        this.txtAppVersion = txtAppVersion;
        this.txtBSE = txtBSE;
        this.txtDisclaimer = txtDisclaimer;
        this.txtMCX = txtMCX;
        this.txtNSE = txtNSE;
        this.txtRBI = txtRBI;
        this.txtSEBI = txtSEBI;
        this.txtTwoFA = txtTwoFA;
        this.txtUseFullLinks = txtUseFullLinks;
        this.xtsAppVersion = xtsAppVersion;
    }

}
