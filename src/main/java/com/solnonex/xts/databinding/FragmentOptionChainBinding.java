/*
 * Declares typed references to every view of the option chain screen, plus a slot for its
 * OptionChainViewModel, as the base that a binding subclass fills from the inflated layout. The
 * constructor forwards the binding component, the root and the observed-field count to
 * ViewDataBinding, then stores each view. Nothing in this type reads, changes or listens to a
 * view.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel;

public abstract class FragmentOptionChainBinding extends ViewDataBinding {
    /**
     * block0 to block5 and blocks are all ConstraintLayouts, so a subclass that passed them in the
     * wrong order would still compile.
     */
    @NonNull
    public final ConstraintLayout block0;
    @NonNull
    public final ConstraintLayout block1;
    @NonNull
    public final ConstraintLayout block2;
    @NonNull
    public final ConstraintLayout block3;
    @NonNull
    public final ConstraintLayout block4;
    @NonNull
    public final ConstraintLayout block5;
    @NonNull
    public final ConstraintLayout blocks;
    @NonNull
    public final CoordinatorLayout coordinatorLayoutOptionChain;
    @NonNull
    public final FloatingActionButton fabPayOff;
    @NonNull
    public final LinearLayout linear;
    /**
     * percentageDecrement and percentageIncrement are plain TextViews, while txtPercentage is the
     * only EditText among these views.
     */
    @NonNull
    public final TextView percentageDecrement;
    @NonNull
    public final TextView percentageIncrement;
    @NonNull
    public final ContentLoadingProgressBar progressLoading;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The SwipeRefreshLayout and the RecyclerView are held as separate fields, so each can be
     * reached without a lookup.
     */
    @NonNull
    public final SwipeRefreshLayout screenSwipeLayoutOptionChain;
    @NonNull
    public final Spinner spinnerOptionChain;
    @NonNull
    public final TextView txtCall;
    @NonNull
    public final TextView txtChangeHigh;
    @NonNull
    public final TextView txtChangeLow;
    @NonNull
    public final TextView txtLTPHigh;
    @NonNull
    public final TextView txtLTPLow;
    @NonNull
    public final TextView txtOpenInterestCL;
    @NonNull
    public final TextView txtOpenInterestPL;
    @NonNull
    public final EditText txtPercentage;
    @NonNull
    public final TextView txtPut;
    @NonNull
    public final TextView txtStrike;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Public and non-final, and null until a subclass assigns a model.
     */
    public OptionChainViewModel mOptionChainView;
    /**
     * Parameters follow the field order, which is alphabetical by name. A subclass must keep that
     * order, because many views share the TextView or ConstraintLayout type and a swap would go
     * unnoticed by the compiler.
     */
    public FragmentOptionChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout block0, ConstraintLayout block1, ConstraintLayout block2,
        ConstraintLayout block3, ConstraintLayout block4, ConstraintLayout block5,
        ConstraintLayout blocks, CoordinatorLayout coordinatorLayoutOptionChain,
        FloatingActionButton fabPayOff, LinearLayout linear, TextView percentageDecrement,
        TextView percentageIncrement, ContentLoadingProgressBar progressLoading,
        RecyclerView recyclerView, SwipeRefreshLayout screenSwipeLayoutOptionChain,
        Spinner spinnerOptionChain, TextView txtCall, TextView txtChangeHigh,
        TextView txtChangeLow, TextView txtLTPHigh, TextView txtLTPLow, TextView txtOpenInterestCL,
        TextView txtOpenInterestPL, EditText txtPercentage, TextView txtPut, TextView txtStrike,
        View view3, View view4) {
        // _localFieldCount sets how many observables the base class can register for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.block0 = block0;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.blocks = blocks;
        this.coordinatorLayoutOptionChain = coordinatorLayoutOptionChain;
        this.fabPayOff = fabPayOff;
        this.linear = linear;
        this.percentageDecrement = percentageDecrement;
        this.percentageIncrement = percentageIncrement;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.screenSwipeLayoutOptionChain = screenSwipeLayoutOptionChain;
        this.spinnerOptionChain = spinnerOptionChain;
        this.txtCall = txtCall;
        this.txtChangeHigh = txtChangeHigh;
        this.txtChangeLow = txtChangeLow;
        this.txtLTPHigh = txtLTPHigh;
        this.txtLTPLow = txtLTPLow;
        this.txtOpenInterestCL = txtOpenInterestCL;
        this.txtOpenInterestPL = txtOpenInterestPL;
        this.txtPercentage = txtPercentage;
        this.txtPut = txtPut;
        this.txtStrike = txtStrike;
        this.view3 = view3;
        this.view4 = view4;
    }
}
