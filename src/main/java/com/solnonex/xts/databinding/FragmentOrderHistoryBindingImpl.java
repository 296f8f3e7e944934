/*
 * Binds the order-history fragment layout to an OrderHistoryViewModel. The model's isLoading flag
 * drives the progress bar's visibility, and its order-history list reaches the recycler view
 * through a shared helper. The setter and two observable listeners mark bits in mDirtyFlags under
 * the instance lock and schedule a rebind. executeBindings takes and clears the bits and refreshes
 * only the views whose inputs changed. The bits are 0x1 for the loading flag, 0x2 for the list,
 * 0x4 for the model and 0x8 for a full refresh.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used: all three views carry binding tags, so mapBindings finds them by tag and
     * places them in slots 0 to 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 equals the number of tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for isLoading and 1 for the list; the casts must follow
        // the order of the parent constructor's parameters.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Every view here was found by tag, so each one has its lookup tag cleared.
        this.coordinatorLayoutOrderHistory.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerViewHistory.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both the 0xd and 0xe masks, so a full refresh recomputes both
                // views.
                mDirtyFlags = 0x8L;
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
        // 89 is the only accepted variable id; any other id returns false.
        if (89 == variableId) {
            setOrderHistoryView((com.solnonex.xts.view.order.history.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x4 so both observables are re-read and re-registered; it then
     * notifies id 89 and schedules a rebind. A null model is allowed.
     */
    public void setOrderHistoryView(@Nullable com.solnonex.xts.view.order.history.OrderHistoryViewModel OrderHistoryView) {
        this.mOrderHistoryView = OrderHistoryView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHistoryViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrderHistoryViewOrderHistoryObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.order.OrderHistory>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderHistoryViewIsLoading(androidx.databinding.ObservableBoolean OrderHistoryViewIsLoading, int fieldId) {
        // Field id 0, which ObservableBoolean reports on set, sets 0x1; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderHistoryViewOrderHistoryObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.order.OrderHistory> OrderHistoryViewOrderHistoryObservableList, int fieldId) {
        // List changes report field id 0 and set 0x2, so only the adapter step reruns for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under one lock, so a change during the pass schedules a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderHistoryViewIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.order.OrderHistory> orderHistoryViewOrderHistoryObservableList = null;
        boolean orderHistoryViewIsLoadingGet = false;
        com.solnonex.xts.view.order.history.OrderHistoryViewModel orderHistoryView = mOrderHistoryView;
        androidx.databinding.ObservableBoolean orderHistoryViewIsLoading = null;

        // 0xf covers all inputs; with no bit set, neither view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8|0x4|0x1; for a list-only change, dirtyFlags 0x2 & 0xd = 0, so the loading
            // flag is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (orderHistoryView != null) {
                    // read orderHistoryView.isLoading
                    orderHistoryViewIsLoading = orderHistoryView.isLoading();
                }
                // Points the slot-0 listener at the current flag; null unregisters any earlier
                // one.
                updateRegistration(0, orderHistoryViewIsLoading);


                if (orderHistoryViewIsLoading != null) {
                    // read orderHistoryView.isLoading.get()
                    orderHistoryViewIsLoadingGet = orderHistoryViewIsLoading.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(orderHistoryViewIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read orderHistoryView.isLoading.get() ? View.VISIBLE : View.GONE
                orderHistoryViewIsLoadingGetViewVISIBLEViewGONE = ((orderHistoryViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe = 0x8|0x4|0x2, so an isLoading change alone (0x1) leaves the list and the
            // adapter untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (orderHistoryView != null) {
                    // read orderHistoryView.OrderHistoryObservableList
                    orderHistoryViewOrderHistoryObservableList = orderHistoryView.getOrderHistoryObservableList();
                }
                // Tracks the current list in slot 1 so its item changes set 0x2; null removes an
                // earlier registration.
                updateRegistration(1, orderHistoryViewOrderHistoryObservableList);
            }
        }
        // A null model or flag leaves loading false, so the progress bar is set to GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressLoading.setVisibility(orderHistoryViewIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the recycler view and the current list, which may be null, to the helper on
            // each list change, model change or full refresh.
            com.solnonex.xts.utils.BindingUtils.addOrderHistoryItems(this.recyclerViewHistory, orderHistoryViewOrderHistoryObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHistoryView.isLoading
        flag 1 (0x2L): orderHistoryView.OrderHistoryObservableList
        flag 2 (0x4L): orderHistoryView
        flag 3 (0x8L): null
        flag 4 (0x10L): orderHistoryView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): orderHistoryView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
