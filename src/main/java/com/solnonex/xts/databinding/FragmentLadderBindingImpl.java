/*
 * Connects the ladder screen's layout views to a LadderViewModel and keeps two of them in step
 * with it. Each change is recorded as a bit in mDirtyFlags: replacing the model, an isLoading
 * change, a ladder list change, or a full invalidation. executeBindings later takes and clears
 * those bits and reapplies only the views they affect. The loading flag controls whether the
 * progress bar is shown. The ladder values are passed, together with the RecyclerView, to
 * BindingUtils.addLadderItems. executeBindings also re-registers listeners on whichever
 * observables the current model returns, so that later changes come back through onFieldChange.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentLadderBindingImpl extends FragmentLadderBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array (ids to 3 through 14); slots 0 to 2 have
     * no entry because those views are found by their binding tags instead of by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLadder, 3);
        sViewsWithIds.put(com.solnonex.R.id.ladderLayout, 4);
        sViewsWithIds.put(com.solnonex.R.id.leftSideLongPressed, 5);
        sViewsWithIds.put(com.solnonex.R.id.middleView, 6);
        sViewsWithIds.put(com.solnonex.R.id.rightSideLongPressed, 7);
        sViewsWithIds.put(com.solnonex.R.id.noDataFound, 8);
        sViewsWithIds.put(R.id.iconNoData, 9);
        sViewsWithIds.put(com.solnonex.R.id.bottomBar, 10);
        sViewsWithIds.put(com.solnonex.R.id.cancelBuy, 11);
        sViewsWithIds.put(com.solnonex.R.id.cancelAll, 12);
        sViewsWithIds.put(com.solnonex.R.id.squareOff, 13);
        sViewsWithIds.put(com.solnonex.R.id.cancelSell, 14);
    }

    public FragmentLadderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, one slot for each index 0 through 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentLadderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration slots 0 (isLoading)
        // and 1 (ladder list); the casts must follow the base constructor's parameter order
        // exactly, since several share a type and a swap would still compile.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags mapBindings used to locate these three views, so they carry no
        // leftover tag.
        this.ladderLayout.setTag(null);
        this.ladderRecyclerView.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; it is in both masks 0xd and 0xe, so both the
                // progress bar and the list are refreshed.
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
        // Only variable id 59 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (59 == variableId) {
            setLadderView((com.solnonex.xts.view.ladder.LadderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLadderView(com.solnonex.xts.view.ladder.LadderViewModel LadderView) {
        this.mLadderView = LadderView;
        synchronized(this) {
            // Bit 0x4 marks a new model; it is in both masks, so the loading state and list are
            // read again from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLadderViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLadderViewLadderObservableList((androidx.databinding.ObservableList<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLadderViewIsLoading(androidx.databinding.ObservableBoolean LadderViewIsLoading, int fieldId) {
        // Only field id 0, which an observable sends for a whole-value change, sets the dirty bit;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLadderViewLadderObservableList(androidx.databinding.ObservableList<java.lang.Double> LadderViewLadderObservableList, int fieldId) {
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
        // Reading and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.ladder.LadderViewModel ladderView = mLadderView;
        int ladderViewIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ladderViewIsLoading = null;
        boolean ladderViewIsLoadingGet = false;
        androidx.databinding.ObservableList<java.lang.Double> ladderViewLadderObservableList = null;

        // 0xf covers all four change bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is loading change, model change or full rebind; for flags 0x2 alone, 0x2 &
                // 0xd is 0 and this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ladderView != null) {
                        // read ladderView.isLoading
                        ladderViewIsLoading = ladderView.isLoading();
                    }
                    // Called even with null, so a listener on an old model's observable is
                    // replaced or dropped.
                    updateRegistration(0, ladderViewIsLoading);

                    if(ladderViewIsLoading != null) {
                        // read ladderView.isLoading().get()
                        ladderViewIsLoadingGet = ladderViewIsLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ladderViewIsLoadingGet) {
                            // Records the chosen visibility branch in the local copy only;
                            // mDirtyFlags is not affected.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ladderView.isLoading().get() ? View.VISIBLE : View.GONE
                    ladderViewIsLoadingViewVISIBLEViewGONE = ((ladderViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is list change, model change or full rebind.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ladderView != null) {
                        // read ladderView.ladderObservableList
                        ladderViewLadderObservableList = ladderView.getLadderObservableList();
                    }
                    updateRegistration(1, ladderViewLadderObservableList);
                }
        }
        // For flags 0x2, 0x2 & 0xe is 2, so only the list is pushed and the progress bar is left
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {

            com.solnonex.xts.utils.BindingUtils.addLadderItems(this.ladderRecyclerView, ladderViewLadderObservableList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or null isLoading the value stays false, so the bar is hidden
            // (GONE).
            this.progressLoading.setVisibility(ladderViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits set at start; the constructor's invalidateAll overwrites this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
