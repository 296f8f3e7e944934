/*
 * Binds a holdings child row to a GroupData item and a HoldingViewModel, and turns taps on five
 * action blocks into view model calls. The constructor resolves 21 view slots with mapBindings and
 * hands them to RowChildHoldingBinding. It then creates click listeners with source ids 1 to 5 and
 * calls invalidateAll, so the first executeBindings pass attaches them. Taps reach
 * _internalCallbackOnClick, which reads the item and view model current at that moment. The
 * setters and onChangeItem only set bits in mDirtyFlags, which executeBindings takes and clears
 * under the same lock.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildHoldingBindingImpl extends RowChildHoldingBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 20 are found by view id. Slot 0 is the root, and slots 1 to 5 come from the
        // layout's binding tags, which gives the 21 slots requested in the first constructor.
        sViewsWithIds.put(R.id.container, 6);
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
        sViewsWithIds.put(R.id.div_4, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.icAddMarketWatch, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblMarketWatch, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;

    /**
     * Entry point for inflation: mapBindings fills a 21-slot array from root, and the
     * three-argument constructor unpacks it by index.
     */
    public RowChildHoldingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildHoldingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent constructor's parameter order, the slots map as 1 blockIcDetail, 2
        // blockIcChart, 3 tradeBlockIcEdit, 4 blockIcSell, 5 blockAddMarketWatch and 6 container.
        // The leading 1 reserves one observable slot, which the item uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers from the five blocks and the root once
        // they are resolved, and setRootTag ties root to this binding.
        this.blockAddMarketWatch.setTag(null);
        this.blockIcChart.setTag(null);
        this.blockIcDetail.setTag(null);
        this.blockIcSell.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeBlockIcEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        // Source ids run 1 for mCallback38, 2 for 39, 3 for 40, 4 for 41 and 5 for 42.
        // _internalCallbackOnClick switches on the same numbers.
        mCallback42 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with only 0x4 and schedules a rebind,
        // so the first executeBindings wires all five blocks.
        invalidateAll();
    }

    /**
     * Sets only 0x4, the single bit executeBindings acts on. The item and view model are read at
     * tap time and need no refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, including 0x1 or 0x2 alone, even though those leave the views
     * untouched.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 58 goes to setItem and 47 goes to setHoldingViewModelHandler, after
     * a cast that throws ClassCastException on an object of the wrong type. Any other id returns
     * false, which tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (47 == variableId) {
            setHoldingViewModelHandler((com.solnonex.xts.view.positionHolding.holding.HoldingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registering the item in slot 0 before storing it routes its later change events to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 58 changed, then requests a rebind
        // that, with only 0x1 set, reassigns nothing.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHoldingViewModelHandler(@Nullable com.solnonex.xts.view.positionHolding.holding.HoldingViewModel HoldingViewModelHandler) {
        // Only the reference is kept; the view model is not registered, so its own changes never
        // reach onFieldChange.
        this.mHoldingViewModelHandler = HoldingViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and any other id returns false so that no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1. Changes to single properties return
        // false, since no view here reads them.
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
            // Taking and clearing the flags in one locked step keeps any bit set during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set, which only invalidateAll does. The pairs
        // are detail block to source 1, chart block to 2, edit block to 3, sell block to 4 and
        // add-to-watchlist block to 5.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockAddMarketWatch.setOnClickListener(mCallback42);
            this.blockIcChart.setOnClickListener(mCallback39);
            this.blockIcDetail.setOnClickListener(mCallback38);
            this.blockIcSell.setOnClickListener(mCallback41);
            this.tradeBlockIcEdit.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mItem and mHoldingViewModelHandler into locals once, so the null check
        // and the call use the same objects even if a setter runs in between. With no view model
        // the tap is ignored, while a null item is passed on unchanged. Source 1 calls getDetails,
        // 2 getQuote, 3 buyScrip, 4 sellScrip and 5 addScripToWatchlist. For example, a tap on
        // blockIcSell runs mCallback41 with id 4, which calls sellScrip(item).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // holdingViewModelHandler
                com.solnonex.xts.view.positionHolding.holding.HoldingViewModel holdingViewModelHandler = mHoldingViewModelHandler;
                // holdingViewModelHandler != null
                boolean holdingViewModelHandlerJavaLangObjectNull = false;



                holdingViewModelHandlerJavaLangObjectNull = (holdingViewModelHandler) != (null);
                if (holdingViewModelHandlerJavaLangObjectNull) {




                    holdingViewModelHandler.getQuote(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // holdingViewModelHandler
                com.solnonex.xts.view.positionHolding.holding.HoldingViewModel holdingViewModelHandler = mHoldingViewModelHandler;
                // holdingViewModelHandler != null
                boolean holdingViewModelHandlerJavaLangObjectNull = false;



                holdingViewModelHandlerJavaLangObjectNull = (holdingViewModelHandler) != (null);
                if (holdingViewModelHandlerJavaLangObjectNull) {




                    holdingViewModelHandler.addScripToWatchlist(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // holdingViewModelHandler
                com.solnonex.xts.view.positionHolding.holding.HoldingViewModel holdingViewModelHandler = mHoldingViewModelHandler;
                // holdingViewModelHandler != null
                boolean holdingViewModelHandlerJavaLangObjectNull = false;



                holdingViewModelHandlerJavaLangObjectNull = (holdingViewModelHandler) != (null);
                if (holdingViewModelHandlerJavaLangObjectNull) {




                    holdingViewModelHandler.buyScrip(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // holdingViewModelHandler
                com.solnonex.xts.view.positionHolding.holding.HoldingViewModel holdingViewModelHandler = mHoldingViewModelHandler;
                // holdingViewModelHandler != null
                boolean holdingViewModelHandlerJavaLangObjectNull = false;



                holdingViewModelHandlerJavaLangObjectNull = (holdingViewModelHandler) != (null);
                if (holdingViewModelHandlerJavaLangObjectNull) {




                    holdingViewModelHandler.sellScrip(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // holdingViewModelHandler
                com.solnonex.xts.view.positionHolding.holding.HoldingViewModel holdingViewModelHandler = mHoldingViewModelHandler;
                // holdingViewModelHandler != null
                boolean holdingViewModelHandlerJavaLangObjectNull = false;



                holdingViewModelHandlerJavaLangObjectNull = (holdingViewModelHandler) != (null);
                if (holdingViewModelHandlerJavaLangObjectNull) {




                    holdingViewModelHandler.getDetails(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holdingViewModelHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
