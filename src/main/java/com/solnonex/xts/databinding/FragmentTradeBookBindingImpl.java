/*
 * Binds the trade book layout to a TradeBookViewModel. Its only expression shows progressLoading
 * while the model's isLoading flag is true and hides it otherwise. The constructor maps eleven
 * view slots, with the SwipeRefreshLayout as root. Setting the model, a change to isLoading or a
 * full invalidation each set a bit in mDirtyFlags (0x2, 0x1 and 0x4). executeBindings then drains
 * the bits under the lock, re-registers the observable and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentTradeBookBindingImpl extends FragmentTradeBookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 2 to 10 are mapped by id. Slot 0 is the SwipeRefreshLayout root and slot 1 is
        // progressLoading, and both are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutTradeBook, 2);
        sViewsWithIds.put(R.id.searchLayoutTradeBook, 3);
        sViewsWithIds.put(R.id.iconSearch, 4);
        sViewsWithIds.put(R.id.autoCompleteSearchInstrument, 5);
        sViewsWithIds.put(R.id.icon_close_search, 6);
        sViewsWithIds.put(R.id.iconSortBy, 7);
        sViewsWithIds.put(R.id.recycler_view_TradeBook, 8);
        sViewsWithIds.put(R.id.noTradeDataFound, 9);
        // This id is read from com.solnonex.xts.R while the others come from com.solnonex.R; both
        // are plain int ids in the same map.
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 10);
    }

    public FragmentTradeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root, progressLoading and the nine id-mapped views, up to index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentTradeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is reserved for isLoading. bindings[0] is the swipe layout and
        // bindings[2] the coordinator layout, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Removes the tags that identified these two views for mapBindings.
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutTradeBook.setTag(null);
        setRootTag(root);
        // Ensures that the progress visibility is computed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the mask 0x7 in executeBindings, so any bits set earlier can
                // be overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 127 is the model. Other ids return false, and a wrongly typed value fails at
        // the cast.
        if (127 == variableId) {
            setTradeBookView((com.solnonex.xts.view.order.tradeBook.TradeBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradeBookView(@Nullable com.solnonex.xts.view.order.tradeBook.TradeBookViewModel TradeBookView) {
        // A null model is accepted and results in the progress view being hidden.
        this.mTradeBookView = TradeBookView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 127 and then schedules the rebind that handles bit 0x2.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings; no
                // other slot exists.
                return onChangeTradeBookViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTradeBookViewIsLoading(androidx.databinding.ObservableBoolean TradeBookViewIsLoading, int fieldId) {
        // A whole-value change (field id 0) sets bit 0x1. Returning true asks the base class to
        // rebind.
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
        // Swapping the flags to zero under the lock keeps concurrent changes for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean TradeBookViewIsLoading = null;
        int TradeBookViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0 = 0;
        boolean TradeBookViewIsLoadingGet = false;
        com.solnonex.xts.view.order.tradeBook.TradeBookViewModel TradeBookView = mTradeBookView;

        if ((dirtyFlags & 0x7L) != 0) {

                if (TradeBookView != null) {
                    // read TradeBookView.isLoading()
                    TradeBookViewIsLoading = TradeBookView.isLoading();
                }
                // Re-targets observer slot 0 at the current model's isLoading, so a replaced
                // model's flag no longer triggers rebinds here.
                updateRegistration(0, TradeBookViewIsLoading);

                if (TradeBookViewIsLoading != null) {
                    // read TradeBookView.isLoading().get()
                    TradeBookViewIsLoadingGet = TradeBookViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(TradeBookViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TradeBookView.isLoading().get() ? View.VISIBLE : View.GONE
                TradeBookViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0 = ((TradeBookViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading true gives VISIBLE; false, or a missing model or observable, gives
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(TradeBookViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
