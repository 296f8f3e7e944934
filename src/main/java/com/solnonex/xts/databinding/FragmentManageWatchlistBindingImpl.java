/*
 * Drives the manage-watchlist screen from a ManageWatchListViewModel: the model's observable group
 * list is pushed into the RecyclerView through BindingUtils.addManageItems, and its loading flag
 * switches the progress bar between VISIBLE and GONE. mDirtyFlags carries the shared state, with
 * 0x1 for a list change, 0x2 for a loading-flag change, 0x4 for a new model and 0x8 for a full
 * invalidate. Setters and change handlers only set bits; executeBindings snapshots them, re-reads
 * just the affected observables, moves their listeners and updates just the views whose bits were
 * set.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.data.local.db.entity.GroupDetails;
import com.solnonex.xts.utils.BindingUtils;
import com.solnonex.xts.view.marketWatch.manage.ManageWatchListViewModel;

public class FragmentManageWatchlistBindingImpl extends FragmentManageWatchlistBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public FragmentManageWatchlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentManageWatchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: slot 0 for the group list and slot 1 for the loading flag,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (ContentLoadingProgressBar) bindings[2]
            );
        this.coordinatorLayoutManageWatchlist.setTag(null);
        this.manageRecyclerView.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so a full invalidate refreshes both the
                // list and the progress bar.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setViewModel((ManageWatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ManageWatchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new model re-reads both observables and moves both
            // listeners onto the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelManageObservableList((ObservableList<GroupDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelManageObservableList(ObservableList<GroupDetails> ViewModelManageObservableList, int fieldId) {
        // Field id 0 is the whole-object change id the observable sends; returning true sets bit
        // 0x1 and lets the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
            // Snapshot and clear under the lock, so a change landing during this pass sets a fresh
            // bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<GroupDetails> viewModelManageObservableList = null;
        ManageWatchListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the loading flag flips, so dirtyFlags is 0x2; 0x2 & 0xd is 0, so the
            // list is neither re-read nor handed to addManageItems.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manageObservableList
                        viewModelManageObservableList = viewModel.getManageObservableList();
                    }
                    // With a null model the list stays null and the old slot-0 listener is
                    // dropped.
                    updateRegistration(0, viewModelManageObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);

                    boolean viewModelIsLoadingGet = false;
                    // A null model or null flag counts as not loading, so the progress bar ends up
                    // GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }

                    // 0x20 and 0x10 record which visibility branch was taken, in the local copy
                    // only; mDirtyFlags is untouched.
                    if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a list change, a new model or a full invalidate; the list passed may be
            // null.
            BindingUtils.addManageItems(this.manageRecyclerView, viewModelManageObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
