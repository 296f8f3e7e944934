/*
 * Declares typed references to the views of a fund history detail row: amount, bank name, time,
 * and transaction id, mode and status texts, plus a header, a container and three inner layouts.
 * It also holds the GroupData entry that the row represents. The constructor only stores what it
 * is given, and the inflate overloads build the binding from the item_fund_history_detail layout,
 * the short form using the default component.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public abstract class ItemFundHistoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView transactionIdValue;

    @NonNull
    public final TextView transactionModeValue;

    @NonNull
    public final TextView transactionStatusValue;

    /**
     * Public field for the GroupData entry shown in this row; this class declares no setter for
     * it.
     */
    public AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * Parameters must arrive in exactly this order: five of them are ConstraintLayouts and six are
     * TextViews, so swapping two views of the same type still compiles and binds each reference to
     * the wrong view.
     */
    public ItemFundHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView amountValue, TextView bankName, ConstraintLayout container,
                                           ConstraintLayout headerView, ConstraintLayout layout1, ConstraintLayout layout2,
                                           ConstraintLayout layout3, TextView timeText, TextView transactionIdValue,
                                           TextView transactionModeValue, TextView transactionStatusValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountValue = amountValue;
        this.bankName = bankName;
        this.container = container;
        this.headerView = headerView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.timeText = timeText;
        this.transactionIdValue = transactionIdValue;
        this.transactionModeValue = transactionModeValue;
        this.transactionStatusValue = transactionStatusValue;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ItemFundHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFundHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ItemFundHistoryDetailBinding>inflateInternal(inflater, R.layout.item_fund_history_detail, root, attachToRoot, component);
    }
}
