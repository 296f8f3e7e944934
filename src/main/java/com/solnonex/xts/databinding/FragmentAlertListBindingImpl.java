/*
 * Binds the alert list layout so that recyclerView receives the view model's alert list through
 * BindingUtils.addFItems. The constructors map five views and trigger a first rebind. Setting the
 * view model, or a change to the observed list, sets a bit in mDirtyFlags. executeBindings then
 * reads and clears those bits and passes the current list, or null, to addFItems. Bit 0x1 means
 * the list changed, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentAlertListBindingImpl extends FragmentAlertListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 4; the root (slot 0) and recyclerView (slot 1) are filled from
        // binding tags.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.noDataAvailable, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 4);
    }

    public FragmentAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the alert ObservableList.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the binding tags on the two tag-mapped views after mapping.
        this.coordinatorAlertListLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass always runs.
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
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setAlertListViewModel((com.solnonex.xts.view.alert.alertList.AlertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertListViewModel(@Nullable com.solnonex.xts.view.alert.alertList.AlertListViewModel AlertListViewModel) {
        this.mAlertListViewModel = AlertListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableList registered in executeBindings.
                return onChangeAlertListViewModelAlertObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.alert.AlertDetails>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlertListViewModelAlertObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.alert.AlertDetails> AlertListViewModelAlertObservableList, int fieldId) {
        // List change callbacks arrive with the catch-all id, so any change to the list sets 0x1
        // and asks for a rebind.
        if (fieldId == com.solnonex.xts.BR._all) {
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
        // Snapshot and clear under the lock; bits set during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.alert.alertList.AlertListViewModel alertListViewModel = mAlertListViewModel;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.alert.AlertDetails> alertListViewModelAlertObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (alertListViewModel != null) {
                    // read alertListViewModel.alertObservableList
                    alertListViewModelAlertObservableList = alertListViewModel.getAlertObservableList();
                }
                // Registering null drops the listener on a previous list, so a replaced or null
                // view model stops causing rebinds.
                updateRegistration(0, alertListViewModelAlertObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a new view model sets 0x2 and its list is passed on here; with a null view
            // model, addFItems receives null.
            com.solnonex.xts.utils.BindingUtils.addFItems(this.recyclerView, alertListViewModelAlertObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
