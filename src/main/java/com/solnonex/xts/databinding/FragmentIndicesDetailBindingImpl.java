/*
 * Keeps the indices detail views in step with a DetailIndicesViewModel. The progress bar's
 * visibility follows the model's isLoading flag, and the RecyclerView receives the model's
 * manageObservableList through BindingUtils.addIndicesItems. Changes are recorded as bits in
 * mDirtyFlags by setIndicesView, invalidateAll or the two observable callbacks, and each of these
 * has the base class schedule a rebind. executeBindings then takes and clears those bits under the
 * object lock, rereads only the values whose bits are set, re-registers listeners on them and
 * pushes the results into the views.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentIndicesDetailBindingImpl extends FragmentIndicesDetailBinding {

    /**
     * No included layouts carry their own bindings, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills; slots 0 to 2 are
        // absent because those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutIndices, 3);
        sViewsWithIds.put(R.id.headerIndices, 4);
        sViewsWithIds.put(R.id.exchangeSpinner, 5);
        sViewsWithIds.put(R.id.groupSpinner, 6);
        sViewsWithIds.put(R.id.block_1, 7);
        sViewsWithIds.put(R.id.block_2, 8);
        // Some ids come from com.solnonex.xts.R and others from com.solnonex.R, so
        // an id must be looked up in the R class it is taken from.
        sViewsWithIds.put(com.solnonex.xts.R.id.imgAdvCountText, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.imgAdvCount, 10);
        sViewsWithIds.put(R.id.txtAdvCount, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.view_1, 12);
        sViewsWithIds.put(R.id.block_3, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtDeclineCountText, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.imgDeclineCount, 15);
        sViewsWithIds.put(R.id.txtDeclineCount, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.view_2, 17);
        sViewsWithIds.put(R.id.block_4, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtUnchangedCountText, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.imgUnchangedCount, 20);
        sViewsWithIds.put(R.id.txtUnchangedCount, 21);
        sViewsWithIds.put(R.id.layoutinclude, 22);
        sViewsWithIds.put(R.id.noDataFound, 23);
    }

    public FragmentIndicesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, one slot for each index 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentIndicesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the 2 listener slots watches manageObservableList and slot 1 watches
        // isLoading, matching onFieldChange and updateRegistration. Each element is cast to its
        // field type, so a view of another type at a slot throws ClassCastException here.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[5]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate these three views; setRootTag
        // then links the root view to this binding.
        this.progressLoading.setTag(null);
        this.recyclerViewListIndices.setTag(null);
        this.screenSwipeLayoutDetailIndices.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no view would be bound until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x8, a bit inside both update masks 0xd
                // and 0xe, so the next pass rereads the list and the loading flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so pending work means only a nonzero dirty word, read under
        // the same lock that writers take.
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
        // Only variable id 53 is accepted; a value of the wrong type with that id throws
        // ClassCastException in the cast, and any other id returns false and changes nothing.
        if (53 == variableId) {
            setIndicesView((com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndicesView(@Nullable com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesViewModel IndicesView) {
        this.mIndicesView = IndicesView;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new or null view model refreshes both views on the
            // scheduled pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 53 changed; the rebind is only scheduled,
        // not run here.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 must stay the list and
        // slot 1 the ObservableBoolean or the cast fails; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicesViewManageObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData>) object, fieldId);
            case 1 :
                return onChangeIndicesViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndicesViewManageObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> IndicesViewManageObservableList, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1; any other id returns false and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndicesViewIsLoading(androidx.databinding.ObservableBoolean IndicesViewIsLoading, int fieldId) {
        // Bit 0x2 lies in mask 0xe but not 0xd, so a loading change redraws only the progress bar
        // and leaves the list alone.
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indicesViewIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesViewModel indicesView = mIndicesView;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.marketData.MarketData> indicesViewManageObservableList = null;
        androidx.databinding.ObservableBoolean indicesViewIsLoading = null;
        boolean indicesViewIsLoadingGetViewGONE = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: a list change, a new view model, or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (indicesView != null) {
                        // read IndicesView.manageObservableList
                        indicesViewManageObservableList = indicesView.getManageObservableList();
                    }
                    // Moves slot 0's listener to the current list and drops it from any previous
                    // one; with a null view model the list is null and the slot is emptied, so a
                    // discarded model's list no longer triggers rebinds.
                    updateRegistration(0, indicesViewManageObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (indicesView != null) {
                        // read IndicesView.isLoading
                        indicesViewIsLoading = indicesView.isLoading();
                    }
                    updateRegistration(1, indicesViewIsLoading);


                    // With no view model or no isLoading object the flag stays false, so the
                    // progress bar is set to GONE.
                    if (indicesViewIsLoading != null) {
                        // read IndicesView.isLoading.get()
                        indicesViewIsLoadingGetViewGONE = indicesViewIsLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(indicesViewIsLoadingGetViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read IndicesView.isLoading.get() ? View.VISIBLE : View.GONE
                    indicesViewIsLoadingViewVISIBLEViewGONE = ((indicesViewIsLoadingGetViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.progressLoading.setVisibility(indicesViewIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The list, which is null when no view model is set, is handed over on every
                // list-related pass, including the first.
                com.solnonex.xts.utils.BindingUtils.addIndicesItems(this.recyclerViewListIndices, indicesViewManageObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IndicesView.manageObservableList
        flag 1 (0x2L): IndicesView.isLoading
        flag 2 (0x4L): IndicesView
        flag 3 (0x8L): null
        flag 4 (0x10L): IndicesView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): IndicesView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
