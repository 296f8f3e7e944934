/*
 * Builds the trade-notification binding from an inflated row: the id table assigns thirteen views
 * to slots 1 to 13, the constructor passes them to the superclass, and a dirty mask guarded by the
 * object's lock records pending work. setVariable accepts only the view-model id and stores the
 * value through setNotificationViewModel. That store neither sets a dirty bit nor requests a
 * rebind, so only invalidateAll leads to executeBindings.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.BR;
import com.solnonex.xts.R;

/**
 * Binding whose view model no view reads: NotificationAdapter sets every text, so a rebind
 * only clears the dirty flags.
 */
public class ItemNotificationTradeBindingImpl extends ItemNotificationTradeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order of the ids rather than the superclass parameter order, so
        // the constructor maps them explicitly. For example, textDescription is slot 12 yet the
        // second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.txtSymbolName, 2);
        sViewsWithIds.put(R.id.txtExchange, 3);
        sViewsWithIds.put(R.id.txtAction, 4);
        sViewsWithIds.put(R.id.txtOrderType, 5);
        sViewsWithIds.put(R.id.txtProductType, 6);
        sViewsWithIds.put(R.id.txtOrderStatus, 7);
        sViewsWithIds.put(R.id.txtCompletedOrder, 8);
        sViewsWithIds.put(R.id.txtTotalOrder, 9);
        sViewsWithIds.put(R.id.txtPrice, 10);
        sViewsWithIds.put(R.id.txtTradeId, 11);
        sViewsWithIds.put(R.id.textDescription, 12);
        sViewsWithIds.put(R.id.txtTime, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views found by id take slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the layout's view type: slot 1 is the ConstraintLayout and all the
     * other slots are TextViews.
     */
    public ItemNotificationTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the catch-all bit, rather than flag 0, which the mask reserves for
                // the view model. The mask becomes 2 and stays nonzero until executeBindings.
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
        if (BR.notificationViewModel == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and
            // clears the stored model.
            setNotificationViewModel((com.solnonex.xts.view.notification.NotificationItemTradeViewModel) variable);
        }
        else {
            // False tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationViewModel(@Nullable com.solnonex.xts.view.notification.NotificationItemTradeViewModel NotificationViewModel) {
        // No view of the layout reads the variable, so it is only stored.
        this.mNotificationViewModel = NotificationViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass because no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
