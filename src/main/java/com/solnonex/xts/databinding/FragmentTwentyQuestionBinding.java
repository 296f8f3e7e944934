/*
 * Holds the coordinator root and the question list of the twenty-question screen, plus the bound
 * TwentyQueViewModel. The subclass passes both views in from its bindings array, and this
 * constructor stores them in final fields.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTwentyQuestionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutTwentyQueScreen;
    /**
     * Set only through the subclass setter. No expression in the subclass reads it.
     */
    @Bindable
    public com.solnonex.xts.view.login.twentyQue.TwentyQueViewModel mTwentyQueView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewListQuestions;

    public FragmentTwentyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutTwentyQueScreen
        , androidx.recyclerview.widget.RecyclerView recyclerViewListQuestions
        ) {
        // The subclass passes a local field count of 0, since it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutTwentyQueScreen = coordinatorLayoutTwentyQueScreen;
        this.recyclerViewListQuestions = recyclerViewListQuestions;
    }
}
