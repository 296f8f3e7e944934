/*
 * Binds the basket-status bottom-drawer item layout. The static table assigns ten view ids to
 * slots 1 to 10, and mapBindings fills an 11-slot array from the inflated root. The constructor
 * passes those slots to the parent as typed views and keeps the root ConstraintLayout from slot 0
 * as mboundView0. A BasketScripViewModel can arrive through setVariable or setBottomDialogStatus,
 * but executeBindings writes nothing to the views. The dirty flag only records that invalidateAll
 * asked for a rebind, and hasPendingBindings reports it until executeBindings clears it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemBottomDrawerBasketStatusBindingImpl extends ItemBottomDrawerBasketStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the binding array, taking ids from both the
        // com.solnonex.xts.R and com.solnonex.R classes; slot 0 is kept for the root and is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block, 1);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 2);
        sViewsWithIds.put(com.solnonex.R.id.orderNumberValue, 3);
        sViewsWithIds.put(com.solnonex.R.id.scripName, 4);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 5);
        sViewsWithIds.put(com.solnonex.R.id.txtExchange, 6);
        sViewsWithIds.put(com.solnonex.R.id.txtOrderType, 7);
        sViewsWithIds.put(com.solnonex.R.id.txtProductType, 8);
        sViewsWithIds.put(R.id.txtMessage, 9);
        sViewsWithIds.put(R.id.div_0, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBottomDrawerBasketStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten slots 1 to 10 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemBottomDrawerBasketStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 10, a
        // plain View, is passed fourth, ahead of slots 3 and 4. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind so a first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x2, the single bit this class
                // uses.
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
        // Only variable id 15 is accepted, cast to BasketScripViewModel; any other id returns
        // false so the caller knows the variable is not bound here.
        if (15 == variableId) {
            setBottomDialogStatus((com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomDialogStatus(@Nullable com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel BottomDialogStatus) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mBottomDialogStatus = BottomDialogStatus;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings takes makes it report false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
