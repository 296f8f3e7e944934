/*
 * Wires the five action blocks of a day-position child row to a DayPositionViewModel. The
 * constructor resolves the views, creates five click callbacks numbered 1 to 5 and calls
 * invalidateAll, and the first executeBindings then attaches those callbacks. Each click reaches
 * _internalCallbackOnClick, which reads the item and view model current at that moment and calls
 * the matching view-model action. The two setters update those shared fields and the dirty bits in
 * mDirtyFlags, which executeBindings copies and clears under the lock.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.generated.callback.OnClickListener;
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel;

public class RowChildDayPositionBindingImpl extends RowChildDayPositionBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 6 to 20. Slots 1 to 5, the five clickable blocks, are not in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1 detail, 2
     * quote, 3 trade edit, 4 sell, 5 convert.
     */
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback22;

    public RowChildDayPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildDayPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field, the item at local id 0. Slots feed the superclass in its
        // parameter order: bindings[5] is blockIcConvert, [1] blockIcDetail, [2] blockIcQuote, [4]
        // blockIcSell and [3] tradeBlockIcEdit.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (View) bindings[9]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags on the five blocks and the root are cleared once their views are held in fields.
        this.blockIcConvert.setTag(null);
        this.blockIcDetail.setTag(null);
        this.blockIcQuote.setTag(null);
        this.blockIcSell.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeBlockIcEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        // This call comes last so that the callbacks above exist when the first pass attaches
        // them. Afterwards only bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 58 routes to setItem and 103 to setPositionsViewModelHandler. Other ids return false.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (103 == variableId) {
            setPositionsViewModelHandler((com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers the item as observed field 0, replacing any earlier registration, so its
        // change notices reach onFieldChange. It then sets bit 0x1, notifies property 58 and
        // requests a rebind. For example, flags are 0x4 right after construction and setItem makes
        // them 0x5.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPositionsViewModelHandler(@Nullable com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionViewModel PositionsViewModelHandler) {
        // The handler is not registered for change notices. This sets bit 0x2 and notifies
        // property 103. Clicks read the field when they fire, so a new handler takes effect even
        // before a rebind.
        this.mPositionsViewModelHandler = PositionsViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Other field ids are ignored.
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
        // Copies and clears the flags in one locked step, so a bit set by another thread after the
        // copy survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set, which happens only after invalidateAll.
        // A change to the item or handler alone (0x1 or 0x2) leaves the views untouched, because
        // the callbacks read those fields at click time. For example, a pass with 0x5 attaches the
        // listeners, and a later pass with 0x1 does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.blockIcConvert.setOnClickListener(mCallback25);
            this.blockIcDetail.setOnClickListener(mCallback21);
            this.blockIcQuote.setOnClickListener(mCallback22);
            this.blockIcSell.setOnClickListener(mCallback24);
            this.tradeBlockIcEdit.setOnClickListener(mCallback23);
        }
    }
    /**
     * Dispatches a click by the callback's source id and ignores the view argument. Every branch
     * reads mItem and mPositionsViewModelHandler fresh and skips the call when the handler is
     * null. A null item is still passed through. Unknown ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 5 comes from blockIcConvert.
            case 5: {
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                DayPositionViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {




                    positionsViewModelHandler.convertScrip(item);
                }
                break;
            }
            // Source 3 comes from tradeBlockIcEdit.
            case 3: {
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                DayPositionViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {




                    positionsViewModelHandler.addMoreScrip(item);
                }
                break;
            }
            // Source 1 comes from blockIcDetail.
            case 1: {
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                DayPositionViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {




                    positionsViewModelHandler.getPositionDetails(item);
                }
                break;
            }
            // Source 4 comes from blockIcSell.
            case 4: {
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                DayPositionViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {




                    positionsViewModelHandler.sellScrip(item);
                }
                break;
            }
            // Source 2 comes from blockIcQuote.
            case 2: {
                // item
                AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // positionsViewModelHandler
                DayPositionViewModel positionsViewModelHandler = mPositionsViewModelHandler;
                // positionsViewModelHandler != null
                boolean positionsViewModelHandlerJavaLangObjectNull = false;



                positionsViewModelHandlerJavaLangObjectNull = (positionsViewModelHandler) != (null);
                if (positionsViewModelHandlerJavaLangObjectNull) {




                    positionsViewModelHandler.getQuote(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): positionsViewModelHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
