/*
 * Concrete binding for the complete order book layout, whose views carry no binding expressions.
 * It resolves six views by id, stores the view model without observing it, and executeBindings
 * only clears the dirty mask. Because of this, binding never changes what the views show.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentCompleteBookBindingImpl extends FragmentCompleteBookBinding  {

    /**
     * No included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id views fill slots 1 to 5, and the root SwipeRefreshLayout takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutCompleteBook, 1);
        sViewsWithIds.put(R.id.recycler_view_CompleteBook, 2);
        sViewsWithIds.put(R.id.noCompleteDataFound, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 4);
        sViewsWithIds.put(R.id.progressLoading, 5);
    }

    public FragmentCompleteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots matches indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCompleteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable is registered; the casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the lookup tag on the root swipe layout.
        this.screenSwipeLayoutCompleteBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used here; executeBindings clears it without reading it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the completeBookView variable id; other ids return false.
        if (21 == variableId) {
            setCompleteBookView((com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompleteBookView(com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel CompleteBookView) {
        // Only stores the view model, setting no dirty bit and requesting no rebind.
        this.mCompleteBookView = CompleteBookView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
