/*
 * Binds one expanded child row of the net-position list. It takes the inflated row's views from a
 * bindings array, and routes taps on five action blocks to a NetPositionViewModel, passing along
 * the row's GroupData item. The constructor builds five click listeners with source ids 1 to 5 and
 * then calls invalidateAll. The first executeBindings after that attaches the listeners to the
 * blocks. mDirtyFlags is the state shared between calls: setters and item change events set bits
 * under the instance lock, and executeBindings reads and clears them. Clicks read mItem and the
 * view model at tap time, so later setter calls take effect without re-attaching any listener.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildNetPositionBindingImpl extends RowChildNetPositionBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings maps only this layout's own
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 20 are filled by id from
        // this table, 21 slots in all counting the root and the five action blocks in slots 0 to
        // 5. For example, R.id.container lands in slot 6, which the constructor casts to
        // ConstraintLayout.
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
    /**
     * There is one listener per action block, each final and built once in the constructor. The
     * number in a field's name is not the source id it carries; for example, mCallback8 carries id
     * 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public RowChildNetPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Runs mapBindings over the inflated root with 21 slots and the id table above, then hands
        // the filled array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildNetPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observable slot that setItem registers at
        // index 0. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown here.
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
        // Clears the tags on the five action blocks and the root once mapping has used them.
        this.blockIcConvert.setTag(null);
        this.blockIcDetail.setTag(null);
        this.blockIcQuote.setTag(null);
        this.blockIcSell.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeBlockIcEdit.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x4 bit, which replaces the all-ones start value of mDirtyFlags, and
        // schedules the first executeBindings so that the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending item and handler bits are dropped.
                // Nothing is lost, because executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the item and handler bits that
            // executeBindings then ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged: 58 for the item
        // and 103 for the view model. Any other id returns false and changes nothing. A value of
        // the wrong type throws at the cast.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (103 == variableId) {
            setPositionsViewModelHandler((com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers the item as the observable in local slot 0, replacing any earlier one, so its
        // change events reach onFieldChange. Passing null drops the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        // Sets bit 0x1 and asks for a rebind, but executeBindings changes no view for this bit.
        // The new item matters only when a click reads mItem.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setPositionsViewModelHandler(@Nullable com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel PositionsViewModelHandler) {
        // The view model is stored but not registered as an observable, so changes inside it never
        // mark this binding dirty.
        this.mPositionsViewModelHandler = PositionsViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // A field id of 0 means the whole object changed. It sets 0x1 and returns true so that a
        // rebind is scheduled; changes to a single property return false and are ignored.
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
        // Copies the flags and clears them under the lock, so bits a setter sets during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll leads here. setItem and setPositionsViewModelHandler
        // set other bits and leave the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            // The pairs are fixed: the convert block gets id 5, detail id 1, quote id 2, sell id 4
            // and the trade block id 3.
            this.blockIcConvert.setOnClickListener(mCallback10);
            this.blockIcDetail.setOnClickListener(mCallback6);
            this.blockIcQuote.setOnClickListener(mCallback7);
            this.blockIcSell.setOnClickListener(mCallback9);
            this.tradeBlockIcEdit.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item = mItem;
        // positionsViewModelHandler != null
        boolean positionsViewModelHandlerJavaLangObjectNull = false;
        // positionsViewModelHandler != null
        boolean positionsViewModelHandlerJavaLangObjectNull1 = false;
        // positionsViewModelHandler
        com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionViewModel positionsViewModelHandler = mPositionsViewModelHandler;
        // positionsViewModelHandler != null
        boolean positionsViewModelHandlerJavaLangObjectNull2 = false;
        // positionsViewModelHandler != null
        boolean positionsViewModelHandlerJavaLangObjectNull3 = false;
        // positionsViewModelHandler != null
        boolean positionsViewModelHandlerJavaLangObjectNull4 = false;



        // Item and the view model were copied into locals above, so one click sees a single pair
        // even if a setter runs on another thread. A null view model makes the click do nothing,
        // while a null item is passed on as it is. For example, tapping the sell block fires
        // mCallback9 with source id 4, which calls sellScrip(Item).
        switch(sourceId) {
            case 3: {
                // callback positionsViewModelHandler != null
                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                // callback positionsViewModelHandler != null
                if (positionsViewModelHandlerJavaLangObjectNull) {



                    // Reached from the trade block through mCallback8.
                    positionsViewModelHandler.addMoreScrip(Item);
                }
                break;
            }
            case 1: {
                // callback positionsViewModelHandler != null
                positionsViewModelHandlerJavaLangObjectNull1 = (positionsViewModelHandler) != (null);
                // callback positionsViewModelHandler != null
                if (positionsViewModelHandlerJavaLangObjectNull1) {



                    // Reached from the detail block through mCallback6.
                    positionsViewModelHandler.getPositionDetails(Item);
                }
                break;
            }
            case 5: {
                // callback positionsViewModelHandler != null
                positionsViewModelHandlerJavaLangObjectNull2 = (positionsViewModelHandler) != (null);
                // callback positionsViewModelHandler != null
                if (positionsViewModelHandlerJavaLangObjectNull2) {



                    // Reached from the convert block through mCallback10.
                    positionsViewModelHandler.convertScrip(Item);
                }
                break;
            }
            case 4: {
                // callback positionsViewModelHandler != null
                positionsViewModelHandlerJavaLangObjectNull3 = (positionsViewModelHandler) != (null);
                // callback positionsViewModelHandler != null
                if (positionsViewModelHandlerJavaLangObjectNull3) {



                    // Reached from the sell block through mCallback9.
                    positionsViewModelHandler.sellScrip(Item);
                }
                break;
            }
            case 2: {
                // callback positionsViewModelHandler != null
                positionsViewModelHandlerJavaLangObjectNull4 = (positionsViewModelHandler) != (null);
                // callback positionsViewModelHandler != null
                if (positionsViewModelHandlerJavaLangObjectNull4) {



                    // Reached from the quote block through mCallback7.
                    positionsViewModelHandler.getQuote(Item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): positionsViewModelHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
