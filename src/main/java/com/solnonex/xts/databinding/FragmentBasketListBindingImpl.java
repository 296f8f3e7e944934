/*
 * Keeps the basket list screen's view references and its view model, built from an inflated root
 * view. The two-argument constructor runs mapBindings over the root with the static id table to
 * fill a 12-slot array. The three-argument constructor casts each slot to its view type and hands
 * the views to the superclass. mDirtyFlags carries the rebind state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentBasketListBindingImpl extends FragmentBasketListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array and leaves slot 0 for the root;
     * R.id.recycler_view, for example, lands in bindings[9] and becomes the RecyclerView argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.add_script_header, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.searchOptionBar, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        sViewsWithIds.put(R.id.iconSearch, 5);
        sViewsWithIds.put(R.id.autoCompleteSearchBasket, 6);
        sViewsWithIds.put(R.id.iconClearSearch, 7);
        sViewsWithIds.put(R.id.screenSwipeLayoutBasketOrder, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.progressLoading, 10);
        sViewsWithIds.put(R.id.floating_action_button, 11);
    }

    public FragmentBasketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots: the root plus the 11 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentBasketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so their order must follow the superclass parameters; the
        // 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.coordinatorLayoutBasketOrder.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to 0x2 and
        // requests the first rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12 is taken, and a value of the wrong type there throws ClassCastException; any
        // other id returns false.
        if (12 == variableId) {
            setBasketListView((com.solnonex.xts.view.order.basketOrder.basketList.BasketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasketListView(com.solnonex.xts.view.order.basketOrder.basketList.BasketListViewModel BasketListView) {
        this.mBasketListView = BasketListView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
