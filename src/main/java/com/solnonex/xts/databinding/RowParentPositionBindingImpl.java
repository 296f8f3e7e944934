/*
 * Implements the position row binding by filling five text views from one GroupData item through
 * CommUtils and ConfigData: net average price, exchange name, LTP, MTM with its text color, and
 * quantity. The constructor maps 18 view slots, clears the lookup tags on the root and those five
 * views, and schedules a first pass. setItem and field-0 change notices set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes the bits under the lock and rewrites all five
 * views when either is set. txtSymbolName is found only through the id table, so no pass writes to
 * it.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public class RowParentPositionBindingImpl extends RowParentPositionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 17 are assigned by view id here; slots 0 to 5 are not in this table and hold
        // the root and the five views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle1, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.block_1, 8);
        sViewsWithIds.put(R.id.txtSymbolName, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblPNL, 10);
        sViewsWithIds.put(R.id.block_3, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockQty, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblQty, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockAvgPrice, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblAvgPrice, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockLTP, 16);
        sViewsWithIds.put(R.id.lblLTP, 17);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RowParentPositionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 18 slots, one more than the highest index, 17, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public RowParentPositionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the RowParentPositionBinding constructor, so slot 8 becomes
        // block1, slot 7 becomes container and slot 9 becomes txtSymbolName. A swapped slot number
        // here puts a view in the wrong field or fails the cast; the 1 reserves the single item
        // slot.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[7], (View) bindings[6], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvgPrice.setTag(null);
        this.txtExchange.setTag(null);
        this.txtLTP.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQty.setTag(null);
        // The tags are cleared and the root linked before invalidateAll, because the pass it
        // schedules writes to these views.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a pending 0x1 is replaced by 0x2, which the 0x3 test still
            // catches, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is handled; any other id returns false and changes nothing.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only field id 0 marks the item dirty and returns true to request a rebind; other field
        // ids return false.
        switch (fieldId) {
        case 0:
        {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item slot registered in setItem; every other slot returns false.
        switch (localFieldId) {
        case 0:
        {
            return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        }
        return false;
    }

    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // The listener is re-registered on the new item for slot 0 before the item is stored; then
        // bit 0x1 is set, property 58 is announced and executeBindings is scheduled.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setItem during this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int txtPricePositionMTMTxtColorContextItemAndroidGraphicsColorTRANSPARENT = 0;
        String itemPositionLTP = null;
        String itemPositionMTM = null;
        String itemPositionNetAveragePrice = null;
        String itemQuantity = null;
        com.solnonex.xts.data.models.marketData.MarketData itemMarketData = null;
        String itemMarketDataExchangeSegmentJavaLangString = null;
        int itemMarketDataExchangeSegment = 0;
        AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            itemPositionMTM = com.solnonex.xts.utils.CommUtils.getPositionMTM(item);
            itemPositionNetAveragePrice = com.solnonex.xts.utils.CommUtils.getPositionNetAveragePrice(item);
            itemQuantity = com.solnonex.xts.utils.CommUtils.getQuantity(item);
            // The root view's context is passed along with the item, and the returned int becomes
            // the text color of txtPrice, the view that shows the MTM text.
            txtPricePositionMTMTxtColorContextItemAndroidGraphicsColorTRANSPARENT = com.solnonex.xts.utils.CommUtils.getPositionMTMTextColor(getRoot().getContext(), item);
            itemPositionLTP = com.solnonex.xts.utils.CommUtils.getPositionLTP(item);
            // If either item or its market data is null, the int segment stays 0 and is looked up
            // as "0"; a segment of 2 is looked up as "2".
            if (item != null) {
                // read item.marketData
                itemMarketData = item.getMarketData();
            }


            if (itemMarketData != null) {
                // read item.marketData.exchangeSegment
                itemMarketDataExchangeSegment = itemMarketData.getExchangeSegment();
            }

            // read String.valueOf(item.marketData.exchangeSegment)
            itemMarketDataExchangeSegmentJavaLangString = String.valueOf(itemMarketDataExchangeSegment);
            // read ConfigData.getExchangeValue(String.valueOf(item.marketData.exchangeSegment))
            itemMarketDataExchangeSegmentJavaLangString = com.solnonex.xts.core.ConfigData.getExchangeValue(itemMarketDataExchangeSegmentJavaLangString);
        }
        // Views are written only under the same bits, so a pass with clean flags leaves them as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtAvgPrice, itemPositionNetAveragePrice);
            TextViewBindingAdapter.setText(this.txtExchange, itemMarketDataExchangeSegmentJavaLangString);
            TextViewBindingAdapter.setText(this.txtLTP, itemPositionLTP);
            TextViewBindingAdapter.setText(this.txtPrice, itemPositionMTM);
            this.txtPrice.setTextColor(txtPricePositionMTMTxtColorContextItemAndroidGraphicsColorTRANSPARENT);
            TextViewBindingAdapter.setText(this.txtQty, itemQuantity);
        }
    }
}
