/*
 * Fills one day-position row from a GroupData item. setItem stores the item, marks it dirty and
 * requests a rebind; the library later runs executeBindings, which derives MTM, average price,
 * quantity, LTP and exchange name through CommUtils and ConfigData and writes them into five text
 * views. A single long, mDirtyFlags, records what must be redrawn: bit 0x1 means the item changed
 * and bit 0x2 means a full refresh. Every read and write of it is locked on this object, so a mark
 * made while a pass is running is kept for the next pass.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.core.ConfigData;
import com.solnonex.xts.utils.CommUtils;

public class RowParentDayPositionBindingImpl extends RowParentDayPositionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 21 are views reached only by
        // id, and slots 0 to 5 are not listed here; slot 0 is read as the root ConstraintLayout.
        // Ids are read from both com.solnonex.R and com.solnonex.xts.R, so each name must exist in
        // the class it is taken from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle1, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.block_1, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.chkDayPosition, 9);
        sViewsWithIds.put(R.id.txtSymbolName, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.verticalDivider, 11);
        sViewsWithIds.put(R.id.productType1, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblPNL, 13);
        sViewsWithIds.put(R.id.block_3, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockQty, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblQty, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockAvgPrice, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblAvgPrice, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockLTP, 19);
        sViewsWithIds.put(R.id.lblLTP, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconAddMore, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit map fields
    public long mDirtyFlags = -1L;

    public RowParentDayPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: one slot for each index from 0 through 21, the
        // highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public RowParentDayPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the item is the only observed object, and setItem
        // registers it as field 0. Each cast must match the view type at that slot in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvgPrice.setTag(null);
        this.txtExchange.setTag(null);
        this.txtLTP.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQty.setTag(null);
        setRootTag(root);
        // The first pass fills all five text views even before any item is set; mItem is then
        // null, and each CommUtils helper receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone passes the 0x3 mask in executeBindings and redoes every
                // update. Before the first call, mDirtyFlags holds -1, with all bits set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x2 left by invalidateAll before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, and it goes to setItem; any other id changes nothing
        // and returns false. A non-null value for id 58 that is not a GroupData fails the cast
        // with ClassCastException, while null is accepted and clears the item.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers Item as local field 0, the slot onFieldChange dispatches on, so later
        // notifications from Item mark the row dirty through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees the item as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0 marks the row dirty. Notices for any other property id return false, so
        // the row is redrawn only when the item reports field 0.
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
        // The snapshot and the reset happen under one lock, so a mark set after this point
        // survives into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPositionMTM = null;
        java.lang.String itemQuantity = null;
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        java.lang.String exchangeExchangeValue = null;
        int itemPositionMTMTextColor = 0;
        java.lang.String itemPositionAveragePrice = null;
        java.lang.String itemPositionLTP = null;
        int exchangeValueExchangeSegment = 0;
        com.solnonex.xts.data.models.marketData.MarketData itemMarketData = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit. With flags 0x1 after
        // setItem, 0x1 & 0x3 = 0x1, so every value is recomputed from the single item read above.
        if ((dirtyFlags & 0x3L) != 0) {

                itemPositionMTM = CommUtils.getPositionMTM(item);
                itemPositionAveragePrice = CommUtils.getPositionAveragePrice(item);
                itemQuantity = CommUtils.getQuantity(item);
                // Unlike the other helpers, the text color needs a Context, which is taken from
                // the root view.
                itemPositionMTMTextColor = CommUtils.getPositionMTMTextColor(getRoot().getContext(),item);
                itemPositionLTP = CommUtils.getPositionLTP(item);
                if (item != null) {
                    itemMarketData = item.getMarketData();
                }

                // The segment is turned into a decimal string for ConfigData.getExchangeValue; for
                // example, segment 1 becomes "1".
                if (itemMarketData != null) {
                    exchangeValueExchangeSegment = itemMarketData.getExchangeSegment();
                }
                // the exchange segment stays 0 when there is no market data
                exchangeExchangeValue = ConfigData.getExchangeValue(String.valueOf(exchangeValueExchangeSegment));

        }
        // Views are written only after every value has been computed, under the same mask, so the
        // texts and the color come from one consistent item read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvgPrice, itemPositionAveragePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchange, exchangeExchangeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLTP, itemPositionLTP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemPositionMTM);
            // The color is set in every pass that sets the MTM text, so the value and its color
            // stay in step.
            this.txtPrice.setTextColor(itemPositionMTMTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, itemQuantity);
        }
    }
}
