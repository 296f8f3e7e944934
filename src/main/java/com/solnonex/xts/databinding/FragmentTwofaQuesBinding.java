/*
 * Declares the views of a two-factor question screen: a block container, a submit button, the
 * coordinator root, a container for questions and answers and a progress indicator, along with a
 * bound TwoFaAnsViewModel. A subclass supplies these views in positional order to the constructor,
 * which stores each in a final field. The model field stays null until a subclass setter writes
 * it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTwofaQuesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block1;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutTwoFa;
    @NonNull
    public final android.widget.LinearLayout layoutQueAns;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    @Bindable
    public com.solnonex.xts.view.login.twoFaAns.TwoFaAnsViewModel mTwoFaAnsView;

    public FragmentTwofaQuesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout block1
        , android.widget.Button btnSubmit
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutTwoFa
        , android.widget.LinearLayout layoutQueAns
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        ) {
        // _localFieldCount sizes the observer table that ViewDataBinding keeps for the subclass's
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.btnSubmit = btnSubmit;
        this.coordinatorLayoutTwoFa = coordinatorLayoutTwoFa;
        this.layoutQueAns = layoutQueAns;
        this.progressLoading = progressLoading;
    }
}
