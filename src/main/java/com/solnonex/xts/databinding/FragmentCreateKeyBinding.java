/*
 * Holds final references to the views of a form: text inputs with matching labels and two error
 * labels, a logo image with a browse control, a button, a list, a scroll container and a progress
 * bar. It also holds one @Bindable view-model field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then copies each view argument into
 * its same-named field. The view-model field is not set here, so it stays null until something
 * assigns it.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyViewModel;

/**
 * Abstract, so instances come only from a subclass. That subclass must pass the views in the
 * constructor's parameter order.
 */
public abstract class FragmentCreateKeyBinding extends ViewDataBinding {
    /**
     * The capitalised names here and in the next two fields are used exactly as declared, so
     * references elsewhere must keep the same spelling.
     */
    @NonNull
    public final LinearLayout ApiPkgBack;
    @NonNull
    public final LinearLayout AppInformationLayout;
    @NonNull
    public final LinearLayout AppLogoLayout;
    @NonNull
    public final LinearLayout basicInformationLayout;
    @NonNull
    public final LinearLayout basicInformationMain;
    @NonNull
    public final Button btnCreateKey;
    @NonNull
    public final RecyclerView catalougeRecyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayoutCreateApp;
    /**
     * The four EditText fields share one type and sit next to each other in the parameter list.
     * Swapping two of them compiles without error but wires the wrong input.
     */
    @NonNull
    public final EditText etAppDesc;
    @NonNull
    public final EditText etAppName;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etRedirectUrl;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final ImageView ivBrowseLogo;
    @NonNull
    public final ConstraintLayout llBottomContainer2;
    @NonNull
    public final ScrollView nestedScrollPlaceOrder;
    @NonNull
    public final ContentLoadingProgressBar progressLoading;
    @NonNull
    public final TextView tvApipkg;
    @NonNull
    public final TextView tvAppDesc;
    /**
     * One of two error labels, with tvAppNameError. Each is a separate TextView from the plain
     * label it sits beside.
     */
    @NonNull
    public final TextView tvAppDescError;
    @NonNull
    public final TextView tvAppInformation;
    @NonNull
    public final TextView tvAppLogo;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppNameError;
    @NonNull
    public final TextView tvBasicInformation;
    @NonNull
    public final TextView tvBrowseLogo;
    @NonNull
    public final TextView tvBrowseLogoDesc;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvMandatory;
    @NonNull
    public final TextView tvRedirectUrl;
    @Bindable
    public CreateKeyViewModel mCreateKeyView;

    /**
     * The order is not alphabetical: Button and RecyclerView sit between the LinearLayouts and the
     * EditTexts. Callers must follow this exact sequence. Fourteen parameters are TextViews, so a
     * misordered call can still compile.
     */
    public FragmentCreateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ApiPkgBack, LinearLayout AppInformationLayout, LinearLayout AppLogoLayout,
        LinearLayout basicInformationLayout, LinearLayout basicInformationMain, Button btnCreateKey,
        RecyclerView catalougeRecyclerView, CoordinatorLayout coordinatorLayoutCreateApp,
        EditText etAppDesc, EditText etAppName, EditText etCompanyName, EditText etRedirectUrl,
        ImageView imageViewLogo, ImageView ivBrowseLogo, ConstraintLayout llBottomContainer2,
        ScrollView nestedScrollPlaceOrder, ContentLoadingProgressBar progressLoading,
        TextView tvApipkg, TextView tvAppDesc, TextView tvAppDescError, TextView tvAppInformation,
        TextView tvAppLogo, TextView tvAppName, TextView tvAppNameError,
        TextView tvBasicInformation, TextView tvBrowseLogo, TextView tvBrowseLogoDesc,
        TextView tvCompanyName, TextView tvMandatory, TextView tvRedirectUrl) {
        // Runs first, as Java requires, so the base class holds the component, root and local
        // field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ApiPkgBack = ApiPkgBack;
        this.AppInformationLayout = AppInformationLayout;
        this.AppLogoLayout = AppLogoLayout;
        this.basicInformationLayout = basicInformationLayout;
        this.basicInformationMain = basicInformationMain;
        this.btnCreateKey = btnCreateKey;
        this.catalougeRecyclerView = catalougeRecyclerView;
        this.coordinatorLayoutCreateApp = coordinatorLayoutCreateApp;
        this.etAppDesc = etAppDesc;
        this.etAppName = etAppName;
        this.etCompanyName = etCompanyName;
        this.etRedirectUrl = etRedirectUrl;
        this.imageViewLogo = imageViewLogo;
        this.ivBrowseLogo = ivBrowseLogo;
        this.llBottomContainer2 = llBottomContainer2;
        this.nestedScrollPlaceOrder = nestedScrollPlaceOrder;
        this.progressLoading = progressLoading;
        this.tvApipkg = tvApipkg;
        this.tvAppDesc = tvAppDesc;
        this.tvAppDescError = tvAppDescError;
        this.tvAppInformation = tvAppInformation;
        this.tvAppLogo = tvAppLogo;
        this.tvAppName = tvAppName;
        this.tvAppNameError = tvAppNameError;
        this.tvBasicInformation = tvBasicInformation;
        this.tvBrowseLogo = tvBrowseLogo;
        this.tvBrowseLogoDesc = tvBrowseLogoDesc;
        this.tvCompanyName = tvCompanyName;
        this.tvMandatory = tvMandatory;
        this.tvRedirectUrl = tvRedirectUrl;
    }
}
