/*
 * Binds one trade-book child row. It holds the row's views, a row item and a TradeBookViewModel,
 * and turns taps on five blocks into view-model calls that receive the current item. The
 * constructor fills the view references, creates five click wrappers numbered 1 to 5, and calls
 * invalidateAll so that the first executeBindings pass attaches them. Setters and observed item
 * changes only set bits in mDirtyFlags and request a rebind. The item and handler are read when a
 * tap happens, not when binding runs, so replacing either one never requires the listeners to be
 * attached again.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildTradeBookBindingImpl extends RowChildTradeBookBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of untagged views to their slot in the bindings array. Slots 0 to 5 are filled
     * from tagged views, so this map starts at 6 and ends at 20.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        // Ids come from both com.solnonex.R and com.solnonex.xts.R. Each entry must resolve to the
        // id the view actually carries in the inflated layout.
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_detail, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_quote, 8);
        sViewsWithIds.put(R.id.div_1, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_chart, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_chart, 11);
        sViewsWithIds.put(R.id.div_2, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_buy, 13);
        sViewsWithIds.put(R.id.lbl_buy, 14);
        sViewsWithIds.put(R.id.div_3, 15);
        sViewsWithIds.put(R.id.ic_sell, 16);
        sViewsWithIds.put(R.id.lbl_sell, 17);
        sViewsWithIds.put(R.id.sellDivider, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_convert, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_convert, 20);
    }
    // bit 0: item, bit 1: view model handler, bit 2: listeners
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback49;
    /**
     * Each wrapper is created once in the constructor and is final. Every rebind that sets
     * listeners reuses the same five instances.
     */
    public final android.view.View.OnClickListener mCallback47;
    public final android.view.View.OnClickListener mCallback50;
    public final android.view.View.OnClickListener mCallback48;
    public final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated tree and fills an array of 21 slots, indices 0 to 20, which
     * covers the largest index in sViewsWithIds. It then hands that array to the constructor
     * below.
     */
    public RowChildTradeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observable slots; setItem uses slot 0 through
     * updateRegistration. Each bindings entry is cast to the type the base constructor expects at
     * that position. A view of another type at that index throws ClassCastException.
     */
    public RowChildTradeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // mapBindings finds tagged views through their tags. Once the references are stored, those
        // tags are cleared.
        this.blockIcChart.setTag(null);
        this.blockIcDetail.setTag(null);
        this.blockIcSell.setTag(null);
        this.conversionLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeBlockIcEdit.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        // The number given to each wrapper is the sourceId that _internalCallbackOnClick switches
        // on. executeBindings attaches 1 to blockIcDetail, 2 to blockIcChart, 3 to
        // tradeBlockIcEdit, 4 to blockIcSell and 5 to conversionLayout.
        mCallback47 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        // Runs last, so the pass it schedules finds all five wrappers already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This replaces the -1L starting value and any pending item or
        // handler bits, which executeBindings ignores anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bits 0 and 1 that change no view. After setItem this stays
        // true until the next executeBindings pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the values setItem and setTradeBookViewModelHandler pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A non-null value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (128 == variableId) {
            setTradeBookViewModelHandler((com.solnonex.xts.view.order.tradeBook.TradeBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers the new item in observable slot 0, so the item's later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property changed. requestRebind then
        // schedules an executeBindings pass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setTradeBookViewModelHandler(@Nullable com.solnonex.xts.view.order.tradeBook.TradeBookViewModel TradeBookViewModelHandler) {
        // Unlike the item, the handler is not registered for observation, so changes inside the
        // view model never mark this binding dirty.
        this.mTradeBookViewModelHandler = TradeBookViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0, the data-binding id for all properties, marks the item dirty. A change
        // to a single named property returns false.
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
            // The flags are read and cleared under one lock. A bit set by another thread after the
            // clear survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 touches views. For example, setItem after the first pass leaves dirtyFlags at
        // 0x1, and 0x1 & 0x4 is 0, so nothing is rebound. The constructor's invalidateAll leaves
        // 0x4, which attaches all five listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.blockIcChart.setOnClickListener(mCallback48);
            this.blockIcDetail.setOnClickListener(mCallback47);
            this.blockIcSell.setOnClickListener(mCallback50);
            this.conversionLayout.setOnClickListener(mCallback51);
            this.tradeBlockIcEdit.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view argument is unused. A sourceId outside 1 to 5 matches no case and the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // tradeBookViewModelHandler
                com.solnonex.xts.view.order.tradeBook.TradeBookViewModel tradeBookViewModelHandler = mTradeBookViewModelHandler;
                // tradeBookViewModelHandler != null
                boolean tradeBookViewModelHandlerJavaLangObjectNull = false;

                tradeBookViewModelHandlerJavaLangObjectNull = (tradeBookViewModelHandler) != (null);
                // With no handler set, the tap is ignored. The item is passed even when it is
                // null.
                if (tradeBookViewModelHandlerJavaLangObjectNull) {
                    tradeBookViewModelHandler.getOrderDetails(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // tradeBookViewModelHandler
                com.solnonex.xts.view.order.tradeBook.TradeBookViewModel tradeBookViewModelHandler = mTradeBookViewModelHandler;
                // tradeBookViewModelHandler != null
                boolean tradeBookViewModelHandlerJavaLangObjectNull = false;

                tradeBookViewModelHandlerJavaLangObjectNull = (tradeBookViewModelHandler) != (null);
                if (tradeBookViewModelHandlerJavaLangObjectNull) {
                    // Chart block, source 2.
                    tradeBookViewModelHandler.getChart(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // tradeBookViewModelHandler
                com.solnonex.xts.view.order.tradeBook.TradeBookViewModel tradeBookViewModelHandler = mTradeBookViewModelHandler;
                // tradeBookViewModelHandler != null
                boolean tradeBookViewModelHandlerJavaLangObjectNull = false;

                tradeBookViewModelHandlerJavaLangObjectNull = (tradeBookViewModelHandler) != (null);
                if (tradeBookViewModelHandlerJavaLangObjectNull) {
                    // Source 3 is attached to tradeBlockIcEdit and calls addMoreScrip.
                    tradeBookViewModelHandler.addMoreScrip(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // tradeBookViewModelHandler
                com.solnonex.xts.view.order.tradeBook.TradeBookViewModel tradeBookViewModelHandler = mTradeBookViewModelHandler;
                // tradeBookViewModelHandler != null
                boolean tradeBookViewModelHandlerJavaLangObjectNull = false;

                tradeBookViewModelHandlerJavaLangObjectNull = (tradeBookViewModelHandler) != (null);
                if (tradeBookViewModelHandlerJavaLangObjectNull) {
                    // Sell block, source 4.
                    tradeBookViewModelHandler.sellScrip(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // tradeBookViewModelHandler
                com.solnonex.xts.view.order.tradeBook.TradeBookViewModel tradeBookViewModelHandler = mTradeBookViewModelHandler;
                // tradeBookViewModelHandler != null
                boolean tradeBookViewModelHandlerJavaLangObjectNull = false;

                tradeBookViewModelHandlerJavaLangObjectNull = (tradeBookViewModelHandler) != (null);
                if (tradeBookViewModelHandlerJavaLangObjectNull) {
                    // Source 5 comes from conversionLayout.
                    tradeBookViewModelHandler.convertScrip(item);
                }
                break;
            }
        }
    }
}
