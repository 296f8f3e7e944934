/*
 * Keeps the events screen's progress bar shown while the view model's isLoading is true, and
 * hidden otherwise. With no id table, mapBindings fills a two-slot array: the root layout at 0 and
 * the progress bar at 1. Bits in mDirtyFlags record what changed: 0x1 for an isLoading
 * notification, 0x2 for a new view model and 0x4 for a full refresh. executeBindings consumes
 * these bits under the object lock.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.marketsTab.events.EventsViewModel;

public class FragmentEventsBindingImpl extends FragmentEventsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no view is looked up by id; both views are resolved without ids.
        sViewsWithIds = null;
    }

    public FragmentEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        this.coordinatorLayoutEvents.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass hides the spinner when no view model
        // is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the events view-model id is accepted; any other id returns false.
        if (33 == variableId) {
            setEventsView((EventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventsView(@Nullable EventsViewModel EventsView) {
        this.mEventsView = EventsView;
        synchronized(this) {
            // Records the new view model and requests a rebind, which re-reads isLoading and moves
            // the observer to the new object's flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEventsViewIsLoading(androidx.databinding.ObservableBoolean EventsViewIsLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id is ignored and returns false.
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
        // Reading and zeroing together under the lock keeps updates that arrive during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean eventsViewModelIsLoading = null;
        boolean eventsViewModelIsLoadingGet = false;
        com.solnonex.xts.view.marketsTab.events.EventsViewModel eventsView = mEventsView;
        int eventsViewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (eventsView != null) {
                    // read EventsView.isLoading
                    eventsViewModelIsLoading = eventsView.isLoading();
                }
                // Slot 0 follows the current isLoading object; a null view model removes the old
                // listener, so a discarded view model no longer triggers rebinds.
                updateRegistration(0, eventsViewModelIsLoading);


                if (eventsViewModelIsLoading != null) {
                    // read EventsView.isLoading.get()
                    eventsViewModelIsLoadingGet = eventsViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(eventsViewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read EventsView.isLoading.get() ? View.VISIBLE : View.GONE
                eventsViewModelIsLoadingViewVISIBLEViewGONE = ((eventsViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose isLoading holds false gives GONE; after set(true), flags
            // 0x1 pass the 0x7 mask and the bar turns VISIBLE.
            this.progressLoading.setVisibility(eventsViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
