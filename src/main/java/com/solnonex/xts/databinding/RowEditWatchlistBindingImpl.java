/*
 * Binds one edit-watchlist row: it maps the row's views into slots, keeps a bitmask of pending
 * changes, and in executeBindings reads the bound group item's instrument data through CommUtils.
 * From that data it fills the symbol, exchange-segment and expiry labels and shows or hides the
 * weekly-expiry frame. setItem registers the item for change callbacks and sets a dirty bit,
 * onChangeItem and invalidateAll also set bits, and executeBindings consumes all pending bits in
 * one pass. The view-model handler passed through setVariable is only stored and never touches the
 * flags.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.data.models.search.InstrumentByIdResponse;
import com.solnonex.xts.utils.CommUtils;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel;

public class RowEditWatchlistBindingImpl extends RowEditWatchlistBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, and slots 1 to 4
     * hold the bound views, which are not in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.block_1, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_weekly, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_weekly_text, 8);
        sViewsWithIds.put(R.id.block_2, 9);
        sViewsWithIds.put(R.id.drag_handle1, 10);
        sViewsWithIds.put(R.id.icon_delete, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.drag_handle, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bitmask of pending work: 0x1 means the item changed and 0x4 means a full refresh. Starting
     * at -1, with every bit set, keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RowEditWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus slots up to the highest mapped one, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowEditWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the item uses as local field 0. The casts pass
        // the slots in the order the parent constructor declares its views; for example, block1 is
        // slot 6, taken from block_1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these four bound views.
        this.frameLayout.setTag(null);
        this.lblExpiry.setTag(null);
        this.lblSector.setTag(null);
        this.lblSymbolName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone is enough, because the 0x5 mask in
                // executeBindings covers it.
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
        // Returns false for any other id so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 58: item, 30: editWatchListViewModelHandler
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (30 == variableId) {
            setEditWatchListViewModelHandler((com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registers the item as observable in local field 0 before storing it, so its later
        // property changes arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setEditWatchListViewModelHandler(@Nullable EditWatchListViewModel EditWatchListViewModelHandler) {
        // Only stores the handler: it sets no dirty bit and requests no rebind, so this call alone
        // changes nothing on screen.
        this.mEditWatchListViewModelHandler = EditWatchListViewModelHandler;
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
        // Only field id 0 marks the row dirty; any other id returns false and leaves the flags as
        // they are.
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
            // Copying and clearing under the lock means a change that lands while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        int weeklyExpiryVisibility = 0;
        InstrumentByIdResponse itemInstrumentData = null;
        java.lang.String symbolExpiry = null;
        java.lang.String exchangeSegmentWatchlist = null;
        java.lang.String symbolForWatchlist = null;

        // 0x5 covers both a new item (0x1) and a full refresh (0x4). For example, after setItem
        // alone dirtyFlags is 0x1, 0x1 & 0x5 is nonzero, and every value below is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemInstrumentData null, and that null is still passed to
                // each CommUtils call below.
                if (item != null) {
                    // read item.instrumentData
                    itemInstrumentData = item.getInstrumentData();
                }
                // read CommUtils.getWeeklyExpiry(item.instrumentData)
                boolean weeklyExpiry = CommUtils.getWeeklyExpiry(itemInstrumentData);
                // read CommUtils.getSymbolExpiry(item.instrumentData)
                symbolExpiry = CommUtils.getSymbolExpiry(itemInstrumentData);
                // read CommUtils.getExchangeSegmentWatchlist(item.instrumentData)
                exchangeSegmentWatchlist = CommUtils.getExchangeSegmentWatchlist(itemInstrumentData);
                // read CommUtils.getSymbolForWatchlist(item.instrumentData)
                symbolForWatchlist = CommUtils.getSymbolForWatchlist(itemInstrumentData);
            // Records the chosen visibility branch in the local copy of the flags: 0x10 when
            // weekly, 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(weeklyExpiry) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read weeklyExpiry ? View.VISIBLE : View.GONE
                weeklyExpiryVisibility = ((weeklyExpiry) ? (View.VISIBLE) : (View.GONE));
        }
        // All four views are written under the same mask, so a refresh always resets the frame's
        // visibility along with the three labels.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameLayout.setVisibility(weeklyExpiryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblExpiry, symbolExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSector, exchangeSegmentWatchlist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSymbolName, symbolForWatchlist);
        }
    }
}
