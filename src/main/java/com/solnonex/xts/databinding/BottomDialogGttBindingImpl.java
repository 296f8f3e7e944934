/*
 * Binds a dialog layout whose root is a CardView, holding about four dozen indexed views plus one
 * included row layout that gets its own nested binding. The static tables tell mapBindings which
 * slot of a 49-entry array each view or include lands in, and the constructor passes those slots
 * to the superclass by position. One value is computed here. When the item changes or everything
 * is invalidated, executeBindings derives an order-status string from the item and writes it to
 * the toolbar status text. Dirty bits in mDirtyFlags connect setItem, the change callbacks and
 * executeBindings, and every pass also rebinds the nested toolbar.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class BottomDialogGttBindingImpl extends BottomDialogGttBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 49 covers slots 0 to 48. The include lives inside the view at slot 1, and its
        // row binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"row_parent_order_trade_book"},
            new int[] {3},
            new int[] {com.solnonex.xts.R.layout.row_parent_order_trade_book});
        // Each put maps a view id to a fixed slot. Slots 0 to 3 do not appear here: slot 3 comes
        // from the include table, and the views in slots 0, 1 and 2 are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnonex.R.id.lbl_close, 4);
        sViewsWithIds.put(R.id.div1, 5);
        sViewsWithIds.put(com.solnonex.R.id.blockButton, 6);
        sViewsWithIds.put(com.solnonex.R.id.btnModify, 7);
        sViewsWithIds.put(com.solnonex.R.id.btnCancel, 8);
        sViewsWithIds.put(com.solnonex.R.id.btnRepeatOrder, 9);
        sViewsWithIds.put(R.id.div2, 10);
        sViewsWithIds.put(R.id.linkBlock, 11);
        sViewsWithIds.put(com.solnonex.R.id.quoteBlock, 12);
        sViewsWithIds.put(R.id.icon_quote, 13);
        sViewsWithIds.put(R.id.lblQuote, 14);
        sViewsWithIds.put(com.solnonex.R.id.historyBlock, 15);
        sViewsWithIds.put(R.id.icon_history, 16);
        sViewsWithIds.put(R.id.lblHistory, 17);
        sViewsWithIds.put(R.id.block, 18);
        sViewsWithIds.put(R.id.lblOrderQty, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderQty, 20);
        sViewsWithIds.put(R.id.lblTradedQty, 21);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedQty, 22);
        sViewsWithIds.put(com.solnonex.R.id.lblPendingQty, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtPendingQty, 24);
        sViewsWithIds.put(R.id.lblAveragePrice, 25);
        sViewsWithIds.put(com.solnonex.R.id.txtAveragePrice, 26);
        sViewsWithIds.put(R.id.lblOrderPrice, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderPrice, 28);
        sViewsWithIds.put(R.id.lblTradedPrice, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedPrice, 30);
        sViewsWithIds.put(com.solnonex.R.id.txtModifiedBy, 31);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPriceValue, 32);
        sViewsWithIds.put(R.id.lblProductType, 33);
        sViewsWithIds.put(com.solnonex.R.id.txtProductTypeValue, 34);
        sViewsWithIds.put(R.id.lblDisclosedQty, 35);
        sViewsWithIds.put(com.solnonex.R.id.txtDisclosedQty, 36);
        sViewsWithIds.put(R.id.lblOrderType, 37);
        sViewsWithIds.put(com.solnonex.R.id.textOrderType, 38);
        sViewsWithIds.put(R.id.participantCode, 39);
        sViewsWithIds.put(com.solnonex.R.id.participantCodeValue, 40);
        sViewsWithIds.put(com.solnonex.R.id.modificationCountValue, 41);
        sViewsWithIds.put(com.solnonex.R.id.txtIsAMO, 42);
        sViewsWithIds.put(com.solnonex.R.id.txtValidity, 43);
        sViewsWithIds.put(com.solnonex.R.id.boLegDetailValue, 44);
        sViewsWithIds.put(com.solnonex.R.id.boLegIdValue, 45);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderID, 46);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeOrderNo, 47);
        sViewsWithIds.put(com.solnonex.R.id.orderExpiryDateValue, 48);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public BottomDialogGttBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The callers only supply the inflated root. The count 49 must equal the IncludedLayouts
        // size so both tables index the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public BottomDialogGttBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the item and index 1 is the
        // nested toolbar, matching the cases in onFieldChange. Every later argument is cast from
        // its slot by position. For example, btnModify is registered at slot 7, and slot 7 is cast
        // to Button.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.solnonex.xts.databinding.RowParentOrderTradeBookBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            );
        // The header, root card and status text are captured without an id entry, and their tags
        // are reset to null once captured.
        this.blockHeader.setTag(null);
        // Registers the included row as a child binding. invalidateAll, hasPendingBindings and
        // executeBindings all forward to it because its flags are kept separately.
        setContainedBinding(this.bottomDialogToolbar);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderStatusToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces the all-ones start value with only the invalidate-all bit.
        // executeBindings treats this bit like an item change through its 0x5 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomDialogToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the nested toolbar is asked. A change
        // pending only inside the included row still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomDialogToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        // Bit 0x1 marks the status text stale, and the rebind requested below reads it in
        // executeBindings.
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
            case 1 :
                return onChangeBottomDialogToolbar((com.solnonex.xts.databinding.RowParentOrderTradeBookBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0 sets the item bit and returns true. A notification for any other field id
        // is ignored, so it does not refresh the status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomDialogToolbar(RowParentOrderTradeBookBinding BottomDialogToolbar, int fieldId) {
        // A toolbar change sets bit 0x2, which the 0x5 mask in executeBindings excludes. So it
        // never recomputes the status text, and it only keeps hasPendingBindings true until the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change arriving during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        java.lang.String itemOrderStatus = null;

        // Mask 0x5 joins the item bit and the invalidate-all bit. After setItem alone, dirty is
        // 0x1 and 0x1 & 0x5 = 1, so the status is recomputed. After only a toolbar change, dirty
        // is 0x2 and 0x2 & 0x5 = 0, so the text is left as it was. A null item is still passed to
        // getOrderStatus.
        if ((dirtyFlags & 0x5L) != 0) {

                itemOrderStatus = com.solnonex.xts.utils.CommUtils.getOrderStatus(item);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatusToolbar, itemOrderStatus);
        }
        // Runs regardless of the flags, so the nested row applies its own pending changes in the
        // same pass.
        executeBindingsOn(bottomDialogToolbar);
    }
    // dirty flag

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bottomDialogToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
