/*
 * Binds one GroupData item to an instrument row, filling price, expiry, exchange segment and
 * symbol texts and showing or hiding a frame according to weekly expiry. The constructor turns the
 * inflated view tree into an indexed array, passes the views to the superclass in a fixed order,
 * and marks everything dirty. setItem and the item's change callback set the item bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, reads every value through CommUtils, and writes them to the views. mDirtyFlags is the
 * state shared between the setters and the rebind, and it is only touched inside
 * synchronized(this).
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.data.models.search.InstrumentByIdResponse;

public class ItemDetailIndicesBindingImpl extends ItemDetailIndicesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that get no bound value, slots 6 to
     * 14; slot 0 is the root, and slots 1 to 5 are the bound views, which are passed to the
     * superclass below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds


= new android.util.SparseIntArray();
        static {
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.block_1, 7);
    sViewsWithIds.put(com.solnonex.xts.R.id.lbl_weekly, 8);
    sViewsWithIds.put(com.solnonex.xts.R.id.lbl_weekly_text, 9);
    sViewsWithIds.put(R.id.iconHolding, 10);
    sViewsWithIds.put(R.id.txtHolding, 11);
    sViewsWithIds.put(R.id.block_2, 12);
    sViewsWithIds.put(R.id.lbl_amt, 13);
    sViewsWithIds.put(R.id.lbl_amt_percent, 14);
}
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemDetailIndicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 gives one slot for each index from 0 to 14 used in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemDetailIndicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setItem uses for the item. The casts must follow the superclass parameter order: a
        // wrong index either throws ClassCastException or silently binds a different view of the
        // same type.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.frameLayout.setTag(null);
        this.lblExpiry.setTag(null);
        this.lblSector.setTag(null);
        this.lblSymbolAmt.setTag(null);
        this.lblSymbolName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the binding to the root view, and invalidateAll then forces the first
        // full bind before any item is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so this bit
                // alone refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false to report that this layout has no such variable.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Moves the observer in slot 0 onto the new item, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // fieldId 0 is the all-properties id, so only a whole-object change on the item marks it
        // dirty; a single-property change returns false and leaves the views as they are.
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
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // bind sets a new bit and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemInstrumentDataWeeklyExpiryGroupDataVisible = false;
        int frameLayoutVisibility = android.view.View.VISIBLE;
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        InstrumentByIdResponse itemInstrumentData = null;
        java.lang.String itemString = null;
        java.lang.String itemInstrumentDataSymbolForWatchlistGetItemInstrumentDataSymbolForWatchlistString = null;
        java.lang.String itemString2 = null;
        java.lang.String itemInstrumentDataExchangeSegmentWatchlistGetItemInstrumentDataExchangeSegmentWatchlistString = null;

        // Either the item bit or the full-rebind bit leads here. getLTP receives the item itself,
        // while the other helpers receive instrumentData, which stays null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read CommUtils.getLTP(item)
                    itemString = com.solnonex.xts.utils.CommUtils.getLTP(item);
                    // read item.instrumentData
                    if (item != null) {
                        itemInstrumentData = item.getInstrumentData();
                    }
                    // read CommUtils.getWeeklyExpiry(item.instrumentData)
                    itemInstrumentDataWeeklyExpiryGroupDataVisible = com.solnonex.xts.utils.CommUtils.getWeeklyExpiry(itemInstrumentData);
                    // read CommUtils.getSymbolExpiry(item.instrumentData)
                    itemString2 = com.solnonex.xts.utils.CommUtils.getSymbolExpiry(itemInstrumentData);
                    // read CommUtils.getExchangeSegmentWatchlist(item.instrumentData)
                    itemInstrumentDataExchangeSegmentWatchlistGetItemInstrumentDataExchangeSegmentWatchlistString = com.solnonex.xts.utils.CommUtils.getExchangeSegmentWatchlist(itemInstrumentData);
                    // read CommUtils.getSymbolForWatchlist(item.instrumentData)
                    itemInstrumentDataSymbolForWatchlistGetItemInstrumentDataSymbolForWatchlistString = com.solnonex.xts.utils.CommUtils.getSymbolForWatchlist(itemInstrumentData);
                // Bits 0x4 and 0x8 record the expiry branch only in the local copy and are not
                // read again in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemInstrumentDataWeeklyExpiryGroupDataVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // For example, a weekly expiry of true keeps the frame VISIBLE, and false makes it
                // GONE, which also removes the frame from layout.
                frameLayoutVisibility = (itemInstrumentDataWeeklyExpiryGroupDataVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same 0x3 mask as the computation above, so views are written only in a pass that has
        // just computed their values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblExpiry, itemString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSector, itemInstrumentDataExchangeSegmentWatchlistGetItemInstrumentDataExchangeSegmentWatchlistString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSymbolAmt, itemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSymbolName, itemInstrumentDataSymbolForWatchlistGetItemInstrumentDataSymbolForWatchlistString);
        }
    }
    /* flag mapping
        0x1L: item
        0x2L: full rebind
        0x4L / 0x8L: weekly expiry false / true
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
