/*
 * Binds one position row to a row item and a ChildPositionsViewModel, and turns taps on five
 * blocks into calls on that view model. The constructor maps the 21 views, clears their tags,
 * builds five OnClickListener objects numbered 1 to 5 and calls invalidateAll. The first
 * executeBindings then attaches each listener to its block. A tap reaches _internalCallbackOnClick
 * with the listener's number, which reads the current mItem and mPositionsViewModelHandler and
 * passes the item to one handler method. mDirtyFlags is guarded by synchronized(this) and is the
 * state shared by the setters, the item observer and executeBindings.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildPositionBindingImpl extends RowChildPositionBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts for this row.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 6 to 20 of the 21-slot array that mapBindings returns by looking up these
        // view ids. Slots 0 to 5 are not in this map; the constructor casts them to
        // ConstraintLayout, with slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_convert, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_convert, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1L item, 0x2L positionsViewModelHandler, 0x4L all
    public long mDirtyFlags = -1L;

    public RowChildPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than 20, the highest index used here and in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the item is registered, as field 0
        // in setItem. Slots are passed in the base constructor's parameter order. Changing a slot
        // index would put the wrong view in a field, or throw ClassCastException when that slot's
        // view is not the cast type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags on the mapped views, then setRootTag links this binding to the root
        // view.
        this.blockIcConvert.setTag(null);
        this.blockIcDetail.setTag(null);
        this.blockIcQuote.setTag(null);
        this.blockIcSell.setTag(null);
        // Slot 0 is the root layout; it is kept here because the base class takes no parameter for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeBlockIcEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        // Replaces the starting -1 with 0x4 alone, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2. Nothing is lost,
                // because 0x4 alone makes executeBindings do all of its work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. The lock keeps this read consistent with the setters,
        // and sIncludes is null, so only this binding's own flags count.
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
        // Dispatches on the ids this class also passes to notifyPropertyChanged: 58 for the item
        // and 103 for the handler. A null passes the cast and is stored, and an object of the
        // wrong type throws ClassCastException. Any other id returns false and changes nothing.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (103 == variableId) {
            setPositionsViewModelHandler((com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers the new item as observable field 0 so its changes reach onFieldChange. The
        // method then stores it, sets bit 0x1 and requests a rebind. executeBindings ignores 0x1,
        // so no view changes; the item only matters because each tap reads mItem at that moment.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setPositionsViewModelHandler(@Nullable com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel PositionsViewModelHandler) {
        // The handler is not registered for observation, so bit 0x2 is set only by this setter.
        // While the handler is null, every tap does nothing.
        this.mPositionsViewModelHandler = PositionsViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true. Other field ids
        // return false and leave the flags alone.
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
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and gets its own rebind, instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full pass. After setItem alone the flags are 0x1, and
        // 0x1 & 0x4 is 0, so nothing runs. After the constructor they are 0x4, and all five blocks
        // get listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each block gets the listener whose number picks its call: convert 5, detail 1, quote
            // 2, sell 4, tradeBlockIcEdit 3.
            this.blockIcConvert.setOnClickListener(mCallback35);
            this.blockIcDetail.setOnClickListener(mCallback31);
            this.blockIcQuote.setOnClickListener(mCallback32);
            this.blockIcSell.setOnClickListener(mCallback34);
            this.tradeBlockIcEdit.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback35;
    public final android.view.View.OnClickListener mCallback33;
    public final android.view.View.OnClickListener mCallback34;
    public final android.view.View.OnClickListener mCallback32;
    public final android.view.View.OnClickListener mCallback31;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            // Reached from blockIcDetail through mCallback31. It sends the current item, which may
            // be null, to getPositionDetails.
            case 1: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                // With a null handler the tap is dropped without error.
                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.getPositionDetails(item);
                }
                break;
            }
            // Reached from blockIcQuote through mCallback32; it calls getQuote.
            case 2: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.getQuote(item);
                }
                break;
            }
            // Reached from tradeBlockIcEdit through mCallback33; it calls addMoreScrip.
            case 3: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.addMoreScrip(item);
                }
                break;
            }
            // Reached from blockIcSell through mCallback34; it calls sellScrip.
            case 4: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.sellScrip(item);
                }
                break;
            }
            // Reached from blockIcConvert through mCallback35; it calls convertScrip.
            case 5: {
                // localize variables for thread safety
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.convertScrip(item);
                }
                break;
            }
        }
    }
}
