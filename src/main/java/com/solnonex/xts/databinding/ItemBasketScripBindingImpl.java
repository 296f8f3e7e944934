/*
 * Concrete binding for the basket scrip row. sViewsWithIds gives each identified view a slot from
 * 1 to 21, mapBindings fills a 22-slot array from the inflated tree, and the constructor passes
 * the slots to the ItemBasketScripBinding constructor in its parameter order. Slot 0, the root
 * ConstraintLayout, is kept as mboundView0. Dirty state lives in one long guarded by this object's
 * lock, set by invalidateAll and cleared by executeBindings, and setVariable routes one variable
 * id to setScripData.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel;

public class ItemBasketScripBindingImpl extends ItemBasketScripBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example R.id.block_1 maps to
        // 3, and bindings[3] is passed as the block1 argument.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.drag_handle1, 2);
        sViewsWithIds.put(R.id.block_1, 3);
        sViewsWithIds.put(R.id.txtAction, 4);
        sViewsWithIds.put(R.id.iconClock, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.txtSeries, 7);
        sViewsWithIds.put(R.id.txtOrderStatus, 8);
        sViewsWithIds.put(R.id.block_2, 9);
        sViewsWithIds.put(R.id.txtSymbolName, 10);
        sViewsWithIds.put(R.id.txtScripExpire, 11);
        sViewsWithIds.put(R.id.txtPrice, 12);
        sViewsWithIds.put(R.id.txtAtTheRate, 13);
        sViewsWithIds.put(R.id.txtQuantity, 14);
        sViewsWithIds.put(R.id.block_3, 15);
        sViewsWithIds.put(R.id.txtExchange, 16);
        sViewsWithIds.put(R.id.txtOrderType, 17);
        sViewsWithIds.put(R.id.txtProductType, 18);
        sViewsWithIds.put(R.id.lblPrice, 19);
        sViewsWithIds.put(R.id.lblLTP, 20);
        sViewsWithIds.put(R.id.dividerTrade, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemBasketScripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 to 21, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemBasketScripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[21]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Slot 0 has no entry in sViewsWithIds; mapBindings puts the root there, and it is kept
        // here because the superclass takes no root parameter.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with 0x2; being non-zero, it makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Only id 115 is routed to setScripData, where a non-null value of another type fails the
        // cast with ClassCastException; any other id changes nothing and returns false.
        if (115 == variableId) {
            setScripData((BasketScripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScripData(@Nullable BasketScripViewModel ScripData) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mScripData = ScripData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so every change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
