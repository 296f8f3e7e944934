/*
 * Concrete binding for the completed order layout, which has no binding expressions. It resolves
 * eight views by id, keeps the view model only as a field, and executeBindings just clears the
 * dirty mask. Setting a view model therefore leaves every view unchanged.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentCompletedBindingImpl extends FragmentCompletedBinding  {

    /**
     * No included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id views fill slots 1 to 7, and the root CoordinatorLayout takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_position, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_0_pos, 2);
        sViewsWithIds.put(R.id.icon_order_placed_successfully, 3);
        sViewsWithIds.put(R.id.lbl_order_placed_msg, 4);
        sViewsWithIds.put(R.id.block_1, 5);
        sViewsWithIds.put(R.id.orderBuySellMsg, 6);
        sViewsWithIds.put(R.id.btn_order_status, 7);
    }

    public FragmentCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the casts follow the superclass parameter order, for example
        // bindings[2] is block0Pos and bindings[7] is the status button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tag on the root coordinator layout.
        this.coordinatorLayoutCompletedOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it just marks a bind as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the completeOrderView variable id; other ids return false.
        if (23 == variableId) {
            setCompleteOrderView((com.solnonex.xts.view.order.complete.CompleteOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompleteOrderView(com.solnonex.xts.view.order.complete.CompleteOrderViewModel CompleteOrderView) {
        // Stores the view model without marking anything dirty or requesting a rebind.
        this.mCompleteOrderView = CompleteOrderView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
