/*
 * Binds an indices screen: a RecyclerView fed from the view model's observable list of MarketData,
 * and a progress bar shown while its isLoading flag is true. Two observable slots are watched, 0
 * for the list and 1 for isLoading. A change on either, a new view model, or invalidateAll sets a
 * bit in mDirtyFlags. executeBindings then re-reads and re-registers only what those bits require.
 * Bits: 0x1 is the list, 0x2 isLoading, 0x4 the view model, 0x8 full invalidation.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentIndicesBindingImpl extends FragmentIndicesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 (root, recycler, progress bar) are found by binding tags, so only these
        // three id-carrying views are listed.
        sViewsWithIds.put(R.id.headerIndices, 3);
        sViewsWithIds.put(R.id.exchangeSpinner, 4);
        sViewsWithIds.put(R.id.layoutinclude, 5);
    }

    public FragmentIndicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentIndicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slots 0 and 1. The cast order must match the base
        // constructor, with slot 1 as the recycler and slot 2 as the progress bar.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.coordinatorLayoutIndices.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerViewListIndices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both the 0xd and 0xe masks contain, so the next pass
                // refreshes both the list and the visibility.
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
        switch (variableId) {
            case 53 :
                setIndicesView((com.solnonex.xts.view.marketsTab.indices.IndicesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIndicesView(@Nullable com.solnonex.xts.view.marketsTab.indices.IndicesViewModel IndicesView) {
        this.mIndicesView = IndicesView;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model, or null, causes both the list and
            // isLoading to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the list, 1
        // for isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicesViewManageObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData>) object, fieldId);
            case 1 :
                return onChangeIndicesViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndicesViewManageObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> IndicesViewManageObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndicesViewIsLoading(androidx.databinding.ObservableBoolean IndicesViewIsLoading, int fieldId) {
        // Same rule for slot 1: fieldId 0 sets bit 0x2, and other ids are ignored.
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
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> indicesViewManageObservableList = null;
        androidx.databinding.ObservableBoolean indicesViewIsLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxIndicesViewIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.marketsTab.indices.IndicesViewModel indicesView = mIndicesView;
        boolean indicesViewIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. The list is re-read when it changed, the view model was
            // replaced, or everything was invalidated, but not for an isLoading change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (indicesView != null) {
                    // read IndicesView.manageObservableList
                    indicesViewManageObservableList = indicesView.getManageObservableList();
                }
                // Re-registers slot 0 on the current list; with no view model the list stays null
                // and the old listener is dropped.
                updateRegistration(0, indicesViewManageObservableList);
            }
            // 0xe is 0x2|0x4|0x8. Example: isLoading flips to true, setting only 0x2. Then 0x2 &
            // 0xd is 0, so the list is skipped, while 0x2 & 0xe is 2, so progressLoading becomes
            // VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (indicesView != null) {
                    // read IndicesView.isLoading
                    indicesViewIsLoading = indicesView.isLoading();
                }
                updateRegistration(1, indicesViewIsLoading);


                if (indicesViewIsLoading != null) {
                    // read IndicesView.isLoading.get()
                    indicesViewIsLoadingGet = indicesViewIsLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(indicesViewIsLoadingGet) {
                        // Bits 0x20 and 0x10 only mark the chosen branch in the local copy.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                androidxDatabindingViewDataBindingSafeUnboxIndicesViewIsLoadingViewVISIBLEViewGONE = ((indicesViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIndicesViewIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reached only under the 0xd mask, so an isLoading-only change never hands the list to
            // the recycler again. The list is passed as read, which may be null.
            com.solnonex.xts.utils.BindingUtils.addIndicesItems(this.recyclerViewListIndices, indicesViewManageObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
