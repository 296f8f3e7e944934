/*
 * Binds a GroupData item to a scanner-detail row, where only txtSymbolName shows data and the
 * other views are kept as fields. The item itself is an observable registered in listener slot 0,
 * so both setItem and the item's whole-object change notifications set bit 0 of mDirtyFlags and
 * lead to a rebind. executeBindings then reads the item's instrument data and writes the symbol
 * text built by CommUtils.getSymbolForWatchlist.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class ItemParentScannerDetailBindingImpl extends ItemParentScannerDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 are views found by id; slot 0 is the root and slot 1 is txtSymbolName, the
        // one bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle1, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout1, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_volume, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtVolume, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout2, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.txt_value, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.txt_value2, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout3, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.initialSpread, 11);
        sViewsWithIds.put(R.id.txtLTP, 12);
        sViewsWithIds.put(R.id.txtPrice, 13);
        sViewsWithIds.put(R.id.txtPricePercent, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 15 is the slot count, indices 0 to 14.
     */
    public ItemParentScannerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemParentScannerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the listener slot count because only the item is observed; the casts follow
        // the parent constructor's parameter order, so bindings[1] reaches txtSymbolName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the bound txtSymbolName get their tags cleared; the id-mapped views
        // keep theirs.
        this.txtSymbolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 (0x2) requests a full rebind; the mask 0x3 in executeBindings includes it, so the
     * symbol is rewritten even when the item did not change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 58 is accepted; other ids return false and leave the binding untouched.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item in slot 0 before storing it, so change notifications come from the
     * new object rather than the one it replaces; bit 0 then forces the symbol to be recomputed on
     * the next pass.
     */
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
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
    /**
     * Only fieldId 0, the id used for a change of the whole object, marks the item dirty; a
     * notification for a single GroupData property returns false and causes no rebind.
     */
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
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
        // Snapshot and clear under the lock, since a change notification may set bits while views
        // are being written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInstrumentDataSymbolForWatchlist = null;
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        com.solnonex.xts.data.models.search.InstrumentByIdResponse itemInstrumentData = null;

        // Both bits share the mask 0x3, so a new item, an item change or a full rebind each rerun
        // the whole read; with a null item, instrumentData stays null and is still passed to
        // getSymbolForWatchlist.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.instrumentData
                        itemInstrumentData = item.getInstrumentData();
                    }

                    // read CommUtils.getSymbolForWatchlist(item.instrumentData)
                    itemInstrumentDataSymbolForWatchlist = com.solnonex.xts.utils.CommUtils.getSymbolForWatchlist(itemInstrumentData);
        }
        // The write tests the same mask as the read, so the symbol text is set on exactly the
        // passes where it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSymbolName, itemInstrumentDataSymbolForWatchlist);
        }
    }
    // bit 0: item, bit 1: full rebind
    public long mDirtyFlags = -1L;
}
