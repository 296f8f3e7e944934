/*
 * Fills one holding row from a GroupData item, and colors its price text according to that text's
 * own content. Three dirty bits drive the work: 0x1 when the item changes, 0x2 when the text in
 * txtPrice changes, and 0x4 on full invalidation. executeBindings maps these bits to three update
 * groups: item texts (mask 0x5), text colors (mask 0x6), and attaching the txtPrice watcher (0x4).
 * The watcher feeds back into the flags, so any later change to txtPrice's text leads to a
 * color-only pass.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.utils.CommUtils;

public class RowParentHoldingBindingImpl extends RowParentHoldingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 22 are views found by id. Slots 0 to 6 are not listed here; they hold the
        // root and the six text views whose tags the constructor clears: txtSymbolName 1, txtPrice
        // 2, txtProfitPercentage 3, txtQty 4, txtAvgPrice 5 and txtLTP 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle1, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.block_1, 9);
        sViewsWithIds.put(R.id.txtISINNumber, 10);
        sViewsWithIds.put(R.id.txtSeries, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblInvested, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblInvestedValue, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblPNL, 14);
        sViewsWithIds.put(R.id.block_3, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockQty, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblQty, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockAvgPrice, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblAvgPrice, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.blockLTP, 20);
        sViewsWithIds.put(R.id.lblLTP, 21);
        sViewsWithIds.put(R.id.txtPricePercent, 22);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener txtPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // a changed price text needs its text color recomputed
            synchronized(RowParentHoldingBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            RowParentHoldingBindingImpl.this.requestRebind();
        }
    };
    // status bit map fields
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowParentHoldingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, covering indices 0 through 22, the highest index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RowParentHoldingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item, at slot 0. The casts follow the parent constructor's
        // parameter order, so bindings[1] becomes txtSymbolName and bindings[2] becomes txtPrice.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvgPrice.setTag(null);
        this.txtLTP.setTag(null);
        this.txtPrice.setTag(null);
        this.txtProfitPercentage.setTag(null);
        this.txtQty.setTag(null);
        this.txtSymbolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes all three masks in executeBindings (0x5, 0x6 and 0x4). A
                // full invalidation therefore redoes every text and color and reattaches the
                // watcher, which is why assigning here, and dropping a pending 0x1 or 0x2, loses
                // nothing.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 reaches setItem; any other id returns false with no side effects.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Moves the local field 0 registration from any previous item to Item, so that
        // onFieldChange routes Item's notices.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes mask 0x5 but not mask 0x6 (0x1 & 0x6 = 0). A new item alone therefore
            // refreshes the texts but leaves both colors as they were.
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
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other property ids return false and cause no
        // redraw.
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
        // Taking and zeroing the flags in one locked step means a watcher mark that arrives during
        // this pass starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        java.lang.String itemPositionMTM = null;
        java.lang.String itemHoldingText = null;
        java.lang.String itemHoldingLTP = null;
        int holdingTextColor = 0;
        java.lang.String itemHoldingAvgPrice = null;
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;

        // Runs on an item change or a full invalidation. The value from CommUtils.getHoldingText
        // is written to txtSymbolName below.
        if ((dirtyFlags & 0x5L) != 0) {

                itemQuantity = CommUtils.getTotalHoldingQuantity(item);
                itemPositionMTM = CommUtils.getHoldingText(item);
                itemHoldingLTP = CommUtils.getHoldingLTP(item);
                itemHoldingAvgPrice = CommUtils.getHoldingAvgPrice(item);
        }
        // The color comes from txtPrice's current text, not from the item. If getText() returns
        // null, itemHoldingText stays null, and that null is what getHoldingTextColor receives.
        if ((dirtyFlags & 0x6L) != 0) {

                if (txtPrice.getText() != null) {
                    itemHoldingText = txtPrice.getText().toString();
                }
                holdingTextColor = CommUtils.getHoldingTextColor(getRoot().getContext(),itemHoldingText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAvgPrice, itemHoldingAvgPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLTP, itemHoldingLTP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, itemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSymbolName, itemPositionMTM);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // txtPrice and txtProfitPercentage are always given the same color, together, in this
            // block.
            this.txtPrice.setTextColor(holdingTextColor);
            this.txtProfitPercentage.setTextColor(holdingTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, which the constructor triggers, so the watcher is in
            // place from the first pass. Only the attribute-change listener is passed; the three
            // text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPriceandroidTextAttrChanged);
        }
    }
}
