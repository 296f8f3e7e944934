/*
 * Binds one expanded child row of the order book. It takes the inflated row's views from a
 * bindings array, and routes taps on five action blocks to an OrderBookViewModel, passing along
 * the row's GroupData item. The constructor builds five listeners carrying source ids 1 to 5 and
 * calls invalidateAll. The following executeBindings attaches the listeners, and only a full
 * invalidation makes it do so again. mDirtyFlags is shared by the setters, the item change
 * callback and executeBindings, and every access to it is synchronized on this binding. Clicks
 * read the current item and view model at tap time.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildOrderBookBindingImpl extends RowChildOrderBookBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, from 6 to 20, while slots 0 to 5
        // hold the root and the five action blocks. For example, R.id.ic_cancel maps to slot 16,
        // which the constructor casts to IconTextView and passes as icCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_detail, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_quote, 8);
        sViewsWithIds.put(R.id.div_1, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_chart, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_chart, 11);
        sViewsWithIds.put(R.id.div_2, 12);
        sViewsWithIds.put(R.id.ic_edit, 13);
        sViewsWithIds.put(R.id.lbl_edit, 14);
        sViewsWithIds.put(R.id.div_3, 15);
        sViewsWithIds.put(R.id.ic_cancel, 16);
        sViewsWithIds.put(R.id.lbl_cancel, 17);
        sViewsWithIds.put(R.id.div_4, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_history, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_history, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The field names do not follow the source ids in order; for example, mCallback4 carries id 4
     * for cancel, but mCallback1 carries id 1 for details.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RowChildOrderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 21-slot array from the root using the id table and then delegates to the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows RowChildOrderBookBinding's constructor. Slot 4 becomes
        // blockCancel, slot 2 blockIcCharts, slot 1 blockIcDetail, slot 6 container, slot 3
        // orderBlockIcEdit and slot 5 orderBlockIcHistory. The 1 reserves one observable slot for
        // the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the five clickable blocks and the root now that mapping is done.
        this.blockCancel.setTag(null);
        this.blockIcCharts.setTag(null);
        this.blockIcDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderBlockIcEdit.setTag(null);
        this.orderBlockIcHistory.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit and schedules the pass that attaches the listeners. Without this call,
        // none of the blocks would react to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 or 0x2 bits are cleared, and
                // executeBindings would ignore them anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even though only 0x4 changes views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must equal those used by notifyPropertyChanged below: 58 for the item and 88 for
        // the view model. Unknown ids return false, and a value of the wrong type fails at the
        // cast.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (88 == variableId) {
            setOrderBookViewModelHandler((com.solnonex.xts.view.order.orderBook.OrderBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Observes the new item in slot 0 and stops observing the previous one; null leaves
        // nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        // Marks bit 0x1. The rebind that follows attaches nothing new, because the click handlers
        // read mItem directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setOrderBookViewModelHandler(@Nullable com.solnonex.xts.view.order.orderBook.OrderBookViewModel OrderBookViewModelHandler) {
        // Unlike the item, the view model is not observed, so only this setter marks it dirty.
        this.mOrderBookViewModelHandler = OrderBookViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; events for any other slot are reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only a whole-object change (field id 0) sets 0x1 and returns true to request a rebind.
        // Other field ids return false.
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
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that races with this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so after the first pass the listeners stay attached until
        // the next full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each block with its listener: cancel to id 4, charts to id 2, detail to id 1,
            // edit to id 3 and history to id 5.
            this.blockCancel.setOnClickListener(mCallback4);
            this.blockIcCharts.setOnClickListener(mCallback2);
            this.blockIcDetail.setOnClickListener(mCallback1);
            this.orderBlockIcEdit.setOnClickListener(mCallback3);
            this.orderBlockIcHistory.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item = mItem;
        // orderBookViewModelHandler != null
        boolean orderBookViewModelHandlerJavaLangObjectNull = false;
        // orderBookViewModelHandler != null
        boolean orderBookViewModelHandlerJavaLangObjectNull1 = false;
        // orderBookViewModelHandler != null
        boolean orderBookViewModelHandlerJavaLangObjectNull2 = false;
        // orderBookViewModelHandler
        com.solnonex.xts.view.order.orderBook.OrderBookViewModel orderBookViewModelHandler = mOrderBookViewModelHandler;
        // orderBookViewModelHandler != null
        boolean orderBookViewModelHandlerJavaLangObjectNull3 = false;
        // orderBookViewModelHandler != null
        boolean orderBookViewModelHandlerJavaLangObjectNull4 = false;



        // Item and the view model were copied into locals first, so one tap uses a single pair of
        // values. If the view model is null the tap does nothing, and a null item is passed
        // through. For example, tapping orderBlockIcHistory fires mCallback5 with id 5, which
        // calls getOrderHistory(Item).
        switch(sourceId) {
            case 4: {
                // callback orderBookViewModelHandler != null
                orderBookViewModelHandlerJavaLangObjectNull = (orderBookViewModelHandler) != (null);
                // callback orderBookViewModelHandler != null
                if (orderBookViewModelHandlerJavaLangObjectNull) {



                    // Reached from blockCancel through mCallback4.
                    orderBookViewModelHandler.cancelOrder(Item);
                }
                break;
            }
            case 2: {
                // callback orderBookViewModelHandler != null
                orderBookViewModelHandlerJavaLangObjectNull1 = (orderBookViewModelHandler) != (null);
                // callback orderBookViewModelHandler != null
                if (orderBookViewModelHandlerJavaLangObjectNull1) {



                    // Reached from blockIcCharts through mCallback2.
                    orderBookViewModelHandler.getChart(Item);
                }
                break;
            }
            case 5: {
                // callback orderBookViewModelHandler != null
                orderBookViewModelHandlerJavaLangObjectNull2 = (orderBookViewModelHandler) != (null);
                // callback orderBookViewModelHandler != null
                if (orderBookViewModelHandlerJavaLangObjectNull2) {



                    // Reached from orderBlockIcHistory through mCallback5.
                    orderBookViewModelHandler.getOrderHistory(Item);
                }
                break;
            }
            case 3: {
                // callback orderBookViewModelHandler != null
                orderBookViewModelHandlerJavaLangObjectNull3 = (orderBookViewModelHandler) != (null);
                // callback orderBookViewModelHandler != null
                if (orderBookViewModelHandlerJavaLangObjectNull3) {



                    // Reached from orderBlockIcEdit through mCallback3.
                    orderBookViewModelHandler.getModifyPlacedOrder(Item);
                }
                break;
            }
            case 1: {
                // callback orderBookViewModelHandler != null
                orderBookViewModelHandlerJavaLangObjectNull4 = (orderBookViewModelHandler) != (null);
                // callback orderBookViewModelHandler != null
                if (orderBookViewModelHandlerJavaLangObjectNull4) {



                    // Reached from blockIcDetail through mCallback1.
                    orderBookViewModelHandler.getOrderDetails(Item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): orderBookViewModelHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
