/*
 * Binds one watchlist child row. Taps on the quote, chart, buy, sell and ladder blocks become
 * WatchListViewModel calls that receive the row item. The constructor maps the inflated views into
 * slots, creates five numbered click wrappers and calls invalidateAll. The first executeBindings
 * pass then attaches the wrappers, and later passes attach them again only after another
 * invalidateAll. setItem and setWatchListViewModelHandler only record dirty bits and request a
 * rebind, because the click code reads both values at tap time.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class RowChildWatchlistBindingImpl extends RowChildWatchlistBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each untagged view its slot. For example, R.id.ic_add maps to 20, mapBindings stores
     * that view in bindings[20], and the constructor passes it as icAdd.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids mix com.solnonex.R and com.solnonex.xts.R. Each must match the id set on the
        // view in the inflated layout.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.drag_handle1, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_quote, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_quote, 9);
        sViewsWithIds.put(R.id.div_1, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_chart, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_chart, 12);
        sViewsWithIds.put(R.id.div_2, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_buy, 14);
        sViewsWithIds.put(R.id.lbl_buy, 15);
        sViewsWithIds.put(R.id.div_3, 16);
        sViewsWithIds.put(R.id.ic_sell, 17);
        sViewsWithIds.put(R.id.lbl_sell, 18);
        sViewsWithIds.put(R.id.div_4, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_add, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_add, 21);
    }
    // bit 0: item, bit 1: view model handler, bit 2: listeners
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Built once in the constructor. The same five instances are reattached whenever bit 2 is set.
     */
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback12;

    /**
     * The array has 22 slots, indices 0 to 21, because the largest mapped index is 21 for lbl_add.
     */
    public RowChildWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Observable slot count 1 serves setItem's registration at slot 0. The casts follow the base
     * constructor's order: blockIcBuy is bindings[3], blockIcChart [2], blockIcLadder [5],
     * blockIcQuote [1], blockIcSell [4] and container [6]. A view of another type in a slot throws
     * ClassCastException.
     */
    public RowChildWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // The five blocks were found through their tags, which are cleared now that the references
        // are stored.
        this.blockIcBuy.setTag(null);
        this.blockIcChart.setTag(null);
        this.blockIcLadder.setTag(null);
        this.blockIcQuote.setTag(null);
        this.blockIcSell.setTag(null);
        // Slot 0 is the root layout, and it is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        // Called after all wrappers are assigned, so the pass it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1L starting value with only the listener bit. Any pending item
                // or handler bits are dropped, which is harmless because executeBindings does not
                // read them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any pending bit, even bits 0 and 1 whose pass does nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 58 and 135 are the ids setItem and setWatchListViewModelHandler notify with. Unknown ids
        // return false and leave state untouched. A wrong non-null type fails at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (135 == variableId) {
            setWatchListViewModelHandler((com.solnonex.xts.view.marketWatch.WatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Puts the item under observation in slot 0, so its later changes arrive at onFieldChange
        // as localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setWatchListViewModelHandler(@Nullable com.solnonex.xts.view.marketWatch.WatchListViewModel WatchListViewModelHandler) {
        // Not registered for observation, so state changes inside the view model never dirty this
        // binding.
        this.mWatchListViewModelHandler = WatchListViewModelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Every other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only the all-properties id 0 counts. A change to one named property returns false and
        // schedules nothing.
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
            // The snapshot and clear happen together under the lock. A bit set after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the listener bit does work. For example, after setWatchListViewModelHandler,
        // dirtyFlags is 0x2, 0x2 & 0x4 is 0, and the pass returns without touching a view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.blockIcBuy.setOnClickListener(mCallback13);
            this.blockIcChart.setOnClickListener(mCallback12);
            this.blockIcLadder.setOnClickListener(mCallback15);
            this.blockIcQuote.setOnClickListener(mCallback11);
            this.blockIcSell.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is unused. Each case reads the handler and item fresh, so a tap always
        // uses the latest values. An unmatched sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // watchListViewModelHandler
                com.solnonex.xts.view.marketWatch.WatchListViewModel watchListViewModelHandler = mWatchListViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // watchListViewModelHandler != null
                boolean watchListViewModelHandlerJavaLangObjectNull = false;

                watchListViewModelHandlerJavaLangObjectNull = (watchListViewModelHandler) != (null);
                // With no handler the tap is ignored. A null item is still passed through.
                if (watchListViewModelHandlerJavaLangObjectNull) {
                    watchListViewModelHandler.getQuote(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // watchListViewModelHandler
                com.solnonex.xts.view.marketWatch.WatchListViewModel watchListViewModelHandler = mWatchListViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // watchListViewModelHandler != null
                boolean watchListViewModelHandlerJavaLangObjectNull = false;

                watchListViewModelHandlerJavaLangObjectNull = (watchListViewModelHandler) != (null);
                if (watchListViewModelHandlerJavaLangObjectNull) {
                    // Chart block, source 2.
                    watchListViewModelHandler.getChart(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // watchListViewModelHandler
                com.solnonex.xts.view.marketWatch.WatchListViewModel watchListViewModelHandler = mWatchListViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // watchListViewModelHandler != null
                boolean watchListViewModelHandlerJavaLangObjectNull = false;

                watchListViewModelHandlerJavaLangObjectNull = (watchListViewModelHandler) != (null);
                if (watchListViewModelHandlerJavaLangObjectNull) {
                    // Buy block, source 3.
                    watchListViewModelHandler.buyScrip(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // watchListViewModelHandler
                com.solnonex.xts.view.marketWatch.WatchListViewModel watchListViewModelHandler = mWatchListViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // watchListViewModelHandler != null
                boolean watchListViewModelHandlerJavaLangObjectNull = false;

                watchListViewModelHandlerJavaLangObjectNull = (watchListViewModelHandler) != (null);
                if (watchListViewModelHandlerJavaLangObjectNull) {
                    // Sell block, source 4.
                    watchListViewModelHandler.sellScrip(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // watchListViewModelHandler
                com.solnonex.xts.view.marketWatch.WatchListViewModel watchListViewModelHandler = mWatchListViewModelHandler;
                // item
                com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
                // watchListViewModelHandler != null
                boolean watchListViewModelHandlerJavaLangObjectNull = false;

                watchListViewModelHandlerJavaLangObjectNull = (watchListViewModelHandler) != (null);
                if (watchListViewModelHandlerJavaLangObjectNull) {
                    // Source 5 is attached to blockIcLadder.
                    watchListViewModelHandler.openLadder(item);
                }
                break;
            }
        }
    }
}
