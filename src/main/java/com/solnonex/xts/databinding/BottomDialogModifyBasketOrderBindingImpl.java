/*
 * Binds a dialog layout whose root is a CardView with 23 indexed views, one of them an included
 * item row held as a nested binding. It has no variables and no expressions, so executeBindings
 * only clears its flags and rebinds the nested row. The dirty bits exist so that invalidation and
 * nested changes are reported by hasPendingBindings.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class BottomDialogModifyBasketOrderBindingImpl extends BottomDialogModifyBasketOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots run from 0 to 22. The include sits inside slot 1 and its binding goes to
        // slot 2, and slots 3 to 22 are found by id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"item_basket_scrip"},
            new int[] {2},
            new int[] {com.solnonex.xts.R.layout.item_basket_scrip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solnonex.R.id.lbl_close, 3);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderStatusToolbar, 4);
        sViewsWithIds.put(R.id.div1, 5);
        sViewsWithIds.put(com.solnonex.R.id.blockButton, 6);
        sViewsWithIds.put(com.solnonex.R.id.btnModify, 7);
        sViewsWithIds.put(com.solnonex.R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.div2, 9);
        sViewsWithIds.put(R.id.block, 10);
        sViewsWithIds.put(R.id.lblOrderQty, 11);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderQty, 12);
        sViewsWithIds.put(R.id.lblOrderPrice, 13);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderPrice, 14);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPriceValue, 15);
        sViewsWithIds.put(R.id.lblProductType, 16);
        sViewsWithIds.put(com.solnonex.R.id.txtProductTypeValue, 17);
        sViewsWithIds.put(R.id.lblDisclosedQty, 18);
        sViewsWithIds.put(com.solnonex.R.id.txtDisclosedQty, 19);
        sViewsWithIds.put(R.id.lblOrderType, 20);
        sViewsWithIds.put(com.solnonex.R.id.textOrderType, 21);
        sViewsWithIds.put(com.solnonex.R.id.txtValidity, 22);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public BottomDialogModifyBasketOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 matches the IncludedLayouts size, so the include table and the id table
        // index the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BottomDialogModifyBasketOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: index 0 is the nested row binding, matching the
        // single case in onFieldChange. Each slot is cast by position; for example, slot 4, the
        // status text, is cast to TextView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solnonex.xts.databinding.ItemBasketScripBinding) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            );
        // Only the header (slot 1) and the root (slot 0) are captured without an id entry, so only
        // their tags are cleared.
        this.blockHeader.setTag(null);
        // Makes the nested row a child so invalidateAll, hasPendingBindings and executeBindings
        // can forward to it.
        setContainedBinding(this.bottomDialogToolbar);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Only the nonzero test in hasPendingBindings reads
                // it, since there is nothing to recompute.
                mDirtyFlags = 0x2L;
        }
        bottomDialogToolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the call returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDialogToolbar((com.solnonex.xts.databinding.ItemBasketScripBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomDialogToolbar(ItemBasketScripBinding BottomDialogToolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) in the nested row sets bit 0x1. Other field ids
        // return false.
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
            // Flags are cleared without being read because no expression depends on them. The
            // nested row still gets its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomDialogToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDialogToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
