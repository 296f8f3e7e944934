/*
 * Binds the spread order book bottom sheet's layout to view references and tracks when it needs
 * rebinding. A static table maps each view id to a slot in a 105-entry array. The constructor has
 * ViewDataBinding.mapBindings fill that array from the inflated root, casts each slot into the
 * base class's fields, and hooks up the one included row binding. Afterwards, field-change
 * callbacks and invalidateAll set bits in mDirtyFlags. executeBindings clears those bits and only
 * forwards execution to the included toolbar binding; no view in this layout is written from the
 * item.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * The field list this class fills is declared in BottomDialogSpreadOrderBookBinding, so the slot
 * casts here must follow that class's constructor parameters.
 */
public class BottomDialogSpreadOrderBookBindingImpl extends BottomDialogSpreadOrderBookBinding {

    /**
     * Static and shared by every instance; it marks which slot holds an included layout, so
     * mapBindings creates a child binding there instead of storing a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 105 is the array length: slot 0 is the root card, slot 1 a ConstraintLayout, slot 2 the
        // included row, and slots 3 to 104 the id-mapped views. The same count is passed to
        // mapBindings in the public constructor, and the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(105);
        // The view in slot 1 hosts one include of row_parent_open_book, and its binding goes to
        // slot 2, which the constructor casts to RowParentOpenBookBinding. The three arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"row_parent_open_book"},
            new int[] {2},
            new int[] {R.layout.row_parent_open_book});
        // Each id maps to the slot index the constructor reads. The ids come from both the app's
        // own R class and the com.solnonex R class. An id that changes slot makes the
        // constructor pass the wrong view to the base class, or fail on the cast if the types
        // differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block, 3);
        sViewsWithIds.put(R.id.constraintLayout10, 4);
        sViewsWithIds.put(com.solnonex.R.id.lbl_close_Spread, 5);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderStatusToolbar, 6);
        sViewsWithIds.put(R.id.div1, 7);
        sViewsWithIds.put(com.solnonex.R.id.blockButton, 8);
        sViewsWithIds.put(com.solnonex.R.id.btnModify_spread, 9);
        sViewsWithIds.put(com.solnonex.R.id.btnCancel_Spread, 10);
        sViewsWithIds.put(R.id.div2, 11);
        sViewsWithIds.put(R.id.linkBlockSpread, 12);
        sViewsWithIds.put(com.solnonex.R.id.quoteBlock_Spread, 13);
        sViewsWithIds.put(R.id.icon_quote, 14);
        sViewsWithIds.put(R.id.lblQuote, 15);
        sViewsWithIds.put(com.solnonex.R.id.historyBlock_Spread, 16);
        sViewsWithIds.put(R.id.icon_history, 17);
        sViewsWithIds.put(R.id.lblHistory, 18);
        // From here most entries come as label and value pairs, for example lblExpiryDate at 53
        // and txtExpiryDate at 54. Slots 31 and 32 are two value views with no label mapped
        // between them.
        sViewsWithIds.put(R.id.lblAction, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtActionSpread, 20);
        sViewsWithIds.put(R.id.lblAssetType, 21);
        sViewsWithIds.put(com.solnonex.R.id.txtAssetType, 22);
        sViewsWithIds.put(R.id.lblDescription, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtDescription, 24);
        sViewsWithIds.put(R.id.lblExchange, 25);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeSpread, 26);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantity, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtQuantitySpread, 28);
        sViewsWithIds.put(R.id.lblSeries, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtSpreadSeries, 30);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeOrderId, 31);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderId, 32);
        sViewsWithIds.put(R.id.lblProductType, 33);
        sViewsWithIds.put(com.solnonex.R.id.txtProductSpreadType, 34);
        sViewsWithIds.put(R.id.lblRejectedReason, 35);
        sViewsWithIds.put(com.solnonex.R.id.txtRejectedReason, 36);
        sViewsWithIds.put(R.id.lblSymbolName, 37);
        sViewsWithIds.put(com.solnonex.R.id.txtSpreadSymbolName, 38);
        sViewsWithIds.put(R.id.lblFilledQuantity, 39);
        sViewsWithIds.put(com.solnonex.R.id.txtFilledQuantity, 40);
        sViewsWithIds.put(R.id.lblRemainingQuantity, 41);
        sViewsWithIds.put(com.solnonex.R.id.txtRemainingQuantity, 42);
        sViewsWithIds.put(R.id.lblMarketLot, 43);
        sViewsWithIds.put(com.solnonex.R.id.txtMarketLot, 44);
        sViewsWithIds.put(R.id.lblOrderLegStatus, 45);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderLegStatus, 46);
        sViewsWithIds.put(R.id.lblXtsOrderStatus, 47);
        sViewsWithIds.put(com.solnonex.R.id.txtXtsOrderStatus, 48);
        sViewsWithIds.put(R.id.lblLimitPrice, 49);
        sViewsWithIds.put(com.solnonex.R.id.txtLimitPrice, 50);
        sViewsWithIds.put(R.id.lblTradingSymbol, 51);
        sViewsWithIds.put(com.solnonex.R.id.txtTradingSymbol, 52);
        sViewsWithIds.put(R.id.lblExpiryDate, 53);
        sViewsWithIds.put(com.solnonex.R.id.txtExpiryDate, 54);
        sViewsWithIds.put(R.id.lblTickSize, 55);
        sViewsWithIds.put(com.solnonex.R.id.txtTickSize, 56);
        sViewsWithIds.put(R.id.lblValidity, 57);
        sViewsWithIds.put(com.solnonex.R.id.txtValidity, 58);
        sViewsWithIds.put(R.id.lblExecutionPrice, 59);
        sViewsWithIds.put(com.solnonex.R.id.txtExecutionPrice, 60);
        sViewsWithIds.put(R.id.lblActionLeg2, 61);
        sViewsWithIds.put(com.solnonex.R.id.txtActionLeg2, 62);
        sViewsWithIds.put(R.id.lblAssetTypeLeg2, 63);
        sViewsWithIds.put(com.solnonex.R.id.txtAssetTypeLeg2, 64);
        sViewsWithIds.put(R.id.lblDescriptionLeg2, 65);
        sViewsWithIds.put(com.solnonex.R.id.txtDescriptionLeg2, 66);
        sViewsWithIds.put(R.id.lblExchangeLeg2, 67);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeLeg2, 68);
        sViewsWithIds.put(R.id.lblQuantityLeg2, 69);
        sViewsWithIds.put(com.solnonex.R.id.txtQuantityLeg2, 70);
        sViewsWithIds.put(R.id.lblSeriesLeg2, 71);
        sViewsWithIds.put(com.solnonex.R.id.txtSeriesLeg2, 72);
        sViewsWithIds.put(R.id.lblExchangeOrderNoLeg2, 73);
        sViewsWithIds.put(com.solnonex.R.id.txtExchangeOrderNoLeg2, 74);
        sViewsWithIds.put(R.id.lblOrderIdLeg2, 75);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderIdLeg2, 76);
        sViewsWithIds.put(R.id.lblOrderTypeLeg2, 77);
        sViewsWithIds.put(R.id.txtOrderTypeLeg2, 78);
        sViewsWithIds.put(R.id.lblProductTypeLeg2, 79);
        sViewsWithIds.put(com.solnonex.R.id.txtProductTypeLeg2, 80);
        sViewsWithIds.put(R.id.lblRejectReasonLeg2, 81);
        sViewsWithIds.put(com.solnonex.R.id.txtRejectReasonLeg2, 82);
        sViewsWithIds.put(R.id.lblSymbolNameLeg2, 83);
        sViewsWithIds.put(com.solnonex.R.id.txtSymbolNameLeg2, 84);
        sViewsWithIds.put(R.id.lblFilledQuantityLeg2, 85);
        sViewsWithIds.put(com.solnonex.R.id.txtFilledQuantityLeg2, 86);
        sViewsWithIds.put(R.id.lblRemainingQuantityLeg2, 87);
        sViewsWithIds.put(com.solnonex.R.id.txtRemainingQuantityLeg2, 88);
        sViewsWithIds.put(R.id.lblMarketLotLeg2, 89);
        sViewsWithIds.put(com.solnonex.R.id.txtMarketLotLeg2, 90);
        sViewsWithIds.put(R.id.lblOrderLegStatusLeg2, 91);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderLegStatusLeg2, 92);
        sViewsWithIds.put(R.id.lblXtsOrderStatusLeg2, 93);
        sViewsWithIds.put(com.solnonex.R.id.txtXtsOrderStatusLeg2, 94);
        sViewsWithIds.put(R.id.lblLimitPriceLeg2, 95);
        sViewsWithIds.put(com.solnonex.R.id.txtLimitPriceLeg2, 96);
        sViewsWithIds.put(R.id.lblTradingSymbolLeg2, 97);
        sViewsWithIds.put(com.solnonex.R.id.txtTradingSymbolLeg2, 98);
        sViewsWithIds.put(R.id.lblExpiryDateLeg2, 99);
        sViewsWithIds.put(com.solnonex.R.id.txtExpiryDateLeg2, 100);
        sViewsWithIds.put(R.id.lblTickSizeLeg2, 101);
        sViewsWithIds.put(com.solnonex.R.id.txtTickSizeLeg2, 102);
        sViewsWithIds.put(R.id.lblExecutionPriceLeg2, 103);
        sViewsWithIds.put(com.solnonex.R.id.txtExecutionPriceLeg2, 104);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the view tree under root once. It stores each view whose id is in
     * sViewsWithIds at its slot, the root at slot 0 and a child binding at slot 2, then hands the
     * array to the other constructor.
     */
    public BottomDialogSpreadOrderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Each cast must match the view's real type in the layout, or
     * construction fails with ClassCastException. A slot whose view was not found stays null and
     * is passed on as null.
     */
    public BottomDialogSpreadOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 (item) and 1 (the toolbar) in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order:
        // the first is slot 3 (R.id.block), the second is slot 8 (blockButton) and the third is
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solnonex.xts.databinding.RowParentOpenBookBinding) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[63]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[93]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[94]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings does not find it by id. Its tag is
        // cleared once it is captured, as the root card's is below.
        this.blockHeader.setTag(null);
        // Registers the included row as a child so lifecycle and pending-binding handling reach
        // it. bottomDialogToolbar is only set by the super call, so this must come after it.
        setContainedBinding(this.bottomDialogToolbar);
        // Slot 0 is the CardView root of the layout; this class holds it directly instead of
        // passing it to the base constructor.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Must run last, because it uses bottomDialogToolbar and mDirtyFlags. The all-ones
        // initializer of mDirtyFlags has already run right after the super call, so this
        // overwrites it with 0x4 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with flag 2 (0x4) alone, then invalidates the included row and
     * schedules a rebind. Every write to mDirtyFlags in this class happens under this same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomDialogToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included row has pending
     * bindings. For example, flags at 0 with a dirty row still returns true. The lock is released
     * before the row is asked.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 58 is accepted, and it is passed to setItem; any other id returns false and
     * changes nothing. A value of the wrong type fails the cast with ClassCastException.
     */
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

    /**
     * Assigns the inherited mItem and nothing more: it sets no dirty bit and requests no rebind.
     * executeBindings never reads the item. Null is accepted.
     */
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        this.mItem = Item;
    }

    /**
     * Routes a change reported by an observed local field: id 0 is the item and id 1 is the
     * included row. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
            case 1 :
                return onChangeBottomDialogToolbar((com.solnonex.xts.databinding.RowParentOpenBookBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts and sets bit 0x1; any other field id is ignored and returns false. A
     * true result tells the caller this binding became dirty.
     */
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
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
    /**
     * Follows the same rule as onChangeItem but for the included row, setting bit 0x2. For
     * example, after invalidateAll (0x4) a change here leaves 0x6.
     */
    public final boolean onChangeBottomDialogToolbar(com.solnonex.xts.databinding.RowParentOpenBookBinding BottomDialogToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all dirty bits first, then runs the included row's pending bindings. Nothing in this
     * layout reads the item or the flags, so clearing before the child call loses no work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
