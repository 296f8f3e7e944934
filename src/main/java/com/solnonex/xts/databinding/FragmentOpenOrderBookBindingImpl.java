/*
 * Binds the open-order-book layout to an OpenOrderBookViewModel and keeps one view, the progress
 * bar, in step with the model's isLoading flag. Setting the model, a change of the observed
 * ObservableBoolean, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-registers the
 * observable and sets the bar VISIBLE or GONE. mDirtyFlags is the only state shared between the
 * callers and that pass, so every access to it is synchronized on this.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookViewModel;

public class FragmentOpenOrderBookBindingImpl extends FragmentOpenOrderBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (the swipe layout root) and
        // 1 (the progress bar) are not listed, so mapBindings finds them by tag, and the array is
        // sized 6 to hold slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutOpenOrderBook, 2);
        sViewsWithIds.put(R.id.recycler_view_spread, 3);
        sViewsWithIds.put(R.id.noOpenOrderDataFound, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 5);
    }

    // 0x1: isLoading changed, 0x2: view model set, 0x4: rebind all
    public long mDirtyFlags = -1L;

    public FragmentOpenOrderBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOpenOrderBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, since only slot 0, the isLoading
        // observable, is ever registered. Each view is cast from a fixed slot, so these indexes
        // must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutOpenOrderBook.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the progress bar even if
        // no model is ever supplied; with no model the bar ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true before the constructor's invalidateAll, because the field starts
            // at -1 with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 is the only variable this binding accepts; any other id changes nothing and
        // returns false. A value of the wrong class fails the cast with ClassCastException.
        if (83 == variableId) {
            setOpenOrderBookView((OpenOrderBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenOrderBookView(@Nullable OpenOrderBookViewModel OpenOrderBookView) {
        this.mOpenOrderBookView = OpenOrderBookView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenOrderBookViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOpenOrderBookViewIsLoading(androidx.databinding.ObservableBoolean OpenOrderBookViewIsLoading, int fieldId) {
        // An ObservableBoolean reports a new value with field id 0; any other id is ignored and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean openOrderBookViewIsLoading = null;
        int openOrderBookViewIsLoadingViewVISIBLEViewGONE = 0;
        BaseViewModel openOrderBookView = mOpenOrderBookView;
        boolean openOrderBookViewIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (openOrderBookView != null) {
                    // read openOrderBookView.isLoading()
                    openOrderBookViewIsLoading = openOrderBookView.isLoading();
                }
                // Moves the slot-0 listener to the current model's observable. Passing null drops
                // the old registration, so a replaced model's flag no longer triggers rebinds.
                updateRegistration(0, openOrderBookViewIsLoading);


                if (openOrderBookViewIsLoading != null) {
                    // read openOrderBookView.isLoading().get()
                    openOrderBookViewIsLoadingGet = openOrderBookViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(openOrderBookViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read openOrderBookView.isLoading().get() ? View.VISIBLE : View.GONE
                openOrderBookViewIsLoadingViewVISIBLEViewGONE = ((openOrderBookViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any of the three dirty bits leads here. For example, a model whose isLoading is true
        // gives VISIBLE, while false, a null observable or a null model leaves the local false and
        // gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(openOrderBookViewIsLoadingViewVISIBLEViewGONE);
        }
    }
}
