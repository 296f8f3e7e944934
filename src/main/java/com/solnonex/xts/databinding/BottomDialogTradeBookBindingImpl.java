/*
 * Binds a trade-book bottom dialog layout to one nullable GroupData item, with an included row
 * layout held as bottomDialogToolbar. The static tables tell mapBindings which slot of a
 * 54-element array each view lands in, and the constructor casts those slots into the base class
 * fields. Changes travel through mDirtyFlags: setItem, invalidateAll or a whole-object change on
 * the item sets a bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, rewrites the order-status text from CommUtils.getOrderStatus, and finally runs the
 * included binding. invalidateAll and hasPendingBindings reach into the included binding as well.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public class BottomDialogTradeBookBindingImpl extends BottomDialogTradeBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 54 slots, one for every view or include that mapBindings fills; the count
        // must match the one passed in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3, which
        // the constructor casts to RowParentOrderTradeBookBinding.
        sIncludes.setIncludes(1, 
            new String[] {"row_parent_order_trade_book"},
            new int[] {3},
            new int[] {com.solnonex.xts.R.layout.row_parent_order_trade_book});
        // Only slots 4 to 53 are keyed by view id; slots 0 to 3 are the root, the views found by
        // their binding tags and the include. Ids come from both com.solnonex.R and
        // com.solnonex.xts.R, and each int only has to match the id in the inflated layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnonex.R.id.lbl_close, 4);
        sViewsWithIds.put(R.id.div1, 5);
        sViewsWithIds.put(com.solnonex.R.id.blockButton, 6);
        sViewsWithIds.put(com.solnonex.R.id.btnRepeatOrder, 7);
        sViewsWithIds.put(R.id.div2, 8);
        sViewsWithIds.put(R.id.linkBlock, 9);
        sViewsWithIds.put(com.solnonex.R.id.quoteBlock, 10);
        sViewsWithIds.put(R.id.icon_quote, 11);
        sViewsWithIds.put(R.id.lblQuote, 12);
        sViewsWithIds.put(com.solnonex.R.id.historyBlock, 13);
        sViewsWithIds.put(R.id.icon_history, 14);
        sViewsWithIds.put(R.id.lblHistory, 15);
        sViewsWithIds.put(R.id.block, 16);
        sViewsWithIds.put(R.id.lblOrderQty, 17);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderQty, 18);
        sViewsWithIds.put(R.id.lblTradedQty, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedQty, 20);
        sViewsWithIds.put(com.solnonex.R.id.lblPendingQty, 21);
        sViewsWithIds.put(com.solnonex.R.id.txtPendingQty, 22);
        sViewsWithIds.put(R.id.lblAveragePrice, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtAveragePrice, 24);
        sViewsWithIds.put(R.id.lblOrderValue, 25);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderValue, 26);
        sViewsWithIds.put(R.id.lblTradedPrice, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedPrice, 28);
        sViewsWithIds.put(R.id.lblProductType, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtProductTypeValue, 30);
        sViewsWithIds.put(R.id.layoutMarketType, 31);
        sViewsWithIds.put(R.id.lblMarketType, 32);
        sViewsWithIds.put(com.solnonex.R.id.txtMarketType, 33);
        sViewsWithIds.put(R.id.lblDisclosedQty, 34);
        sViewsWithIds.put(com.solnonex.R.id.txtDisclosedQty, 35);
        sViewsWithIds.put(R.id.lblOrderType, 36);
        sViewsWithIds.put(com.solnonex.R.id.textOrderType, 37);
        sViewsWithIds.put(R.id.lblTriggerPrice, 38);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPrice, 39);
        sViewsWithIds.put(com.solnonex.R.id.txtXTSOrderStatus, 40);
        sViewsWithIds.put(com.solnonex.R.id.txtValidity, 41);
        sViewsWithIds.put(com.solnonex.R.id.boLegDetailValue, 42);
        sViewsWithIds.put(com.solnonex.R.id.boLegIdValue, 43);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderID, 44);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeOrderNo, 45);
        sViewsWithIds.put(com.solnonex.R.id.txtTradedTime, 46);
        sViewsWithIds.put(com.solnonex.R.id.participantCodeValue, 47);
        sViewsWithIds.put(R.id.layoutRequestID, 48);
        sViewsWithIds.put(R.id.lblRequestID, 49);
        sViewsWithIds.put(com.solnonex.R.id.txtRequestID, 50);
        sViewsWithIds.put(com.solnonex.R.id.layoutRejectedReason, 51);
        sViewsWithIds.put(R.id.lblRejectedReason, 52);
        sViewsWithIds.put(com.solnonex.R.id.txtRejectedReason, 53);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the slot array from sIncludes and
     * sViewsWithIds before the second constructor reads it.
     */
    public BottomDialogTradeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public BottomDialogTradeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the item and 1 is the included
        // binding, matching the cases in onFieldChange. Arguments follow the base constructor's
        // parameter order, not slot order; for example bindings[16] comes first because it fills
        // block. Swapping two arguments of the same type would still compile but would bind the
        // wrong view.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.solnonex.xts.databinding.RowParentOrderTradeBookBinding) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            );
        // Tags that were used only to find these views during mapping are cleared, so no binding
        // marker stays on them.
        this.blockHeader.setTag(null);
        // Links the included row binding to this one, so it follows this binding's lifecycle owner
        // and rebinds along with it.
        setContainedBinding(this.bottomDialogToolbar);
        // The root card sits in slot 0 and is kept here because the base class has no field for
        // it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderStatusToolbar.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from the view
        // returns this instance.
        setRootTag(root);
        // Comes last, after every field is set, so the first bind covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind all". It replaces earlier bits rather than adding to them,
                // and executeBindings tests 0x5, so the status text is still recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        bottomDialogToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included row counts as pending for this binding too.
        if (bottomDialogToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id this class uses for item, and setItem sends the same id to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Observes the item as local field 0, replacing the registration of any earlier item, so
        // the item's own change events reach onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know that item changed; the rebind request follows.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; any other index changes nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
            case 1 :
                return onChangeBottomDialogToolbar((com.solnonex.xts.databinding.RowParentOrderTradeBookBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the item dirty. A change reported under a
        // single property id is ignored and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomDialogToolbar(com.solnonex.xts.databinding.RowParentOrderTradeBookBinding BottomDialogToolbar, int fieldId) {
        // Bit 0x2 is not among the bits executeBindings tests, so it only makes the binding count
        // as dirty; the row itself updates through executeBindingsOn.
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // bind sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        java.lang.String itemGetOrderStatus = null;

        // 0x5 is the item bit plus the rebind-all bit. After setItem, 0x1 & 0x5 = 1, so the text
        // is recomputed; with only 0x2 set, 0x2 & 0x5 = 0 and the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                itemGetOrderStatus = com.solnonex.xts.utils.CommUtils.getOrderStatus(item);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text adapter leaves the view untouched when the new text equals what is already
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatusToolbar, itemGetOrderStatus);
        }
        // The included row's pending bindings run after this layout's own bindings.
        executeBindingsOn(bottomDialogToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bottomDialogToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
