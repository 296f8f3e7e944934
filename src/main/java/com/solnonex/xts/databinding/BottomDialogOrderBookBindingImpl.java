/*
 * Binds an order-book bottom dialog layout to one order group item. Its constructor maps the
 * inflated view tree into typed view fields, including a nested row binding used as the dialog
 * toolbar. Setters and change callbacks set bits in mDirtyFlags under the object's lock and ask
 * for a rebind. executeBindings then takes and clears those bits, writes the order status text
 * from CommUtils.getOrderStatus when the item changed or everything was invalidated, and finally
 * rebinds the nested toolbar binding.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.utils.CommUtils;

public class BottomDialogOrderBookBindingImpl extends BottomDialogOrderBookBinding  {

    /**
     * The 49 slots match the array size passed to mapBindings; the row_parent_order_trade_book
     * include sits inside the view at slot 1 and is stored at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"row_parent_order_trade_book"},
            new int[] {3},
            new int[] {R.layout.row_parent_order_trade_book});
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 3 are absent:
        // slot 0 is cast to the root CardView in the constructor, and slot 3 is the include
        // declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnonex.R.id.lbl_close, 4);
        sViewsWithIds.put(R.id.div1, 5);
        sViewsWithIds.put(com.solnonex.R.id.blockButton, 6);
        sViewsWithIds.put(com.solnonex.R.id.btnModify, 7);
        sViewsWithIds.put(com.solnonex.R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.div2, 9);
        sViewsWithIds.put(R.id.linkBlock, 10);
        sViewsWithIds.put(com.solnonex.R.id.quoteBlock, 11);
        sViewsWithIds.put(R.id.icon_quote, 12);
        sViewsWithIds.put(R.id.lblQuote, 13);
        sViewsWithIds.put(com.solnonex.R.id.historyBlock, 14);
        sViewsWithIds.put(R.id.icon_history, 15);
        sViewsWithIds.put(R.id.lblHistory, 16);
        sViewsWithIds.put(R.id.block, 17);
        sViewsWithIds.put(R.id.lblOrderQty, 18);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderQty, 19);
        sViewsWithIds.put(R.id.lblTradedQty, 20);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedQty, 21);
        sViewsWithIds.put(com.solnonex.R.id.lblPendingQty, 22);
        sViewsWithIds.put(com.solnonex.R.id.txtPendingQty, 23);
        sViewsWithIds.put(R.id.lblAveragePrice, 24);
        sViewsWithIds.put(com.solnonex.R.id.txtAveragePrice, 25);
        sViewsWithIds.put(R.id.lblOrderPrice, 26);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderPrice, 27);
        sViewsWithIds.put(R.id.lblTradedPrice, 28);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedPrice, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtModifiedBy, 30);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPriceValue, 31);
        sViewsWithIds.put(R.id.lblProductType, 32);
        sViewsWithIds.put(com.solnonex.R.id.txtProductTypeValue, 33);
        sViewsWithIds.put(R.id.lblDisclosedQty, 34);
        sViewsWithIds.put(com.solnonex.R.id.txtDisclosedQty, 35);
        sViewsWithIds.put(R.id.lblOrderType, 36);
        sViewsWithIds.put(com.solnonex.R.id.textOrderType, 37);
        sViewsWithIds.put(R.id.participantCode, 38);
        sViewsWithIds.put(com.solnonex.R.id.participantCodeValue, 39);
        sViewsWithIds.put(com.solnonex.R.id.txtRequestID, 40);
        sViewsWithIds.put(com.solnonex.R.id.modificationCountValue, 41);
        sViewsWithIds.put(com.solnonex.R.id.txtIsAMO, 42);
        sViewsWithIds.put(com.solnonex.R.id.txtValidity, 43);
        sViewsWithIds.put(com.solnonex.R.id.boLegDetailValue, 44);
        sViewsWithIds.put(com.solnonex.R.id.boLegIdValue, 45);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderID, 46);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeOrderNo, 47);
        sViewsWithIds.put(com.solnonex.R.id.orderExpiryDateValue, 48);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bottomDialogToolbar
        flag 2 (0x4L): null
    flag mapping end*/
    public final CardView mboundView0;

    public BottomDialogOrderBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the 49-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public BottomDialogOrderBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching localFieldId 0 for the item and
        // 1 for the toolbar in onFieldChange. Each cast must agree with the view type at that
        // slot, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (RowParentOrderTradeBookBinding) bindings[3]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (View) bindings[5]
            , (View) bindings[9]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (TextView) bindings[24]
            , (IconTextView) bindings[4]
            , (TextView) bindings[34]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[36]
            , (TextView) bindings[22]
            , (TextView) bindings[32]
            , (TextView) bindings[13]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[41]
            , (TextView) bindings[48]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[37]
            , (TextView) bindings[25]
            , (TextView) bindings[35]
            , (TextView) bindings[47]
            , (TextView) bindings[42]
            , (TextView) bindings[30]
            , (TextView) bindings[46]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[33]
            , (TextView) bindings[40]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[43]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.blockHeader.setTag(null);
        // Registers the included row binding as a child of this binding.
        setContainedBinding(this.bottomDialogToolbar);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderStatusToolbar.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first binding pass writes the status text even before any
        // item is set; in that case getOrderStatus is passed a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The invalidation cascades to the nested toolbar binding so it also refreshes on the next
        // pass.
        bottomDialogToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the nested toolbar binding
            // still has its own.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 58 is the generated id of the "item" variable
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Observes the new item under local field 0, so its later change notices reach
        // onChangeItem through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Also tells observers of this binding that the item variable itself was replaced.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
            case 1 :
                return onChangeBottomDialogToolbar((RowParentOrderTradeBookBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the item dirty; a notice for a
        // single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomDialogToolbar(RowParentOrderTradeBookBinding BottomDialogToolbar, int fieldId) {
        // A whole-object change in the nested toolbar binding sets bit 0x2; the toolbar is rebound
        // on every pass regardless.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        String itemOrderStatus = null;

        // The mask 0x5 combines the item bit 0x1 and the full-refresh bit 0x4. For example, flags
        // of 0x2 alone (only the toolbar changed) skip the lookup and leave the status text as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {
            // read CommUtils.getOrderStatus(item)
            itemOrderStatus = CommUtils.getOrderStatus(item);
        }
        // The same mask guards the write, so the TextView is only touched when itemOrderStatus was
        // actually computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtOrderStatusToolbar, itemOrderStatus);
        }
        // The nested toolbar binding is bound last and on every pass, after this binding's own
        // text is set.
        ViewDataBinding.executeBindingsOn(bottomDialogToolbar);
    }
}
