/*
 * Holds the payment screen's views: an amount input field with its layout, two blocks, a pay
 * button, the root coordinator and a scroll view, plus a bindable PaymentViewModel. The
 * constructor stores the views FragmentPaymentBindingImpl passes, matched by position. No view
 * state is bound to the model.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnonex.xts.view.fundTransfer.payin.payment.PaymentViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText amountEt;

    @NonNull
    public final TextInputLayout amountTil;

    @NonNull
    public final ConstraintLayout block0;

    @NonNull
    public final ConstraintLayout block1;

    @NonNull
    public final Button btnPayNow;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutPaymentScreen;

    @NonNull
    public final ScrollView setPinScrollView;

    /**
     * The Impl setter stores this without triggering a rebind, so changing it alters nothing on
     * screen by itself.
     */
    @Bindable
    public PaymentViewModel mPaymentView;

    /**
     * block0 and block1 share the ConstraintLayout type, so swapping their arguments still
     * compiles but binds each field to the other view.
     */
    public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextInputEditText amountEt, TextInputLayout amountTil, ConstraintLayout block0, ConstraintLayout block1, Button btnPayNow, CoordinatorLayout coordinatorLayoutPaymentScreen, ScrollView setPinScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEt = amountEt;
        this.amountTil = amountTil;
        this.block0 = block0;
        this.block1 = block1;
        this.btnPayNow = btnPayNow;
        this.coordinatorLayoutPaymentScreen = coordinatorLayoutPaymentScreen;
        this.setPinScrollView = setPinScrollView;
    }

}
