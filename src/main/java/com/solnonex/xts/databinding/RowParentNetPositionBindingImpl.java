/*
 * Binds one GroupData item to a net-position row and fills five text views from it. The
 * constructor maps the inflated view tree into an indexed array, passes the views to the
 * superclass, clears the tags on the root and the bound views, and calls invalidateAll. setItem,
 * or a whole-object change reported by the item, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it computes the text and colour values through CommUtils and
 * ConfigData and writes them to the views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowParentNetPositionBindingImpl extends RowParentNetPositionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slots 6 to 21 hold views found only
        // by id. Slots 0 to 5 are the root and the bound text views, which mapBindings locates by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle1, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.block_1, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.chkNetPosition, 9);
        sViewsWithIds.put(R.id.txtSymbolName, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.verticalDivider, 11);
        sViewsWithIds.put(R.id.productType, 12);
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

    public RowParentNetPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 22 slots because the highest index used is 21, and 21 + 1 = 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public RowParentNetPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the item at local field
        // id 0. The cast order must match the superclass constructor's parameter order, and each
        // index must agree with sViewsWithIds.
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
        // Clears the view tags on the root and on the five text views that executeBindings writes
        // to.
        this.mboundView0.setTag(null);
        this.txtAvgPrice.setTag(null);
        this.txtExchange.setTag(null);
        this.txtLTP.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQty.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules a first bind even before any item is set. That bind runs with mItem still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces a pending 0x1. That is harmless
                // because executeBindings reacts to either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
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
        // Moves the observer on local field 0 to the new item, so the item's change notifications
        // arrive in onFieldChange with localFieldId 0.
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
        // Only local field 0 is registered, matching the count of 1 passed in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Field id 0 is the id data binding uses for a change to all properties. Changes to a
        // single property return false and do not mark the row dirty.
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
            // Copies and resets the flags under the lock. A change that arrives during the bind
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;

        java.lang.String itemItemMarketDataExchangeSegmentLvlAndroidStringExtExchangeNSEAndrGetPositionA = null;
        java.lang.String itemQty = null;
        java.lang.String itemAverage = null;
        java.lang.String itemPnl = null;
        java.lang.String lastTradePrice = null;
        int itemPnlLvlAndroidAttrGreenAndro = 0;
        int itemMarketDataExchangeSegment = 0;
        com.solnonex.xts.data.models.marketData.MarketData itemMarketData = null;

        // The mask 0x3 covers both the item bit and the invalidate bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this block runs even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {
                // the CommUtils helpers are also called for a null item
                itemPnl = com.solnonex.xts.utils.CommUtils.getPositionMTM(item);
                itemAverage = com.solnonex.xts.utils.CommUtils.getPositionAveragePrice(item);
                itemQty = com.solnonex.xts.utils.CommUtils.getQuantity(item);
                itemPnlLvlAndroidAttrGreenAndro = com.solnonex.xts.utils.CommUtils.getPositionMTMTextColor(getRoot().getContext(),item);
                lastTradePrice = com.solnonex.xts.utils.CommUtils.getPositionLTP(item);
                // Without an item or market data, the segment stays 0 and getExchangeValue
                // receives "0".
                if (item != null) {
                    itemMarketData = item.getMarketData();
                }


                if (itemMarketData != null) {
                    itemMarketDataExchangeSegment = itemMarketData.getExchangeSegment();
                }
                // The integer segment is converted to text before the lookup, so segment 1 is
                // passed as "1".
                itemItemMarketDataExchangeSegmentLvlAndroidStringExtExchangeNSEAndrGetPositionA = com.solnonex.xts.core.ConfigData.getExchangeValue(java.lang.String.valueOf(itemMarketDataExchangeSegment));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvgPrice, itemAverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchange, itemItemMarketDataExchangeSegmentLvlAndroidStringExtExchangeNSEAndrGetPositionA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLTP, lastTradePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, itemPnl);
            // The colour is resolved with the root view's context and applied after the PNL text
            // is set.
            this.txtPrice.setTextColor(itemPnlLvlAndroidAttrGreenAndro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, itemQty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
