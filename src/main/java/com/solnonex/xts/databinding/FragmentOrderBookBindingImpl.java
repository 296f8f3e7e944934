/*
 * Binds the order-book fragment layout to an OrderBookViewModel; only the model's isLoading flag
 * drives a view, namely the progress bar's visibility. Views are located by id or by tag and
 * passed to the parent's constructor. The model setter and the isLoading listener record what
 * changed as bits in mDirtyFlags under the instance lock, and each recorded change schedules a
 * rebind. executeBindings takes and clears the bits and sets the progress bar to VISIBLE or GONE.
 * The bits are 0x1 for the loading flag, 0x2 for the model and 0x4 for a full refresh.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

/**
 * Tracks one observable from the model, in local slot 0.
 */
public class FragmentOrderBookBindingImpl extends FragmentOrderBookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-based slots run from 2 to 16; slots 0 and 1, the swipe layout and the progress bar,
        // are found by their binding tags.
        sViewsWithIds.put(R.id.coordinatorLayoutOrderBook, 2);
        sViewsWithIds.put(R.id.selectAllLayout, 3);
        sViewsWithIds.put(R.id.chkSelectOrderBook, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.textSelectAll, 5);
        sViewsWithIds.put(R.id.btnCancelAll, 6);
        sViewsWithIds.put(R.id.searchLayoutOrderBook, 7);
        sViewsWithIds.put(R.id.iconSearch, 8);
        sViewsWithIds.put(R.id.autoCompleteSearchInstrument, 9);
        sViewsWithIds.put(R.id.icon_close_search, 10);
        sViewsWithIds.put(R.id.iconSortBy, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.cancelOrderLayout, 13);
        sViewsWithIds.put(R.id.fabCancel, 14);
        sViewsWithIds.put(R.id.noOrderDataFound, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 16);
    }

    public FragmentOrderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots, one more than the highest index 16 in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count. Each index cast must match the view at that slot, in
        // the parent constructor's parameter order; here the recycler view comes from id slot 12.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the two tag-found views, in slots 0 and 1, have their lookup tags cleared.
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutOrderBook.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, replacing the all-ones value the field
        // initializer set just before this body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x7 mask in executeBindings, so a full refresh
                // re-reads the loading flag.
                mDirtyFlags = 0x4L;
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
        // 87 is the only accepted variable id; any other id returns false and leaves the model
        // unchanged.
        if (87 == variableId) {
            setOrderBookView((com.solnonex.xts.view.order.orderBook.OrderBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x2, notifies id 87 and schedules a rebind; null is allowed and hides
     * the progress bar on the next pass.
     */
    public void setOrderBookView(@Nullable com.solnonex.xts.view.order.orderBook.OrderBookViewModel OrderBookView) {
        this.mOrderBookView = OrderBookView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, for isLoading, is the only slot registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBookViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderBookViewIsLoading(androidx.databinding.ObservableBoolean OrderBookViewIsLoading, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports on set; it marks 0x1
        // and returns true so the base class schedules a rebind.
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
        // Snapshots and clears under the lock, so changes made during this pass set fresh bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderBookViewIsLoadingGetViewVISIBLEViewGONE = 0;
        boolean orderBookViewIsLoadingGet = false;
        com.solnonex.xts.view.order.orderBook.OrderBookViewModel orderBookView = mOrderBookView;
        androidx.databinding.ObservableBoolean orderBookViewIsLoading = null;

        // 0x7 = 0x4|0x2|0x1 covers every input, so with only one bound value any dirty bit
        // re-reads the flag and updates the view. For example, 0x1 after a flag change gives 0x1 &
        // 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (orderBookView != null) {
                    // read orderBookView.isLoading
                    orderBookViewIsLoading = orderBookView.isLoading();
                }
                // Re-points the slot-0 listener at the current model's flag, or removes it when
                // there is no flag.
                updateRegistration(0, orderBookViewIsLoading);


                // A null model or flag leaves loading false, giving View.GONE.
                if (orderBookViewIsLoading != null) {
                    // read orderBookView.isLoading.get()
                    orderBookViewIsLoadingGet = orderBookViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderBookViewIsLoadingGet) {
                        // Recorded in the local copy only: 0x10 when loading, 0x8 when not.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderBookView.isLoading.get() ? View.VISIBLE : View.GONE
                orderBookViewIsLoadingGetViewVISIBLEViewGONE = ((orderBookViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applies VISIBLE while loading and GONE otherwise; the swipe layout and recycler view
            // receive no values from this binding.
            this.progressLoading.setVisibility(orderBookViewIsLoadingGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBookView.isLoading
        flag 1 (0x2L): orderBookView
        flag 2 (0x4L): null
        flag 3 (0x8L): orderBookView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderBookView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
