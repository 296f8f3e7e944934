/*
 * Binds the SIP order book layout to a SipOrderBookViewModel with two observed inputs. The
 * isLoading ObservableBoolean drives progressLoading's visibility, and the order ObservableList is
 * pushed into recyclerViewSIPOrder. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings swaps the flags out under the lock and applies separate masks,
 * so a list change refreshes only the list and a loading change only the loader. A new view model
 * or invalidateAll refreshes both.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentSipOrderBookBindingImpl extends FragmentSipOrderBookBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 16 come from these ids. Slots 0, 1 and 2 (the root coordinator,
     * recyclerViewSIPOrder and progressLoading) are bound views found by their layout tags. Each
     * number must match the index the three-argument constructor casts for that view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout1, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout2, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtFrequency, 7);
        sViewsWithIds.put(R.id.txtEndDate, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout3, 9);
        sViewsWithIds.put(R.id.txtAction, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtAmtQty, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.div_05, 12);
        sViewsWithIds.put(R.id.swipeSipOrderBookLayout, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.card_view, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.noExchangeDataFound, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }

    public FragmentSipOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indexes 0 to 16, the highest used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentSipOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the isLoading flag and id 1 the order list, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the three bound views; setRootTag then attaches this binding
        // to the root view.
        this.coordinatorSipOrderBook.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerViewSIPOrder.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value from the field initializer with invalidate-all bit
        // 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings uses, 0xd and 0xe, so the next pass binds
                // both the loader and the list.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 120 sets the view model; any other id returns false.
        if (120 == variableId) {
            setSipOrderBookView((com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSipOrderBookView(com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookViewModel SipOrderBookView) {
        this.mSipOrderBookView = SipOrderBookView;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads both the flag and the list
            // and moves the listeners to the new observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for isLoading, 1 for the list. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSipOrderBookViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSipOrderBookViewSipOrderBookObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.order.SIPOrderDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSipOrderBookViewIsLoading(androidx.databinding.ObservableBoolean SipOrderBookViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSipOrderBookViewSipOrderBookObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.order.SIPOrderDetail> SipOrderBookViewSipOrderBookObservableList, int fieldId) {
        // A fieldId of 0 sets bit 0x2, which only the 0xe mask includes, so the list is rebound
        // without touching the progress bar.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sipOrderBookViewIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookViewModel sipOrderBookView = mSipOrderBookView;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.order.SIPOrderDetail> sipOrderBookViewSipOrderBookObservableList = null;
        androidx.databinding.ObservableBoolean sipOrderBookViewIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isLoading (0x1), the view model (0x4) and invalidate-all (0x8); a list-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (sipOrderBookView != null) {
                    // read sipOrderBookView.isLoading
                    sipOrderBookViewIsLoading = sipOrderBookView.isLoading();
                }
                updateRegistration(0, sipOrderBookViewIsLoading);


                // Defaults to false, so a null view model or null flag yields GONE.
                boolean sipOrderBookViewIsLoadingGet = false;
                if (sipOrderBookViewIsLoading != null) {
                    // read sipOrderBookView.isLoading.get()
                    sipOrderBookViewIsLoadingGet = sipOrderBookViewIsLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(sipOrderBookViewIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read sipOrderBookView.isLoading.get() ? View.VISIBLE : View.GONE
                sipOrderBookViewIsLoadingViewVISIBLEViewGONE = ((sipOrderBookViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xe is the list (0x2), the view model and invalidate-all. Example: adding an item sets
        // only 0x2, and 0x2 & 0xd is 0, so the loader is left alone while this block and the list
        // call below run.
        if ((dirtyFlags & 0xeL) != 0) {



                if (sipOrderBookView != null) {
                    // read sipOrderBookView.getSipOrderBookObservableList()
                    sipOrderBookViewSipOrderBookObservableList = sipOrderBookView.getSipOrderBookObservableList();
                }
                // Moves listener slot 1 onto the current list, or drops it when the list is null,
                // so later list mutations reach onFieldChange.
                updateRegistration(1, sipOrderBookViewSipOrderBookObservableList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressLoading.setVisibility(sipOrderBookViewIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list argument is null when no view model is set.
            com.solnonex.xts.utils.BindingUtils.addSipOrderBookItems(this.recyclerViewSIPOrder, sipOrderBookViewSipOrderBookObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sipOrderBookView.isLoading
        flag 1 (0x2L): sipOrderBookView.sipOrderBookObservableList
        flag 2 (0x4L): sipOrderBookView
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): sipOrderBookView.isLoading.get() false branch
        flag 5 (0x20L): sipOrderBookView.isLoading.get() true branch
    flag mapping end*/
}
