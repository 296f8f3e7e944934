/*
 * Binds the logs layout to its view model. Two observables drive the views: the log string list
 * fills the recycler view, and the loading flag sets the progress bar's visibility. Setting the
 * model, or a change in either observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits and uses separate masks to re-read only the affected
 * parts, so a loading change does not resend the list and a list change does not touch the
 * progress bar.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.view.order.logs.LogsViewModel;

 public class FragmentLogsBindingImpl extends FragmentLogsBinding  {

 
     @Nullable
     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Slots 0 to 2 are absent here: the swipe layout root, the recycler view and the progress bar
      * are found by their tags, which the constructor then clears.
      */
     @Nullable
     public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
     static {
         sViewsWithIds.put(com.solnonex.R.id.coordinatorLayoutLogs, 3);
         sViewsWithIds.put(com.solnonex.xts.R.id.cost_main, 4);
         sViewsWithIds.put(com.solnonex.xts.R.id.headerLogs, 5);
         sViewsWithIds.put(com.solnonex.R.id.spinner_logs, 6);
         sViewsWithIds.put(com.solnonex.xts.R.id.noLogsDataFound, 7);
         sViewsWithIds.put(com.solnonex.R.id.progressBar, 8);
     }

    public FragmentLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field 0 for the log list and local field 1 for the loading flag,
        // matching the indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.progressLoading.setTag(null);
        this.recyclerViewLogs.setTag(null);
        this.swipeLogsLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three mapped flags and falls inside both 0xd and 0xe, so on
                // its own it forces both the list branch and the loading branch.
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
        // Only variable id 64 is accepted; any other id returns false. A non-null value of another
        // type throws ClassCastException.
        if (64 == variableId) {
            setLogsView((LogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogsView(@Nullable LogsViewModel LogsView) {
        this.mLogsView = LogsView;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the model re-reads the list and the loading flag
            // from it and moves both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the log list and local field 1 the loading flag; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLogsViewLogsObservableList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLogsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLogsViewLogsObservableList(androidx.databinding.ObservableList<java.lang.String> LogsViewLogsObservableList, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLogsViewIsLoading(androidx.databinding.ObservableBoolean LogsViewIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x2, which falls in the 0xe mask alone.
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
        // Copies and zeroes the flags under the lock, so changes that arrive mid-pass set new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxLogsViewIsLoadingViewGON = 0;
        androidx.databinding.ObservableList<java.lang.String> logsViewLogsObservableList = null;
        boolean logsViewIsLoadingGet = false;
        androidx.databinding.ObservableBoolean logsViewIsLoading = null;
        com.solnonex.xts.view.order.logs.LogsViewModel logsView = mLogsView;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd holds the list bit, the model bit and the full-invalidation bit, and leaves out
            // the loading bit 0x2. Example: flags of 0x2 give 0x2 & 0xd = 0, so the list is
            // neither re-read nor re-sent.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (logsView != null) {
                        // read logsView.getLogsObservableList()
                        logsViewLogsObservableList = logsView.getLogsObservableList();
                    }
                    // Registers even a null list, which detaches the listener from the previous
                    // list when the model has gone or changed.
                    updateRegistration(0, logsViewLogsObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (logsView != null) {
                        // read logsView.isLoading()
                        logsViewIsLoading = logsView.isLoading();
                    }
                updateRegistration(1, logsViewIsLoading);


                    if (logsViewIsLoading != null) {
                        // read logsView.isLoading().get()
                        logsViewIsLoadingGet = logsViewIsLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(logsViewIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // A null model or a false flag gives View.GONE; true gives View.VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxLogsViewIsLoadingViewGON = ((logsViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLogsViewIsLoadingViewGON);
        }
        // Example: flags of 0x1 give 0x1 & 0xe = 0, so only this branch runs and the progress bar
        // is untouched. The list passed here may be null when no model is set.
        if ((dirtyFlags & 0xdL) != 0) {

            com.solnonex.xts.utils.BindingUtils.addLogsItems(this.recyclerViewLogs, logsViewLogsObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logsView.logsObservableList
        flag 1 (0x2L): logsView.isLoading
        flag 2 (0x4L): logsView
    flag mapping end*/
}
