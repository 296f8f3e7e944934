/*
 * Binds the net-position fragment layout to a NetPositionViewModel, driving views from three
 * observables on it: the total MTM text and its gain or loss colour, the progress bar's
 * visibility, and the symbol-count text. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then recomputes and applies only the groups whose masks overlap them. Each mask combines one
 * observable's bit with the model bit 0x8 and the all bit 0x10, so replacing the model or
 * invalidating refreshes all three groups.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentNetPositionBindingImpl extends FragmentNetPositionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3, the swipe layout, the two text views and the progress bar, are not in this
        // table because they are found through binding tags, which the constructor clears after
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutPosition, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.iconSearch, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.autoCompleteSearchInstrumentNet, 7);
        sViewsWithIds.put(R.id.icon_close_search, 8);
        sViewsWithIds.put(R.id.iconSortBy, 9);
        sViewsWithIds.put(R.id.icon_close_chk, 10);
        sViewsWithIds.put(R.id.recycler_view_net_position, 11);
        sViewsWithIds.put(R.id.noPositionDataFound, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 13);
        sViewsWithIds.put(R.id.block_0_mtm, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTotalMTM, 15);
        sViewsWithIds.put(R.id.lblScrips, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTotalPNL, 17);
    }

    public FragmentNetPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indexes 0 to 17, the highest being lblTotalPNL at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentNetPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: totalMTM as local field 0, isLoading as 1 and
        // symbolCount as 2, matching the switch in onFieldChange. The view arguments follow the
        // superclass parameter order, not slot order; for example, the first argument is slot 7.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.progressLoading.setTag(null);
        this.screenSwipeLayoutPosition.setTag(null);
        this.txtScript.setTag(null);
        this.txtTotalMTM.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone overlaps all three masks, 0x19, 0x1a and 0x1c, so every group runs on
                // the next pass.
                mDirtyFlags = 0x10L;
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
            // 100 is the only variable id accepted; any other id returns false.
            if (100 == variableId) {
                setPositionNetView((com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPositionNetView(@Nullable com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel PositionNetView) {
        this.mPositionNetView = PositionNetView;
        synchronized(this) {
            // 0x8 is in every mask, so a new model, or null, refreshes all three groups and moves
            // the listeners onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id under which executeBindings registered each observable; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePositionNetViewTotalMTM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePositionNetViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePositionNetViewSymbolCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePositionNetViewTotalMTM(androidx.databinding.ObservableField<java.lang.String> PositionNetViewTotalMTM, int fieldId) {
        // Only fieldId 0, the observable's value itself changing, sets its bit; returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePositionNetViewIsLoading(androidx.databinding.ObservableBoolean PositionNetViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePositionNetViewSymbolCount(androidx.databinding.ObservableField<java.lang.String> PositionNetViewSymbolCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags under the lock means a change that lands mid-pass sets
            // new bits and leads to another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean positionNetViewIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> positionNetViewTotalMTM = null;
        java.lang.String positionNetViewSymbolCountGet = null;
        java.lang.String positionNetViewTotalMTMGet = null;
        int positionNetViewIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> positionNetViewSymbolCount = null;
        int txtTotalMTMAndroidColorBlackTxtTotalMTMAndroidColorRedTxtTotalMTMAndroidColorGreen = 0;
        boolean positionNetViewIsLoadingGet = false;
        com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel positionNetView = mPositionNetView;

        // Mask 0x19 is 0x1 totalMTM, 0x8 model and 0x10 all. For example, if only totalMTM
        // changed, dirtyFlags is 0x1; 0x1 & 0x19 is nonzero, so this group runs, while 0x1 & 0x1a
        // and 0x1 & 0x1c are zero, so the other two groups are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                    positionNetViewTotalMTM = positionNetView != null ? positionNetView.getTotalMTM() : null;
                    // Registering under id 0 replaces any listener on an earlier observable, so a
                    // replaced model stops driving this view.
                    updateRegistration(0, positionNetViewTotalMTM);


                    // The colour is derived from the same string the view shows, and
                    // CommUtils.setColorGainOrLoss is called even when that string is null because
                    // the model or its field is null.
                    if (positionNetViewTotalMTM != null) {
                        // read positionNetView.totalMTM.get()
                        positionNetViewTotalMTMGet = positionNetViewTotalMTM.get();
                    }


                    // read com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), positionNetViewTotalMTMGet)
                    txtTotalMTMAndroidColorBlackTxtTotalMTMAndroidColorRedTxtTotalMTMAndroidColorGreen = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), positionNetViewTotalMTMGet);
        }
        // Mask 0x1a is 0x2 isLoading, 0x8 model and 0x10 all.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (positionNetView != null) {
                    // read positionNetView.isLoading
                    positionNetViewIsLoading = positionNetView.isLoading();
                }
                // Called even with null, which removes the listener previously held on local field
                // 1.
                updateRegistration(1, positionNetViewIsLoading);


                if (positionNetViewIsLoading != null) {
                    // read positionNetView.isLoading.get()
                    positionNetViewIsLoadingGet = positionNetViewIsLoading.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(positionNetViewIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read positionNetView.isLoading.get() ? View.VISIBLE : View.GONE
                positionNetViewIsLoadingViewVISIBLEViewGONE = ((positionNetViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1c is 0x4 symbolCount, 0x8 model and 0x10 all; a null model or observable leaves
        // the text null.
        if ((dirtyFlags & 0x1cL) != 0) {
                    positionNetViewSymbolCount = positionNetView != null ? positionNetView.getSymbolCount() : null;
                    updateRegistration(2, positionNetViewSymbolCount);


                    if (positionNetViewSymbolCount != null) {
                        // read positionNetView.symbolCount.get()
                        positionNetViewSymbolCountGet = positionNetViewSymbolCount.get();
                    }
        }
        // Views are written only after all values are computed, each under the same mask as its
        // computation, so a view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressLoading.setVisibility(positionNetViewIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScript, positionNetViewSymbolCountGet);
        }
        // Text and colour share one mask, so they are always updated together.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalMTM, positionNetViewTotalMTMGet);
            this.txtTotalMTM.setTextColor(txtTotalMTMAndroidColorBlackTxtTotalMTMAndroidColorRedTxtTotalMTMAndroidColorGreen);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll then resets the value to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionNetView.totalMTM
        flag 1 (0x2L): positionNetView.isLoading
        flag 2 (0x4L): positionNetView.symbolCount
        flag 3 (0x8L): positionNetView
        flag 4 (0x10L): all
    flag mapping end*/
}
