/*
 * Declares the binding for a shareholder fundamentals item as twelve non-null view references.
 * Among them are four date TextViews, a particular label, the dropOpen and dropClose IconTextViews
 * and a RecyclerView for nested rows. The binding holds no view model or other variable, so it
 * only gives callers typed access to the views. The static inflate methods build it from
 * R.layout.item_share_holder_fundamental, and ItemShareHolderFundamentalBindingImpl fills the
 * fields.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class ItemShareHolderFundamentalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout CashFlowLayout;
    @NonNull
    public final LinearLayout LayoutParticularBalance;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final IconTextView dropClose;
    @NonNull
    public final LinearLayout dropLayout;
    @NonNull
    public final IconTextView dropOpen;
    @NonNull
    public final RecyclerView recyclerViewSubHolder;
    @NonNull
    public final TextView valueDate1Holder;
    @NonNull
    public final TextView valueDate2Holder;
    @NonNull
    public final TextView valueDate3Holder;
    @NonNull
    public final TextView valueDate4Holder;
    @NonNull
    public final TextView valueParticularHolder;

    /**
     * Each view argument is stored as given; ItemShareHolderFundamentalBindingImpl passes 0 for
     * _localFieldCount because nothing is observed.
     */
    public ItemShareHolderFundamentalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout CashFlowLayout, LinearLayout LayoutParticularBalance, ConstraintLayout constraintLayout9, IconTextView dropClose, LinearLayout dropLayout, IconTextView dropOpen, RecyclerView recyclerViewSubHolder, TextView valueDate1Holder, TextView valueDate2Holder, TextView valueDate3Holder, TextView valueDate4Holder, TextView valueParticularHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CashFlowLayout = CashFlowLayout;
        this.LayoutParticularBalance = LayoutParticularBalance;
        this.constraintLayout9 = constraintLayout9;
        this.dropClose = dropClose;
        this.dropLayout = dropLayout;
        this.dropOpen = dropOpen;
        this.recyclerViewSubHolder = recyclerViewSubHolder;
        this.valueDate1Holder = valueDate1Holder;
        this.valueDate2Holder = valueDate2Holder;
        this.valueDate3Holder = valueDate3Holder;
        this.valueDate4Holder = valueDate4Holder;
        this.valueParticularHolder = valueParticularHolder;
    }

    @NonNull
    public static ItemShareHolderFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareHolderFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the item_share_holder_fundamental layout; when
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_holder_fundamental, root, attachToRoot, component);
    }
}
