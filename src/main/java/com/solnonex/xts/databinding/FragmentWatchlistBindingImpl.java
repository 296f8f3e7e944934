/*
 * Binds the watchlist layout without any expressions: it resolves the seven views, clears the tags
 * of two of them, and runs a rebind cycle that only resets mDirtyFlags. Setting the
 * WatchListViewModel just stores it, so no view in this binding reacts to the model.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentWatchlistBindingImpl extends FragmentWatchlistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 come from view ids; slot 0 (the coordinator root) and slot 1 (the
        // ConstraintLayout) have no entry here, and they are the two views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.recyclerViewLayout, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.addGroupViewLayout, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerGridView, 5);
        sViewsWithIds.put(R.id.recyclerHeatMapView, 6);
    }

    public FragmentWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.WatchListParent.setTag(null);
        this.coordinatorWatchlistLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit this binding uses, and schedules a rebind whose only
                // effect is to clear that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 136 is accepted; any other id returns false and changes nothing.
        if (136 == variableId) {
            setWatchlistView((com.solnonex.xts.view.marketWatch.WatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchlistView(@Nullable com.solnonex.xts.view.marketWatch.WatchListViewModel WatchlistView) {
        // Stores the model only, with no dirty bit and no rebind, because executeBindings reads
        // nothing from it.
        this.mWatchlistView = WatchlistView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what lets hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
