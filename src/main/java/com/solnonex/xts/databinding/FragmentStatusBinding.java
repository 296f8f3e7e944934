/*
 * Declares the view references for the fund-transfer status screen, plus the StatusViewModel
 * variable that a concrete subclass binds. The constructor only stores the twenty views it is
 * given, in parameter order. It passes the binding component, root and observable-slot count up to
 * ViewDataBinding. The subclass decides which array index supplies each view and what
 * executeBindings updates.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.fundTransfer.status.StatusViewModel;

public abstract class FragmentStatusBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutStatus;

    @NonNull
    public final CustomTextInputLayout editTextFromDate;

    @NonNull
    public final CustomTextInputLayout editTextToDate;

    @NonNull
    public final TextInputEditText fromEditText;

    @NonNull
    public final ConstraintLayout fromLayout;

    @NonNull
    public final ConstraintLayout fromToDateLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView iconNoData;

    @NonNull
    public final TextView lblTransaction;

    @NonNull
    public final ConstraintLayout noDataAvailable;

    /**
     * The list view that the subclass feeds from the model's fund-history list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout spinnerFilter;

    @NonNull
    public final DynamicWidthSpinner spinnerPaymentType;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final ConstraintLayout submitFilterLayout;

    @NonNull
    public final ConstraintLayout submitLayout;

    @NonNull
    public final TextInputEditText toEditText;

    @NonNull
    public final ConstraintLayout toLayout;

    @NonNull
    public final TextView txtTransaction;

    /**
     * Holds the bound model. The subclass setter writes it and then schedules a rebind, so
     * assigning this field directly refreshes no view.
     */
    @Bindable
    public StatusViewModel mStatusView;

    /**
     * Parameter order must match the argument order of every subclass call. Many parameters share
     * a type (eight ConstraintLayouts, two TextInputEditTexts, two CustomTextInputLayouts, two
     * TextViews), so a swap would compile but bind the wrong view.
     */
    public FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , CoordinatorLayout coordinatorLayoutStatus
        , CustomTextInputLayout editTextFromDate
        , CustomTextInputLayout editTextToDate
        , TextInputEditText fromEditText
        , ConstraintLayout fromLayout
        , ConstraintLayout fromToDateLayout
        , ConstraintLayout headerLayout
        , ImageView iconNoData
        , TextView lblTransaction
        , ConstraintLayout noDataAvailable
        , RecyclerView recyclerView
        , ConstraintLayout spinnerFilter
        , DynamicWidthSpinner spinnerPaymentType
        , Button submitBtn
        , ConstraintLayout submitFilterLayout
        , ConstraintLayout submitLayout
        , TextInputEditText toEditText
        , ConstraintLayout toLayout
        , TextView txtTransaction
    ) {
        // _localFieldCount sizes the table of observable listeners that the subclass fills through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coordinatorLayoutStatus = coordinatorLayoutStatus;
        this.editTextFromDate = editTextFromDate;
        this.editTextToDate = editTextToDate;
        this.fromEditText = fromEditText;
        this.fromLayout = fromLayout;
        this.fromToDateLayout = fromToDateLayout;
        this.headerLayout = headerLayout;
        this.iconNoData = iconNoData;
        this.lblTransaction = lblTransaction;
        this.noDataAvailable = noDataAvailable;
        this.recyclerView = recyclerView;
        this.spinnerFilter = spinnerFilter;
        this.spinnerPaymentType = spinnerPaymentType;
        this.submitBtn = submitBtn;
        this.submitFilterLayout = submitFilterLayout;
        this.submitLayout = submitLayout;
        this.toEditText = toEditText;
        this.toLayout = toLayout;
        this.txtTransaction = txtTransaction;
    }
}
