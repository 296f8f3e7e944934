/*
 * Holds the views of the market data keys layout, namely the root CoordinatorLayout, a
 * RecyclerView, a ConstraintLayout, an ImageView and a TextView, together with the
 * MarketDataKeysViewModel bound to it. The constructor stores each view once and forwards the
 * component, root and observable count to ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysViewModel;

public abstract class FragmentMarketDataKeysBinding extends ViewDataBinding {


    public final CoordinatorLayout coordinatorLayoutApiKeys;
    public final ImageView iconAddScriptDelele;
    public final TextView lblAddScriptMsg;
    public final RecyclerView marketDataKeysRecyclerView;
    public final ConstraintLayout noKeysLayout;

    public MarketDataKeysViewModel mMarketDataKeysView;

    /**
     * Views are assigned by parameter position, so callers must pass them in this order, which
     * differs from their slot order in the id table of the implementing class.
     */
    public FragmentMarketDataKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayoutApiKeys,
        ImageView iconAddScriptDelele,
        TextView lblAddScriptMsg,
        RecyclerView marketDataKeysRecyclerView,
        ConstraintLayout noKeysLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutApiKeys = coordinatorLayoutApiKeys;
        this.iconAddScriptDelele = iconAddScriptDelele;
        this.lblAddScriptMsg = lblAddScriptMsg;
        this.marketDataKeysRecyclerView = marketDataKeysRecyclerView;
        this.noKeysLayout = noKeysLayout;
    }
}
