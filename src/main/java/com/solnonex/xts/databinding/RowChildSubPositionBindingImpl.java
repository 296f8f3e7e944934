/*
 * Implements RowChildSubPositionBinding by mapping the 21 views of its layout and turning taps on
 * five blocks into ChildPositionsViewModel calls. The constructor fills the base view fields,
 * clears tags, creates five numbered OnClickListener objects and calls invalidateAll. The first
 * executeBindings attaches them, and each tap routes through _internalCallbackOnClick, which reads
 * the latest item and handler. mDirtyFlags, guarded by synchronized(this), ties the setters, the
 * item observer and executeBindings together.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.generated.callback.OnClickListener;
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsViewModel;

public class RowChildSubPositionBindingImpl extends RowChildSubPositionBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids slots 6 to 20 of the mapped array. Slots 0 to 5 are left to mapBindings'
        // other lookups and hold the root and five ConstraintLayouts.
        sViewsWithIds = new SparseIntArray();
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

    public RowChildSubPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildSubPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. Slot 5 becomes blockIcConvert, 1 blockIcDetail,
        // 2 blockIcQuote, 4 blockIcSell, 6 container and 3 tradeBlockIcEdit. The 1 matches the
        // single observed field, the item at index 0.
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
        // Clears the tags on the root and the five blocks, then setRootTag links this binding to
        // the root view.
        this.blockIcConvert.setTag(null);
        this.blockIcDetail.setTag(null);
        this.blockIcQuote.setTag(null);
        this.blockIcSell.setTag(null);
        // Slot 0, the root layout, has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeBlockIcEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 drops pending 0x1 or 0x2 safely, because a full
                // pass covers everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed.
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
        // 58 and 103 are the same ids the setters pass to notifyPropertyChanged. Unknown ids
        // return false, a null is stored as null, and a mismatched type throws ClassCastException.
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (103 == variableId) {
            setPositionsViewModelHandler((ChildPositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Observes the new item as field 0, stores it in the base field and sets bit 0x1. No view
        // depends on that bit, so the new item takes effect at the next tap.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPositionsViewModelHandler(@Nullable ChildPositionsViewModel PositionsViewModelHandler) {
        // Not observed, only stored and flagged with 0x2. A null handler turns every tap into a
        // no-op.
        this.mPositionsViewModelHandler = PositionsViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // A fieldId other than 0 returns false and sets no flag, so no rebind is requested.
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
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPositionsViewModelHandler alone the flags are 0x2, and 0x2 & 0x4 is 0,
        // so listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs convert with 5, detail with 1, quote with 2, sell with 4 and tradeBlockIcEdit
            // with 3.
            this.blockIcConvert.setOnClickListener(mCallback30);
            this.blockIcDetail.setOnClickListener(mCallback26);
            this.blockIcQuote.setOnClickListener(mCallback27);
            this.blockIcSell.setOnClickListener(mCallback29);
            this.tradeBlockIcEdit.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback30;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback26;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Unknown numbers fall through and do nothing.
        switch(sourceId) {
            // From blockIcDetail via mCallback26; it passes the possibly null item to
            // getPositionDetails.
            case 1: {
                // localize variables for thread safety
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                // The null check works on the local copy, so the handler cannot become null
                // between check and call.
                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.getPositionDetails(item);
                }
                break;
            }
            // From blockIcQuote via mCallback27; it calls getQuote.
            case 2: {
                // localize variables for thread safety
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.getQuote(item);
                }
                break;
            }
            // From tradeBlockIcEdit via mCallback28; it calls addMoreScrip.
            case 3: {
                // localize variables for thread safety
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.addMoreScrip(item);
                }
                break;
            }
            // From blockIcSell via mCallback29; it calls sellScrip.
            case 4: {
                // localize variables for thread safety
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {


                    positionsViewModelHandler.sellScrip(item);
                }
                break;
            }
            // From blockIcConvert via mCallback30; it calls convertScrip.
            case 5: {
                // localize variables for thread safety
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                ChildPositionsViewModel positionsViewModelHandler = mPositionsViewModelHandler;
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
