/*
 * Declares typed references to the views of an exchange message row (date, time, message, status
 * texts, a container and a vertical bar) together with the view model they display. Subclasses
 * receive the views through the constructor and implement setViewModel to store the model and
 * schedule a rebind. The inflate overloads create the binding from the item_exchange_message
 * layout, the short one using the default component.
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
import com.solnonex.xts.view.exchangeMessage.ExchangeItemViewModel;

public abstract class ItemExchangeMessageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View lblVerticalBar;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtExchangeMessage;

    @NonNull
    public final TextView txtMessageStatus;

    @NonNull
    public final TextView txtTime;

    /**
     * Holds the view model that setViewModel stores and that executeBindings in the subclass
     * reads.
     */
    public ExchangeItemViewModel mViewModel;

    /**
     * The TextView parameters share a type, so they must be passed in this order; a swap compiles
     * but binds text to the wrong view.
     */
    public ItemExchangeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout layout, View lblVerticalBar, TextView txtDate, TextView txtExchangeMessage,
                                         TextView txtMessageStatus, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.lblVerticalBar = lblVerticalBar;
        this.txtDate = txtDate;
        this.txtExchangeMessage = txtExchangeMessage;
        this.txtMessageStatus = txtMessageStatus;
        this.txtTime = txtTime;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind along with storing
     * the model.
     */
    public abstract void setViewModel(@Nullable ExchangeItemViewModel viewModel);

    @NonNull
    public static ItemExchangeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExchangeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeMessageBinding>inflateInternal(inflater, R.layout.item_exchange_message, root, attachToRoot, component);
    }
}
