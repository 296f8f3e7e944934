/*
 * Binds one order-book row layout to a GroupData item by writing nine formatted texts into its
 * views: price, LTP, quantity, order type, status, time, expiry, symbol and exchange name. The
 * constructor resolves the view array through mapBindings, clears the lookup tags on the bound
 * views and calls invalidateAll, so a first pass binds even before any item is set. setItem, or a
 * field-0 change notice from the observed item, sets bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2. executeBindings later takes and clears those bits under the lock and recomputes
 * every text from mItem when either bit is set. CommUtils and ConfigData do the formatting; this
 * class only routes their results to views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowParentOrderTradeBookBindingImpl extends RowParentOrderTradeBookBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings resolves views only by
     * their tags and by the id table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each listed view id its slot in the bindings array, slots 10 to 25; the lower
        // slots 0 to 9 are not in this table and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.drag_handle1, 11);
        sViewsWithIds.put(R.id.block_1, 12);
        sViewsWithIds.put(R.id.chkOrderBook, 13);
        sViewsWithIds.put(R.id.txtCompletedOrder, 14);
        sViewsWithIds.put(R.id.txtSlash, 15);
        sViewsWithIds.put(R.id.txtTotalOrder, 16);
        sViewsWithIds.put(R.id.iconClock, 17);
        sViewsWithIds.put(R.id.txtSeries, 18);
        sViewsWithIds.put(R.id.block_2, 19);
        sViewsWithIds.put(R.id.txtAtTheRate, 20);
        sViewsWithIds.put(R.id.block_3, 21);
        sViewsWithIds.put(R.id.txtOrderType, 22);
        sViewsWithIds.put(R.id.txtProductType, 23);
        sViewsWithIds.put(R.id.lblLTP, 24);
        sViewsWithIds.put(R.id.dividerTrade, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowParentOrderTradeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot, 25, used in sViewsWithIds, or the last
        // views would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public RowParentOrderTradeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, and 1 is the count of
        // observed local fields: the single item slot that setItem registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Drops the placeholder tags that mapBindings used to find these views, leaving each tag
        // free for other use.
        this.lblPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        this.txtExchange.setTag(null);
        this.txtOrderStatus.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtScripExpire.setTag(null);
        this.txtSymbolName.setTag(null);
        this.txtTime.setTag(null);
        // setRootTag lets the library find this binding from its root view; invalidateAll comes
        // last because the pass it schedules writes to the views assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is replaced by 0x2, which still passes
                // the 0x3 test in executeBindings, so every view is rebound. Example: flags 0x1
                // become 0x2, and 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, including the all-ones start value before
        // invalidateAll narrows it.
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
        // Only id 58 is handled and routed to setItem; any other id changes nothing and returns
        // false, so the caller can tell the variable is not part of this layout. A value of the
        // wrong type under id 58 fails the cast with ClassCastException.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Moves the change listener from the old item to the new one as local field 0, which is
        // how onFieldChange later receives notices for it. Then the dirty bit is set under the
        // lock, property 58 is announced to observers and a pass is scheduled.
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
        // Local field 0 is the only slot registered, by setItem, so any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only a notice with field id 0 marks the item dirty and returns true, which asks the
        // library to schedule executeBindings; notices under any other field id are ignored and
        // the texts stay as they were.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setItem that runs during this
        // pass sets a fresh bit and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.Integer itemExchangeSegment = null;
        java.lang.String itemLtp = null;
        java.lang.String itemTime = null;
        // mItem is read once into a local, so all nine texts come from the same item even if
        // setItem swaps it during the pass.
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        java.lang.String itemQty = null;
        java.lang.String itemType = null;
        java.lang.String itemExchange = null;
        com.solnonex.xts.data.models.search.InstrumentByIdResponse itemInstrumentData = null;
        java.lang.String itemStatus = null;
        int safeUnboxItemInstrumentDataExchangeSegment = 0;
        java.lang.String itemTokenSymbolForWatchlist = null;
        java.lang.String itemDate = null;

        // Either bit 0x1 from setItem or bit 0x2 from invalidateAll selects a full recompute; with
        // flags at 0 every local stays null and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                itemPrice = com.solnonex.xts.utils.CommUtils.getOrderPrice(item, false);
                itemLtp = com.solnonex.xts.utils.CommUtils.getLTP(item);
                itemQty = com.solnonex.xts.utils.CommUtils.getOrderQuantity(item);
                itemType = com.solnonex.xts.utils.CommUtils.getOrderType(item);
                itemStatus = com.solnonex.xts.utils.CommUtils.getOrderStatus(item);
                itemTime = com.solnonex.xts.utils.CommUtils.getOrderTime(item);

                // A null item leaves itemInstrumentData null, which also leaves
                // itemExchangeSegment null, and both are still passed on to CommUtils and
                // safeUnbox below.
                if (item != null) {
                    // read item.instrumentData
                    itemInstrumentData = item.getInstrumentData();
                }

                if (itemInstrumentData != null) {
                    // read item.instrumentData.exchangeSegment
                    itemExchangeSegment = itemInstrumentData.getExchangeSegment();
                }

                itemDate = com.solnonex.xts.utils.CommUtils.getSymbolExpiry(itemInstrumentData);
                itemTokenSymbolForWatchlist = com.solnonex.xts.utils.CommUtils.getSymbolForWatchlist(itemInstrumentData);
                // a missing exchange segment is looked up as 0
                safeUnboxItemInstrumentDataExchangeSegment = androidx.databinding.ViewDataBinding.safeUnbox(itemExchangeSegment);
                // The segment number is passed as its decimal string, so segment 2 is looked up as
                // "2".
                itemExchange = com.solnonex.xts.core.ConfigData.getExchangeValue(java.lang.String.valueOf(safeUnboxItemInstrumentDataExchangeSegment));
        }
        // The values above are written only under the same bits, so a pass with no dirty bits
        // leaves each view's current text untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, itemLtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchange, itemExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatus, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, itemQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScripExpire, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSymbolName, itemTokenSymbolForWatchlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
