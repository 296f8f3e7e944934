/*
 * Holds the ImpLinks layout's views as final fields, each set once by the constructor: a
 * CoordinatorLayout, a RecyclerView and a plain View named poweredBy. It also holds mImpLinksView,
 * an ImpLinksViewModel reference.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentImpLinksBinding extends androidx.databinding.ViewDataBinding {

    public com.solnonex.xts.view.impLinks.ImpLinksViewModel mImpLinksView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutImpLinks;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView impLinksRecyclerView;
    @NonNull
    public final android.view.View poweredBy;
    /**
     * Forwards the binding component, the root view and the observed-field count to
     * ViewDataBinding before storing the three views.
     */
    public FragmentImpLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutImpLinks
        , androidx.recyclerview.widget.RecyclerView impLinksRecyclerView
        , android.view.View poweredBy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutImpLinks = coordinatorLayoutImpLinks;
        this.impLinksRecyclerView = impLinksRecyclerView;
        this.poweredBy = poweredBy;
    }
}
