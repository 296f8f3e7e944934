/*
 * Connects the completed-order-book parent row layout to RowParentCompleteBookBinding: it finds
 * the row's views through an id-to-slot map, hands them to the parent constructor, and keeps a
 * dirty-flag mask. setVariable routes id 58 to setItem, which only stores the item.
 * executeBindings clears the pending flags and writes no view.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;

public class RowParentCompleteBookBindingImpl extends RowParentCompleteBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 24 layout ids to slots 1 through 24 in the bindings array; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    /**
     * Pending-change bits: 0x2 means a full refresh and 0x1 means an item field change. Starting
     * at -1 keeps every bit set until the constructor's invalidateAll resets it.
     */
    public long mDirtyFlags = -1L;

    public RowParentCompleteBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public RowParentCompleteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 reserves one observable slot. The slots are reordered to match the
        // parent's parameter list; for example, block1 comes from slot 3 (block_1) and container
        // from slot 1.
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
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view so
        // the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed: any earlier bits are replaced by the refresh bit.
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
        // Only id 58 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 58: item
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Stores the item without registering it, setting a dirty bit or requesting a rebind, so
        // this call alone changes nothing on screen.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled.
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
        synchronized(this) {
            // Clearing all bits under the lock makes hasPendingBindings return false until a new
            // change or invalidateAll arrives.
            mDirtyFlags = 0;
        }
    }
}
