/*
 * Keeps the manage-indices views in step with an IndianIndicesViewModel. progressLoading shows
 * while the model's isLoading is true, and the model's manageObservableList is passed to the
 * RecyclerView through BindingUtils.addManageIndicesItems. Its listener slots are the reverse of
 * the detail binding: slot 0 and bit 0x1 belong to isLoading, and slot 1 and bit 0x2 belong to the
 * list. Setters and observable callbacks only set bits and schedule a rebind. executeBindings
 * clears the bits under the lock and updates just the views whose masks match.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentIndicesManageBindingImpl extends FragmentIndicesManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are found by id; slots 0 to 2 are located by binding tags, and six
        // slots are allocated in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerIndices, 3);
        sViewsWithIds.put(R.id.exchangeSpinner, 4);
        sViewsWithIds.put(R.id.layoutinclude, 5);
    }

    public FragmentIndicesManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentIndicesManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Listener slot 0 watches isLoading and slot 1 the list; each cast must match the view
        // type at its slot.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the binding tags mapBindings used to find these three views before the root is
        // tagged for this binding.
        this.coordinatorLayoutManageIndices.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerViewListIndices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so invalidateAll refreshes the progress bar
                // and the list together.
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
        // Only id 67 is accepted; any other id returns false and leaves the binding unchanged.
        if (67 == variableId) {
            setManageIndicesView((com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManageIndicesView(@Nullable com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel ManageIndicesView) {
        this.mManageIndicesView = ManageIndicesView;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new or null view model rereads isLoading and the list
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls below, or the casts fail.
        switch (localFieldId) {
            case 0 :
                return onChangeManageIndicesViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeManageIndicesViewManageObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeManageIndicesViewIsLoading(androidx.databinding.ObservableBoolean ManageIndicesViewIsLoading, int fieldId) {
        // Only whole-value changes (fieldId 0) set bit 0x1, which redraws just the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeManageIndicesViewManageObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> ManageIndicesViewManageObservableList, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a list change reaches addManageIndicesItems without
        // touching the progress bar.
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
        // Taking and zeroing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indianIndicesViewIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel manageIndicesView = mManageIndicesView;
        androidx.databinding.ObservableBoolean indianIndicesViewIsLoading = null;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> indianIndicesViewManageObservableList = null;
        boolean indianIndicesViewIsLoadingGetViewGONE = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (manageIndicesView != null) {
                        // read ManageIndicesView.isLoading
                        indianIndicesViewIsLoading = manageIndicesView.isLoading();
                    }
                    // Moves slot 0's listener to the current ObservableBoolean; with no view
                    // model, null empties the slot.
                    updateRegistration(0, indianIndicesViewIsLoading);


                    // A missing view model or flag leaves the value false, giving GONE.
                    if (indianIndicesViewIsLoading != null) {
                        // read ManageIndicesView.isLoading.get()
                        indianIndicesViewIsLoadingGetViewGONE = indianIndicesViewIsLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(indianIndicesViewIsLoadingGetViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ManageIndicesView.isLoading.get() ? View.VISIBLE : View.GONE
                    indianIndicesViewIsLoadingViewVISIBLEViewGONE = ((indianIndicesViewIsLoadingGetViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (manageIndicesView != null) {
                        // read ManageIndicesView.manageObservableList
                        indianIndicesViewManageObservableList = manageIndicesView.getManageObservableList();
                    }
                    // Moves slot 1's listener to the current list and off the previous one; with
                    // no view model, null empties the slot.
                    updateRegistration(1, indianIndicesViewManageObservableList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.progressLoading.setVisibility(indianIndicesViewIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Called on every list-related pass, including the first, and the list is null
                // when no view model is set.
                com.solnonex.xts.utils.BindingUtils.addManageIndicesItems(this.recyclerViewListIndices, indianIndicesViewManageObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ManageIndicesView.isLoading
        flag 1 (0x2L): ManageIndicesView.manageObservableList
        flag 2 (0x4L): ManageIndicesView
        flag 3 (0x8L): null
        flag 4 (0x10L): ManageIndicesView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ManageIndicesView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
