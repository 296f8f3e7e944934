/*
 * Binds a ChildPositionsViewModel to the child position fragment layout, filling the total MTM
 * text, its gain/loss color, the symbol count text and the loading bar's visibility. Setting the
 * view model, or a change in any of its three observables, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears that mask under the lock. It re-reads only the
 * groups whose bits are set and writes the matching views. Observables are registered in slots 0
 * to 2, and onFieldChange maps each slot back to its dirty bit.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentChildPositionBindingImpl extends FragmentChildPositionBinding  {

    /**
     * No included layouts, so mapBindings gets null and only resolves views from this layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions go to slots 4 to 9 of the bindings array;
        // slots 0 to 3 hold the root and the three bound views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_position, 4);
        sViewsWithIds.put(R.id.noPositionDataFound, 5);
        sViewsWithIds.put(R.id.block_0_mtm, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTotalMTM, 7);
        sViewsWithIds.put(R.id.lblScrips, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTotalPNL, 9);
    }

    public FragmentChildPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the bindings array size, covering slots 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentChildPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (symbolCount, isLoading, totalMTM); the casts must
        // follow the order of the superclass constructor parameters, not the slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.coordinatorLayoutPosition.setTag(null);
        this.progressLoading.setTag(null);
        this.txtScript.setTag(null);
        this.txtTotalMTM.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c) contains it, so all three groups rebind. Assigning rather than ORing
                // drops any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 102 is the id of the positionsView variable; any other id is refused with false and
        // nothing changes.
        if (102 == variableId) {
            setPositionsView((com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPositionsView(com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel PositionsView) {
        this.mPositionsView = PositionsView;
        synchronized(this) {
            // Bit 0x8 appears in all three masks, so a new view model re-reads and re-registers
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangePositionsViewSymbolCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePositionsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePositionsViewTotalMTM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePositionsViewSymbolCount(androidx.databinding.ObservableField<java.lang.String> PositionsViewSymbolCount, int fieldId) {
        // fieldId 0 is data binding's catch-all property id, sent when the observable's value is
        // set; only then is bit 0x1 marked and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePositionsViewIsLoading(androidx.databinding.ObservableBoolean PositionsViewIsLoading, int fieldId) {
        // Same pattern for isLoading, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePositionsViewTotalMTM(androidx.databinding.ObservableField<java.lang.String> PositionsViewTotalMTM, int fieldId) {
        // Same pattern for totalMTM, marking bit 0x4.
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
        // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positionsViewSymbolCountGet = null;
        com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel positionsView = mPositionsView;
        androidx.databinding.ObservableField<java.lang.String> positionsViewSymbolCount = null;
        int positionsViewIsLoadingBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean positionsViewIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> positionsViewTotalMTM = null;
        boolean positionsViewIsLoadingBoolean = false;
        java.lang.String positionsViewTotalMTMGet1 = null;
        java.lang.String positionsViewTotalMTMGet = null;
        int positionsViewTotalMTMInt0ViewColorGreenViewColorRed = 0;

        // 0x19 is symbolCount (0x1) plus positionsView (0x8) plus invalidate (0x10); for example,
        // a totalMTM change alone (0x4) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (positionsView != null) {
                    // read PositionsView.symbolCount
                    positionsViewSymbolCount = positionsView.getSymbolCount();
                }
                // Moves the slot-0 listener to the current observable, or clears it when the view
                // model or field is null, so later changes arrive as localFieldId 0.
                updateRegistration(0, positionsViewSymbolCount);


                // With a null observable the text stays null, so txtScript is set to null text.
                if (positionsViewSymbolCount != null) {
                    // read PositionsView.symbolCount.get()
                    positionsViewSymbolCountGet = positionsViewSymbolCount.get();
                }
        }
        // 0x1a is isLoading (0x2) plus positionsView plus invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (positionsView != null) {
                    // read PositionsView.isLoading
                    positionsViewIsLoading = positionsView.isLoading();
                }
                updateRegistration(1, positionsViewIsLoading);


                // A null view model or null isLoading leaves the boolean false, which maps to
                // View.GONE below; only true gives View.VISIBLE.
                if (positionsViewIsLoading != null) {
                    // read PositionsView.isLoading.get()
                    positionsViewIsLoadingBoolean = positionsViewIsLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(positionsViewIsLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read PositionsView.isLoading.get() ? View.VISIBLE : View.GONE
                positionsViewIsLoadingBooleanViewVISIBLEViewGONE = ((positionsViewIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c is totalMTM (0x4) plus positionsView plus invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (positionsView != null) {
                    // read PositionsView.totalMTM
                    positionsViewTotalMTM = positionsView.getTotalMTM();
                }
                updateRegistration(2, positionsViewTotalMTM);


                if (positionsViewTotalMTM != null) {
                    // read PositionsView.totalMTM.get()
                    positionsViewTotalMTMGet1 = positionsViewTotalMTM.get();
                }
            // positionsViewTotalMTMGet stays null when the field or its value is null, and
            // setColorGainOrLoss is still called with it to get the text color.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (positionsViewTotalMTMGet1 != null) {
                    // read PositionsView.totalMTM.get().toString()
                    positionsViewTotalMTMGet = positionsViewTotalMTMGet1.toString();
                }
            }


                // read CommUtils.setColorGainOrLoss(getRoot().getContext(), PositionsView.totalMTM.get().toString())
                positionsViewTotalMTMInt0ViewColorGreenViewColorRed = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), positionsViewTotalMTMGet);
        }
        // View writes come after all reads, and each is guarded by the same mask as its read, so
        // untouched views are not rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressLoading.setVisibility(positionsViewIsLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScript, positionsViewSymbolCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and color come from the same string, so the displayed MTM and its color always
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalMTM, positionsViewTotalMTMGet);
            this.txtTotalMTM.setTextColor(positionsViewTotalMTMInt0ViewColorGreenViewColorRed);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionsView.symbolCount
        flag 1 (0x2L): positionsView.isLoading
        flag 2 (0x4L): positionsView.totalMTM
        flag 3 (0x8L): positionsView
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): positionsView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): positionsView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
