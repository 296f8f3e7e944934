/*
 * Builds the basket scrip list binding from an inflated root view and tracks whether a rebind is
 * pending. The two-argument constructor runs mapBindings over the root with the static id table to
 * fill a 25-slot array. The three-argument constructor casts each slot and passes the views by
 * position to FragmentBasketOrderScripListBinding. After that, invalidateAll marks mDirtyFlags and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears the flags;
 * setBasketScrip only stores the view model.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentBasketOrderScripListBindingImpl extends FragmentBasketOrderScripListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the 24 ids gets its own slot from 1 to 24, and slot 0 is the root;
     * R.id.btnExecuteBasket, for example, maps to 23, and bindings[23] becomes the Button that
     * fills btnExecuteBasket.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.txtAddedQty, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSplash, 3);
        sViewsWithIds.put(R.id.txtMaxQty, 4);
        sViewsWithIds.put(R.id.txtCreatedOn, 5);
        sViewsWithIds.put(R.id.txtEstCharges, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.iconSearch, 8);
        sViewsWithIds.put(R.id.autoCompleteSearchBasket, 9);
        sViewsWithIds.put(R.id.iconClearSearch, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.noScripAvailable, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.llBottomContainer2, 14);
        sViewsWithIds.put(R.id.blockRequiredMargin, 15);
        sViewsWithIds.put(R.id.lblAvailableMargin, 16);
        sViewsWithIds.put(R.id.txtAvailableMargin, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblRequiredMargin, 18);
        sViewsWithIds.put(R.id.txtRequiredMargin, 19);
        sViewsWithIds.put(R.id.lblFinalMargin, 20);
        sViewsWithIds.put(R.id.txtFinalMargin, 21);
        sViewsWithIds.put(R.id.refreshMargin, 22);
        sViewsWithIds.put(R.id.btnExecuteBasket, 23);
        sViewsWithIds.put(R.id.progressLoading, 24);
    }

    public FragmentBasketOrderScripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 25 slots: the root plus the 24 table entries; adding an id to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentBasketOrderScripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, not slot order, so
        // bindings[0], the root, arrives fourth as the CoordinatorLayout; a cast that disagrees
        // with the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on the root before setRootTag attaches this binding to it.
        this.coordinatorExecuteOrderLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call narrows it to
        // 0x2 and requests the first rebind.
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
            // Returns true whenever any bit is set, and stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 14 is recognised; any other id returns false so the caller knows the variable
        // was not set.
        if (14 == variableId) {
            setBasketScrip((com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasketScrip(com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel BasketScrip) {
        this.mBasketScrip = BasketScrip;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so every change notification is ignored.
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
