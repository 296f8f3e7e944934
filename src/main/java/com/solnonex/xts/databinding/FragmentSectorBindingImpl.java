/*
 * Feeds a SectorViewModel's observable MarketData list to the sector RecyclerView. setSectorView
 * raises dirty bit 0x2, a change inside the registered ObservableList raises 0x1, and
 * invalidateAll resets the mask to 0x4; each path ends in a rebind request. executeBindings takes
 * the mask and zeroes it under the object lock. It then re-reads the list from the current model,
 * moves the listener to it in local slot 0, and passes it to BindingUtils.adapterSector.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentSectorBindingImpl extends FragmentSectorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not mapped here; the constructor takes the root and the RecyclerView
        // from bindings[0] and bindings[1] and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerSector, 2);
        sViewsWithIds.put(R.id.spinnerExchange, 3);
        sViewsWithIds.put(R.id.layoutInclude, 4);
        sViewsWithIds.put(R.id.noDataFoundSector, 5);
    }

    public FragmentSectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 for the RecyclerView, and 2 to 5 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the sector list is observed, in slot 0. The casts
        // follow the superclass parameter order, not slot order, so layoutInclude comes from slot
        // 4.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[3]
            );
        this.coordinatorLayoutSector.setTag(null);
        this.recyclerViewListSector.setTag(null);
        setRootTag(root);
        // Field initializers left mDirtyFlags at all ones; this call narrows it to 0x4 and
        // schedules a first pass, which binds even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped; 0x4 alone still
        // passes the 0x7 test in executeBindings.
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
        // 116 is the binding variable id of sectorView
        if (116 == variableId) {
            setSectorView((com.solnonex.xts.view.marketsTab.sector.SectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectorView(@Nullable com.solnonex.xts.view.marketsTab.sector.SectorViewModel SectorView) {
        this.mSectorView = SectorView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot falls through to false
                // and no rebind is asked for.
                return onChangeSectorViewSectorObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSectorViewSectorObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> SectorViewSectorObservableList, int fieldId) {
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
        synchronized(this) {
            // The mask is read and reset in one locked step, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.marketsTab.sector.SectorViewModel sectorView = mSectorView;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> sectorViewSectorObservableList = null;

        // Any of the three bits reruns the whole block; for a list change, 0x1 & 0x7 is 1, so the
        // list is read again from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sectorView != null) {
                    // read sectorView.sectorObservableList
                    sectorViewSectorObservableList = sectorView.getSectorObservableList();
                }
                // With a null model the list stays null, so slot 0 ends up unregistered and the
                // adapter helper receives null.
                updateRegistration(0, sectorViewSectorObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.solnonex.xts.utils.BindingUtils.adapterSector(this.recyclerViewListSector, sectorViewSectorObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectorView.sectorObservableList
        flag 1 (0x2L): sectorView
        flag 2 (0x4L): null
    flag mapping end*/
}
