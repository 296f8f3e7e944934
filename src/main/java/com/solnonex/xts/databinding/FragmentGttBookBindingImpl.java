/*
 * Binds the GTT book layout to a GTTBookViewModel in the same way as the future-calculator
 * binding. Views are looked up once into FragmentGttBookBinding's fields, and the progress bar is
 * shown while the view model's isLoading is true and hidden otherwise. Calling
 * setGttListViewModel, or a change of isLoading, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings consumes the bits to reapply visibility. Bit 0x1 marks an isLoading change, 0x2
 * a new view model and 0x4 a full invalidation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.solnonex.xts.R;
import com.solnonex.xts.view.order.gtt.GTTBookViewModel;

public class FragmentGttBookBindingImpl extends FragmentGttBookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from ids; slot 0 (the coordinator root) and slot 1 (the progress bar) are
     * found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.block, 2);
        sViewsWithIds.put(R.id.headerDayNet, 3);
        // Ids from com.solnonex.R are mixed with ids from com.solnonex.xts.R. Each
        // one must match the id used in the layout, or that field is left null.
        sViewsWithIds.put(com.solnonex.R.id.buttonGTTOrder, 4);
        sViewsWithIds.put(com.solnonex.R.id.screenSwipeLayoutGTTBook, 5);
        sViewsWithIds.put(com.solnonex.R.id.recyclerView, 6);
        sViewsWithIds.put(com.solnonex.R.id.noGTTDataFound, 7);
    }

    public FragmentGttBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentGttBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base-class constructor's parameters; for example, slot 4
        // is the order button and slot 5 the swipe layout. A mismatched view class throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.coordinatorLayoutGTTBook.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Runs the first rebind with no view model, so the progress bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask checked in executeBindings, so on its own it forces
                // every value to be recomputed.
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
        // Only this variable id is accepted; any other id returns false.
        if (41 == variableId) {
            setGttListViewModel((GTTBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGttListViewModel(@Nullable GTTBookViewModel GttListViewModel) {
        this.mGttListViewModel = GttListViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read isLoading from the new view model and
            // re-register the listener on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGttListViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGttListViewModelIsLoading(ObservableBoolean GttListViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a value change as field id 0; that case sets bit 0x1 and
        // returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Setting the flags to zero under the lock lets a change that arrives mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean javaLangObjectNullGttListViewModelIsLoading = null;
        int gttListViewModelIsLoadingViewGONEViewVISIBLE = 0;
        com.solnonex.xts.view.order.gtt.GTTBookViewModel gttListViewModel = mGttListViewModel;
        boolean gttListViewModelIsLoadingJavaLangObjectNullBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (gttListViewModel != null) {
                    // read gttListViewModel.isLoading
                    javaLangObjectNullGttListViewModelIsLoading = gttListViewModel.isLoading();
                }
                // Attaches the listener for local field 0 to the current isLoading, or removes it
                // when the view model or its flag is null.
                updateRegistration(0, javaLangObjectNullGttListViewModelIsLoading);


                // With no observable the flag stays false, which maps to GONE.
                if (javaLangObjectNullGttListViewModelIsLoading != null) {
                    // read gttListViewModel.isLoading.get()
                    gttListViewModelIsLoadingJavaLangObjectNullBoolean = javaLangObjectNullGttListViewModelIsLoading.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (gttListViewModelIsLoadingJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read gttListViewModelIsLoadingViewGONEViewVISIBLE = (gttListViewModelIsLoading) ? (View.VISIBLE) : (View.GONE)
                gttListViewModelIsLoadingViewGONEViewVISIBLE = ((gttListViewModelIsLoadingJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading set to true sets bit 0x1, so this pass reads true and shows the
            // bar with VISIBLE.
            this.progressLoading.setVisibility(gttListViewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
