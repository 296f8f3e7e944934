/*
 * Binds one watchlist row to a GroupData item. It reads the item's market data and instrument data
 * and turns them into texts, gain or loss colors and visibility through CommUtils and ConfigData.
 * setItem and an observed change on the item set bit 0x1 in mDirtyFlags, and invalidateAll sets
 * bit 0x4. executeBindings clears these bits under the lock and rebuilds every written view when
 * either was set. Inside that pass, further bits are ORed into a local copy of the flags to decide
 * which color values to compute.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.core.ConfigData;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.data.models.marketData.MarketData;
import com.solnonex.xts.data.models.search.InstrumentByIdResponse;
import com.solnonex.xts.utils.CommUtils;

public class RowWatchlistBindingImpl extends RowWatchlistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression go into slots 11 to 17. Slot 0 is the root, and slots 1
        // to 10 are the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.drag_handle, 12);
        sViewsWithIds.put(R.id.drag_handle1, 13);
        sViewsWithIds.put(R.id.block_1, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_weekly, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_weekly_text, 16);
        sViewsWithIds.put(R.id.block_2, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 18 slots, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RowWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the item, is observed. lblWeekly and lblWeeklyText come from slots
        // 15 and 16 and are not written by executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.iconHolding.setTag(null);
        this.lblExchange.setTag(null);
        this.lblExpiry.setTag(null);
        this.lblSector.setTag(null);
        this.lblSymbolAmt.setTag(null);
        this.lblSymbolName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentChange.setTag(null);
        this.priceChange.setTag(null);
        this.txtHolding.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here. executeBindings tests 0x5, so this bit alone
                // rebinds every view.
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
        boolean variableSet = true;
        // Only id 58, the id setItem notifies, is accepted. Any other id returns false.
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Moves the observation in slot 0 to the new item before storing it, so later changes on
        // the item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
        // Only field id 0 sets bit 0x1 and returns true.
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
            // Snapshot and reset under one lock, so changes that arrive during the pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean holdingValueAvailable = false;
        boolean weeklyExpiry = false;
        java.lang.Integer itemInstrumentDataGetExchangeSegment = null;
        MarketData itemMarketData = null;
        InstrumentByIdResponse itemInstrumentData = null;
        java.lang.String ltpValue = null;
        java.lang.String percentChangeValue = null;
        java.lang.String priceChangeValue = null;
        java.lang.String lblExpiryStringValue = null;
        java.lang.String lblSectorStringValue = null;
        java.lang.String lblSymbolNameStringValue = null;
        java.lang.String lblExchangeStringValue = null;
        int frameLayoutVisibility = 0;
        int holdingVisibility = 0;
        int colorGainOrLoss = 0;
        int lblSymbolAmtColor = 0;
        int ltpBackgroundColor = 0;
        AbstractExpandableDataProvider.Companion.GroupData item = mItem;

        // Taken after an item change (0x1) or after invalidateAll (0x4). For example, setItem
        // leaves 0x1, and 0x1 & 0x5 = 0x1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Adding 0x8 here is what later allows the lblSymbolAmt color to be computed.
                // Every full pass therefore computes that color too.
                dirtyFlags |= 0x8L | 0x20L;
            }
            ltpValue = CommUtils.getLTP(item);
            // Without an item, both data objects stay null and are still passed to the CommUtils
            // calls below.
            if (item != null) {
                itemMarketData = item.getMarketData();
                itemInstrumentData = item.getInstrumentData();
            }
            weeklyExpiry = CommUtils.getWeeklyExpiry(itemInstrumentData);
            percentChangeValue = CommUtils.getPercentageClosePriceBhavCopy(itemInstrumentData, itemMarketData);
            priceChangeValue = CommUtils.getPriceChangeByBhavCopy(itemInstrumentData, itemMarketData);
            lblExpiryStringValue = CommUtils.getSymbolExpiry(itemInstrumentData);
            lblSectorStringValue = CommUtils.getExchangeSegmentWatchlist(itemInstrumentData);
            lblSymbolNameStringValue = CommUtils.getSymbolForWatchlist(itemInstrumentData);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= weeklyExpiry ? 0x400L : 0x200L;
            }
            if (itemInstrumentData != null) {
                // holdingValueAvailable stays false when there is no instrument data. Both
                // iconHolding and txtHolding are then GONE.
                holdingValueAvailable = itemInstrumentData.isHoldingavailable();
                itemInstrumentDataGetExchangeSegment = itemInstrumentData.getExchangeSegment();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= holdingValueAvailable ? 0x100L : 0x80L;
            }
            // weekly expiry shows the frame, holdings show the holding icon and label
            frameLayoutVisibility = weeklyExpiry ? View.VISIBLE : View.GONE;
            holdingVisibility = holdingValueAvailable ? View.VISIBLE : View.GONE;
            // The color for both change labels is computed from the same formatted string that
            // priceChange displays.
            colorGainOrLoss = CommUtils.setColorGainOrLoss(getRoot().getContext(), priceChangeValue);
            // A null segment unboxes to 0, so the exchange lookup key becomes "0"; a segment of 1
            // would give "1".
            lblExchangeStringValue = ConfigData.getExchangeValue(String.valueOf(safeUnbox(itemInstrumentDataGetExchangeSegment)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Uses the same call and input as colorGainOrLoss, so lblSymbolAmt is colored like the
            // two change labels.
            lblSymbolAmtColor = CommUtils.setColorGainOrLoss(getRoot().getContext(), priceChangeValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            CommUtils.setColorGainOrLossDark(getRoot().getContext(), priceChangeValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Takes no input from the item, yet it is reapplied on each full pass.
            ltpBackgroundColor = CommUtils.setLTPBackgroundColor();
        }
        else {
            lblSymbolAmtColor = 0;
        }

        // Every view write waits until all values are computed. A pass with neither bit set, such
        // as a repeat with nothing changed, leaves every view as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.iconHolding.setVisibility(holdingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblExchange, lblExchangeStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblExpiry, lblExpiryStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSector, lblSectorStringValue);
            // Converters.convertColorToDrawable wraps the color int in a drawable so it can become
            // the background of the label that shows the LTP.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lblSymbolAmt, androidx.databinding.adapters.Converters.convertColorToDrawable(ltpBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSymbolAmt, ltpValue);
            this.lblSymbolAmt.setTextColor(lblSymbolAmtColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSymbolName, lblSymbolNameStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentChange, percentChangeValue);
            this.percentChange.setTextColor(colorGainOrLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, priceChangeValue);
            this.priceChange.setTextColor(colorGainOrLoss);
            this.txtHolding.setVisibility(holdingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
