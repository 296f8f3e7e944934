/*
 * Implements the open-book row binding over the view fields of its abstract parent. The
 * constructor maps 25 slots from the inflated layout, passes them to the superclass, clears the
 * root's tag, sets the root tag and calls invalidateAll. setVariable routes id 58 to setItem,
 * which stores the item without touching the dirty flags. onFieldChange and onChangeItem set bit
 * 0x1 on a whole-object change. executeBindings only clears mDirtyFlags and writes nothing to the
 * views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowParentOpenBookBindingImpl extends RowParentOpenBookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view from slot 1 to slot 24 is reached by id. Slot 0, the root, is the only view
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.drag_handle1, 2);
        sViewsWithIds.put(R.id.block_1, 3);
        sViewsWithIds.put(R.id.txtAction, 4);
        sViewsWithIds.put(R.id.txtCompletedOrder, 5);
        sViewsWithIds.put(R.id.txtSlash, 6);
        sViewsWithIds.put(R.id.txtTotalOrder, 7);
        sViewsWithIds.put(R.id.iconClock, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.txtSeries, 10);
        sViewsWithIds.put(R.id.txtOrderStatus, 11);
        sViewsWithIds.put(R.id.block_2, 12);
        sViewsWithIds.put(R.id.txtSymbolName, 13);
        sViewsWithIds.put(R.id.txtPrice, 14);
        sViewsWithIds.put(R.id.txtAtTheRate, 15);
        sViewsWithIds.put(R.id.txtQuantity, 16);
        sViewsWithIds.put(R.id.block_3, 17);
        sViewsWithIds.put(R.id.txtExchange, 18);
        sViewsWithIds.put(R.id.txtOrderType, 19);
        sViewsWithIds.put(R.id.txtProductType, 20);
        sViewsWithIds.put(R.id.txtScripExpire, 21);
        sViewsWithIds.put(R.id.lblPrice, 22);
        sViewsWithIds.put(R.id.lblLTP, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowParentOpenBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 25 slots because the highest index in sViewsWithIds is 24, and 24 + 1 =
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public RowParentOpenBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast lines up with one superclass parameter in order; for example, slot 3 holds
        // block_1, which is passed as block1. The 1 reserves a single observed local field, id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no other view here is written by a binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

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
        // Any id other than 58 returns false, and mItem is left untouched.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the reference. It registers no observer on local field 0 and sets no dirty
     * bit, so setting an item does not schedule a bind by itself.
     */
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        this.mItem = Item;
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
        // Only the all-properties id 0 marks the row dirty. Other ids return false.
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
        // Clearing the flags makes hasPendingBindings report false afterwards. No view is updated
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
