/*
 * Binds one trade-book group row: a GroupData item is turned into display strings through
 * CommUtils and ConfigData, and those strings are written into nine TextViews of the row. Setting
 * the item, an observed change on it, or invalidateAll each set a bit in mDirtyFlags. setItem and
 * invalidateAll also ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock. If bit 0x1 or 0x2 was set, it recomputes and rewrites every text. The constructor
 * ends with invalidateAll, so the first pass fills the row.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.core.ConfigData;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.utils.CommUtils;

/**
 * The view fields and mItem used below are inherited from RowParentTradeBookBinding; this class
 * adds the dirty-flag handling and the text computation.
 */
public class RowParentTradeBookBindingImpl extends RowParentTradeBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views with no binding expression to their slot in the bindings array,
        // slots 10 to 24. Slot 0 is the root, and slots 1 to 9 hold the nine TextViews that
        // executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.drag_handle1, 11);
        sViewsWithIds.put(R.id.block_1, 12);
        sViewsWithIds.put(R.id.txtCompletedOrder, 13);
        sViewsWithIds.put(R.id.txtSlash, 14);
        sViewsWithIds.put(R.id.txtTotalOrder, 15);
        sViewsWithIds.put(R.id.iconClock, 16);
        sViewsWithIds.put(R.id.txtSeries, 17);
        sViewsWithIds.put(R.id.block_2, 18);
        sViewsWithIds.put(R.id.txtAtTheRate, 19);
        sViewsWithIds.put(R.id.block_3, 20);
        sViewsWithIds.put(R.id.txtOrderType, 21);
        sViewsWithIds.put(R.id.txtProductType, 22);
        sViewsWithIds.put(R.id.lblLTP, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 25-slot array (indices 0 to 24), using sViewsWithIds
     * for the untagged views, then hands it to the array constructor.
     */
    public RowParentTradeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public RowParentTradeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the item, is registered, in
        // setItem. Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the lookup tags mapBindings used to find the bound views, once they have been
        // captured.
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
        // Stores this binding on the root view, so DataBindingUtil can return it later for the
        // same view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 before scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone is enough, because executeBindings tests 0x3
                // and rebuilds every text when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false and stores nothing. A value of the wrong type makes the cast below throw.
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers Item as observed local field 0, replacing the registration of the previous
        // item, so its later changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock matches the one executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty and returns true. Any other field id returns false and
     * leaves the flags as they are.
     */
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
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
            // Copies and then zeroes the flags under the lock. A change that arrives while the
            // views are being written then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lblLTPValue = null;
        java.lang.String txtActionValue = null;
        java.lang.String txtExchangeValue = null;
        java.lang.String txtOrderStatusValue = null;
        java.lang.String txtPriceValue = null;
        java.lang.String txtQuantityValue = null;
        java.lang.String txtScripExpireValue = null;
        java.lang.String txtSymbolNameValue = null;
        java.lang.String txtTimeValue = null;
        com.solnonex.xts.data.models.search.InstrumentByIdResponse itemData = null;
        java.lang.Integer itemDataGetExchangeSegment = null;
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;

        // Reached for bit 0x1 (item set or changed) or bit 0x2 (invalidateAll). These CommUtils
        // calls run even when item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            lblLTPValue = CommUtils.getLTP(item);
            txtQuantityValue = CommUtils.getOrderQuantity(item);
            txtActionValue = CommUtils.getOrderType(item);
            txtOrderStatusValue = CommUtils.getOrderStatus(item);
            txtPriceValue = CommUtils.getOrderPrice(item, true);
            txtTimeValue = CommUtils.getOrderTime(item);
            // itemData stays null when there is no item, and the expiry, symbol and exchange
            // lookups below then receive null.
            if (item != null) {
                // read item.getInstrumentData()
                itemData = item.getInstrumentData();
            }
            // A missing item or instrument leaves the segment null. safeUnbox turns null into 0,
            // so the exchange lookup uses the key "0"; a segment of 2 would give the key "2".
            if (itemData != null) {
                itemDataGetExchangeSegment = itemData.getExchangeSegment();
            }
            txtScripExpireValue = CommUtils.getSymbolExpiry(itemData);
            txtSymbolNameValue = CommUtils.getSymbolForWatchlist(itemData);
            // read ConfigData.getExchangeValue(String.valueOf(safeUnbox(itemDataGetExchangeSegment)))
            txtExchangeValue = ConfigData.getExchangeValue(String.valueOf(safeUnbox(itemDataGetExchangeSegment)));
        }
        // All nine texts are written together under the same 0x3 test.
        // TextViewBindingAdapter.setText leaves a TextView alone when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, lblLTPValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, txtActionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchange, txtExchangeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatus, txtOrderStatusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, txtPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, txtQuantityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScripExpire, txtScripExpireValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSymbolName, txtSymbolNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, txtTimeValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
