/*
 * Maps layout view ids to slots in a bindings array, casts those slots into the inherited view
 * fields, and pushes three observable values from DayPositionViewModel onto the screen. A 64-bit
 * dirty mask records what changed: the model setter and the three field-change callbacks OR in
 * bits, and invalidateAll sets a full-refresh bit. executeBindings takes and clears the mask under
 * the lock, then re-reads and re-applies only the values whose bits are set. The registrations it
 * makes tie each observable to local field 0, 1 or 2, so later changes come back through
 * onFieldChange.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentDayPositionBindingImpl extends FragmentDayPositionBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, filling slots 4 to 17. Slots 0 to 3
        // are not listed here; they are the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutPosition, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.iconSearch, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.autoCompleteSearchInstrumentDay, 7);
        sViewsWithIds.put(R.id.icon_close_search, 8);
        sViewsWithIds.put(R.id.iconSortBy, 9);
        sViewsWithIds.put(R.id.icon_close_chk, 10);
        sViewsWithIds.put(R.id.recycler_view_day_position, 11);
        sViewsWithIds.put(R.id.noPositionDataFound, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 13);
        sViewsWithIds.put(R.id.block_0_mtm, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTotalMTM, 15);
        sViewsWithIds.put(R.id.lblScrips, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTotalPNL, 17);
    }

    /**
     * mapBindings walks the root hierarchy and fills an array of 18 slots. The size must exceed
     * the highest slot in use, which is 17.
     */
    public FragmentDayPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must agree with sViewsWithIds. For example, R.id.autoCompleteSearchInstrumentDay
     * maps to 7, so bindings[7] is cast to EditText and becomes autoCompleteSearchInstrumentDay.
     */
    public FragmentDayPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and must cover field ids 0 to 2 used in onFieldChange.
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
        // Schedules the first full bind, so the views show model values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it lies inside each mask executeBindings tests (0x19, 0x1a
                // and 0x1c). Assigning it alone is therefore enough to refresh all three values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 98 is accepted. Any other id returns false and leaves the model unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setPositionDayView((com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPositionDayView(@Nullable com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel PositionDayView) {
        this.mPositionDayView = PositionDayView;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks, so a new model causes all three of its values to
            // be re-read.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding itself, separately from the rebind request
        // that follows.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for symbolCount, 1 for totalMTM
        // and 2 for isLoading. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePositionDayViewSymbolCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePositionDayViewTotalMTM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePositionDayViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePositionDayViewSymbolCount(androidx.databinding.ObservableField<java.lang.String> PositionDayViewSymbolCount, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports on set. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePositionDayViewTotalMTM(androidx.databinding.ObservableField<java.lang.String> PositionDayViewTotalMTM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePositionDayViewIsLoading(androidx.databinding.ObservableBoolean PositionDayViewIsLoading, int fieldId) {
        // Same pattern as above, but the flag is 0x4, so only the progress bar's visibility is
        // recomputed.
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
        // The snapshot and the clear happen together under the lock. A change that arrives
        // mid-bind then sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> positionDayViewSymbolCount = null;
        androidx.databinding.ObservableField<java.lang.String> positionDayViewTotalMTM = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPositionDayViewTotalMTMGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPositionDayViewSymbolCountGet = null;
        int positionDayViewIsLoadingVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean positionDayViewIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionDayViewIsLoadingGet = false;
        int positionDayViewTotalMTMContextGetColorGainOrLoss = 0;
        com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel positionDayView = mPositionDayView;

        // 0x1f covers flags 0 to 4. If none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is symbolCount (0x1), model (0x8) and full refresh (0x10). If only totalMTM
            // changed, dirtyFlags is 0x2, and 0x2 & 0x19 = 0, so the symbol count is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (positionDayView != null) {
                        // read positionDayView.symbolCount
                        positionDayViewSymbolCount = positionDayView.getSymbolCount();
                    }
                    // Points slot 0 at whichever observable is current, so a field from a replaced
                    // model stops triggering rebinds. A null model unregisters the slot.
                    updateRegistration(0, positionDayViewSymbolCount);


                    // When the model or its field is null, the string stays null and txtScript is
                    // given null text.
                    if (positionDayViewSymbolCount != null) {
                        // read positionDayView.symbolCount.get()
                        androidxDatabindingViewDataBindingSafeUnboxPositionDayViewSymbolCountGet = positionDayViewSymbolCount.get();
                    }
            }
            // 0x1a is totalMTM (0x2), model (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (positionDayView != null) {
                        // read positionDayView.totalMTM
                        positionDayViewTotalMTM = positionDayView.getTotalMTM();
                    }
                    updateRegistration(1, positionDayViewTotalMTM);


                    // The color call below runs even when this read is skipped, so
                    // setColorGainOrLoss can be passed null.
                    if (positionDayViewTotalMTM != null) {
                        // read positionDayView.totalMTM.get()
                        androidxDatabindingViewDataBindingSafeUnboxPositionDayViewTotalMTMGet = positionDayViewTotalMTM.get();
                    }


                    // read CommUtils.setColorGainOrLoss(getRoot().getContext(), positionDayView.totalMTM.get())
                    positionDayViewTotalMTMContextGetColorGainOrLoss = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxPositionDayViewTotalMTMGet);
            }
            // 0x1c is isLoading (0x4), model (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (positionDayView != null) {
                        // read positionDayView.isLoading
                        positionDayViewIsLoading = positionDayView.isLoading();
                    }
                    updateRegistration(2, positionDayViewIsLoading);


                    // With no model or no observable, the flag keeps its default of false, which
                    // hides the progress bar.
                    if (positionDayViewIsLoading != null) {
                        // read positionDayView.isLoading.get()
                        androidxDatabindingViewDataBindingSafeUnboxPositionDayViewIsLoadingGet = positionDayViewIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPositionDayViewIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(positionDayView.isLoading.get()) ? View.VISIBLE : View.GONE
                    positionDayViewIsLoadingVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPositionDayViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are touched only when their own mask matches, so an unrelated change does not
        // reset their text, color or visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            // VISIBLE when loading is true, otherwise GONE, which also removes the bar from
            // layout.
            this.progressLoading.setVisibility(positionDayViewIsLoadingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScript, androidxDatabindingViewDataBindingSafeUnboxPositionDayViewSymbolCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalMTM, androidxDatabindingViewDataBindingSafeUnboxPositionDayViewTotalMTMGet);
            // The color is applied together with the text under the same mask, so the two always
            // come from the same totalMTM value.
            this.txtTotalMTM.setTextColor(positionDayViewTotalMTMContextGetColorGainOrLoss);
        }
    }
    /**
     * Starts at all ones. The constructor's invalidateAll then replaces this with 0x10 before the
     * first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positionDayView.symbolCount
        flag 1 (0x2L): positionDayView.totalMTM
        flag 2 (0x4L): positionDayView.isLoading
        flag 3 (0x8L): positionDayView
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(positionDayView.isLoading.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(positionDayView.isLoading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
