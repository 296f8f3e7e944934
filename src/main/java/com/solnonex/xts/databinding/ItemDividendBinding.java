/*
 * Holds typed references to the dividend row's views, a container and four value texts, and
 * provides the inflate entry points for the item_dividend layout. Both inflate overloads go
 * through inflateInternal; the three-argument form supplies the default binding component.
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

public abstract class ItemDividendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dividendContainer;

    @NonNull
    public final TextView valDividendDate;

    @NonNull
    public final TextView valDividendPer;

    @NonNull
    public final TextView valInterim;

    @NonNull
    public final TextView valRecordDate;

    /**
     * Only stores the references it receives; callers must pass the views in this parameter order,
     * because the four TextView parameters share a type and a swapped pair would still compile.
     */
    public ItemDividendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout dividendContainer, TextView valDividendDate, TextView valDividendPer,
                                  TextView valInterim, TextView valRecordDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividendContainer = dividendContainer;
        this.valDividendDate = valDividendDate;
        this.valDividendPer = valDividendPer;
        this.valInterim = valInterim;
        this.valRecordDate = valRecordDate;
    }

    @NonNull
    public static ItemDividendBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply its own binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ItemDividendBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDividendBinding>inflateInternal(inflater, R.layout.item_dividend, root, attachToRoot, component);
    }
}
