/*
 * Connects the order-notification row to its binding: a static table assigns 25 view ids to slots,
 * the constructor takes those views from the inflated tree and hands them to the superclass, and a
 * 64-bit dirty mask held under the object's lock records whether a rebind is pending. Construction
 * ends in invalidateAll, which schedules a pass that reaches executeBindings. setVariable routes
 * the single known variable id to its setter and turns down every other id.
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
public class ItemNotificationOrderBindingImpl extends ItemNotificationOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are slots in the array mapBindings returns. Each
        // slot must match the cast and argument position in the three-argument constructor, so
        // txtTradeId, slot 25, is the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_1, 1);
        sViewsWithIds.put(R.id.block2, 2);
        sViewsWithIds.put(R.id.block3, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.drag_handle1, 6);
        sViewsWithIds.put(R.id.iconClock, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.lblLTP, 9);
        sViewsWithIds.put(R.id.textDescription, 10);
        sViewsWithIds.put(R.id.txtAction, 11);
        sViewsWithIds.put(R.id.txtAtTheRate, 12);
        sViewsWithIds.put(R.id.txtCompletedOrder, 13);
        sViewsWithIds.put(R.id.txtExchange, 14);
        sViewsWithIds.put(R.id.txtOrderStatus, 15);
        sViewsWithIds.put(R.id.txtOrderType, 16);
        sViewsWithIds.put(R.id.txtPrice, 17);
        sViewsWithIds.put(R.id.txtProductType, 18);
        sViewsWithIds.put(R.id.txtQuantity, 19);
        sViewsWithIds.put(R.id.txtScripExpire, 20);
        sViewsWithIds.put(R.id.txtSlash, 21);
        sViewsWithIds.put(R.id.txtSymbolName, 22);
        sViewsWithIds.put(R.id.txtTime, 23);
        sViewsWithIds.put(R.id.txtTotalOrder, 24);
        sViewsWithIds.put(R.id.txtTradeId, 25);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views found by id take slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable is tracked, which is why onFieldChange never
     * has work. A cast that does not match the layout's view type throws ClassCastException during
     * construction.
     */
    public ItemNotificationOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the catch-all bit, replacing the all-ones initial value;
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read takes the same lock under which the mask is
            // written, so the 64-bit value is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException in the cast; an unknown id returns
        // false instead.
        if (BR.notificationViewModel == variableId) {
            setNotificationViewModel((com.solnonex.xts.view.notification.NotificationItemOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationViewModel(@Nullable com.solnonex.xts.view.notification.NotificationItemOrderViewModel NotificationViewModel) {
        // No view of the layout reads the variable, so it is only stored.
        this.mNotificationViewModel = NotificationViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flag 0 is never set in this class, so storing a new view model alone leaves
            // hasPendingBindings false and schedules nothing.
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
