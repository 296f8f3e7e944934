/*
 * Binds one expandable child row of a GTT order book to a GroupData item and a GTTBookViewModel,
 * and turns taps on four action blocks into calls on that view model. The constructor resolves the
 * row's views through mapBindings and passes them to RowChildGttOrderBookBinding. It then creates
 * four click listeners with source ids 1 to 4 and calls invalidateAll, so the first
 * executeBindings pass attaches those listeners to the blocks. Each tap lands in
 * _internalCallbackOnClick, which reads whatever item and view model are current at that moment.
 * The setters and onChangeItem only set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under the same lock on this.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildGttOrderBookBindingImpl extends RowChildGttOrderBookBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 17 of the mapBindings array are found by view id. Slot 0 is the root, and
        // slots 1 to 4, which are absent here, are filled from the layout's binding tags. Every
        // slot must stay below the array size of 18 requested in the first constructor.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_detail, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_quote, 7);
        sViewsWithIds.put(R.id.div_1, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_chart, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_chart, 10);
        sViewsWithIds.put(R.id.div_2, 11);
        sViewsWithIds.put(R.id.ic_edit, 12);
        sViewsWithIds.put(R.id.lbl_edit, 13);
        sViewsWithIds.put(R.id.div_3, 14);
        sViewsWithIds.put(R.id.ic_cancel, 15);
        sViewsWithIds.put(R.id.lbl_cancel, 16);
        sViewsWithIds.put(R.id.div_4, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;

    /**
     * Entry point for inflation: mapBindings walks root and returns an 18-slot array, which the
     * three-argument constructor unpacks by index.
     */
    public RowChildGttOrderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RowChildGttOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, and only the item uses it, as slot 0 (see
        // setItem and onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers from the resolved blocks and the root, and
        // setRootTag then ties root to this binding instance.
        this.blockCancel.setTag(null);
        this.blockIcCharts.setTag(null);
        this.blockIcDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderBlockIcEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags holds all ones after its field initializer, and this call replaces that with
        // just 0x4 and schedules a rebind, so the first executeBindings attaches the four
        // listeners.
        invalidateAll();
    }

    /**
     * Only 0x4 is set, because it is the one bit executeBindings tests. The item and view model
     * need no refresh here, since the click cases read them at tap time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so after setItem alone (flags 0x1) this returns true even though
        // executeBindings would change no view for it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 58 goes to setItem and 88 goes to setOrderBookViewModelHandler.
     * Each value is cast first, and an object of the wrong type throws ClassCastException. Any
     * other id returns false, which tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (88 == variableId) {
            setOrderBookViewModelHandler((com.solnonex.xts.view.order.gtt.GTTBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers the item in observable slot 0 before storing it, so later change events from
        // it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 58 changed, then asks for a rebind. With
        // only 0x1 set, that pass attaches nothing.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setOrderBookViewModelHandler(@Nullable com.solnonex.xts.view.order.gtt.GTTBookViewModel OrderBookViewModelHandler) {
        // Unlike the item, the view model is not registered for change events; the reference is
        // stored and flag 0x2 is set.
        this.mOrderBookViewModelHandler = OrderBookViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only registered slot. Any other slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // fieldId 0 means the whole object changed and marks the item dirty. A change to a single
        // property returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a bit set while this pass
            // runs is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are reassigned only when 0x4 is set, and only invalidateAll sets it. For
        // example, after setOrderBookViewModelHandler the flags are 0x2, this test fails, and the
        // blocks keep the listeners they already have.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockCancel.setOnClickListener(mCallback46);
            this.blockIcCharts.setOnClickListener(mCallback44);
            this.blockIcDetail.setOnClickListener(mCallback43);
            this.orderBlockIcEdit.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mOrderBookViewModelHandler and mItem into locals once, so the null
        // check and the call see the same objects even if a setter runs in between. With no view
        // model the tap is dropped, while a null item is passed on unchanged. Source 1 (detail
        // block) calls getOrderDetails, 2 (chart block) calls getChart, 3 (edit block) calls
        // getModifyPlacedOrder and 4 (cancel block) calls cancelOrder.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // orderBookViewModelHandler
                com.solnonex.xts.view.order.gtt.GTTBookViewModel orderBookViewModelHandler = mOrderBookViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // orderBookViewModelHandler != null
                boolean orderBookViewModelHandlerJavaLangObjectNull = false;



                orderBookViewModelHandlerJavaLangObjectNull = (orderBookViewModelHandler) != (null);
                if (orderBookViewModelHandlerJavaLangObjectNull) {




                    orderBookViewModelHandler.getModifyPlacedOrder(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // orderBookViewModelHandler
                com.solnonex.xts.view.order.gtt.GTTBookViewModel orderBookViewModelHandler = mOrderBookViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // orderBookViewModelHandler != null
                boolean orderBookViewModelHandlerJavaLangObjectNull = false;



                orderBookViewModelHandlerJavaLangObjectNull = (orderBookViewModelHandler) != (null);
                if (orderBookViewModelHandlerJavaLangObjectNull) {




                    orderBookViewModelHandler.cancelOrder(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // orderBookViewModelHandler
                com.solnonex.xts.view.order.gtt.GTTBookViewModel orderBookViewModelHandler = mOrderBookViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // orderBookViewModelHandler != null
                boolean orderBookViewModelHandlerJavaLangObjectNull = false;



                orderBookViewModelHandlerJavaLangObjectNull = (orderBookViewModelHandler) != (null);
                if (orderBookViewModelHandlerJavaLangObjectNull) {




                    orderBookViewModelHandler.getOrderDetails(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderBookViewModelHandler
                com.solnonex.xts.view.order.gtt.GTTBookViewModel orderBookViewModelHandler = mOrderBookViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // orderBookViewModelHandler != null
                boolean orderBookViewModelHandlerJavaLangObjectNull = false;



                orderBookViewModelHandlerJavaLangObjectNull = (orderBookViewModelHandler) != (null);
                if (orderBookViewModelHandlerJavaLangObjectNull) {




                    orderBookViewModelHandler.getChart(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): orderBookViewModelHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
