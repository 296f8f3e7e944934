/*
 * Binds one GroupData item onto a heat-map grid cell. setItem stores the item, subscribes to its
 * changes and marks it dirty, and later executeBindings reads the item's instrument and market
 * data, formats them through CommUtils and writes text, visibility and a background color onto the
 * cell's views. A single mDirtyFlags word, touched only under the instance lock, records pending
 * work. Item changes set bit 0x1, invalidateAll sets bit 0x2, and views are written only when one
 * of those two bits is set.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;

public class ItemGridHeatMapWatchlistBindingImpl extends ItemGridHeatMapWatchlistBinding  {

    /**
     * No included layouts are declared, so null is handed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view ids to slots 9 to 14 of the bindings array. Slots 0 to 8 hold the views the
     * layout tags for binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block1, 9);
        sViewsWithIds.put(com.solnonex.R.id.block2, 10);
        sViewsWithIds.put(com.solnonex.R.id.block6, 11);
        sViewsWithIds.put(com.solnonex.R.id.block4, 12);
        sViewsWithIds.put(com.solnonex.R.id.block5, 13);
        sViewsWithIds.put(R.id.iconSetting, 14);
    }

    /**
     * Collects the layout's views into a 15-slot array (indices 0 to 14) and passes it to the
     * array constructor.
     */
    public ItemGridHeatMapWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional, so each cast must line up with the superclass parameter order;
     * slot 12 comes before 13 and 11, so slot numbers do not follow argument order. The 1 tells
     * the superclass that one object, the item, is observed.
     */
    public ItemGridHeatMapWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Resets the tag of every view that executeBindings writes to. Views found by id (slots 9
        // to 14) keep theirs.
        this.cardView.setTag(null);
        this.iconHolding.setTag(null);
        this.lblAmt.setTag(null);
        this.lblSymbolExpiry.setTag(null);
        this.priceChange.setTag(null);
        this.symbolAmt.setTag(null);
        this.symbolName.setTag(null);
        this.txtHolding.setTag(null);
        this.verticalMarketLine.setTag(null);
        // Links the root to this binding, and invalidateAll then schedules a first full bind, so
        // the views are filled even before setItem is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. Because 0x2 lies inside the 0x3 mask,
     * the next pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from invalidateAll, setItem or a change
     * reported by the item.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted and cast to GroupData, so a value of another type throws
        // ClassCastException. Any other id returns false and leaves the binding untouched.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is registered as observed field 0, stored, and flagged dirty under the lock before
     * listeners hear of id 58 and a rebind is requested, so the rebind finds both the new item and
     * its flag.
     */
    @Override
    public void setItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Moves the change listener from the previous item to this one, so its later changes
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Only local id 0, the observed item, is routed on; changes from any other id are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, so only that case sets the item bit and returns
     * true. A change to a single field returns false and schedules nothing.
     */
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that lands while the
        // views are being written sets the flags again for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lblAmtValue = null;
        java.lang.String symbolExpiryValue = null;
        com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item = mItem;
        double priceChangePercentValue = 0.0;
        java.lang.String ltpValue = null;
        java.lang.String priceChangeValue = null;
        int verticalMarketLineIconNumberFourAndroidColorGn = 0;
        java.lang.String symbolNameValue = null;
        boolean holdingavailableValue = false;
        int iconHoldingInversePriceChangeIntGonede = 0;
        java.lang.String exchangeSegmentStringValue = null;

        // Values are computed only when bit 0x1 or 0x2 is set. Otherwise the defaults above are
        // never used, because the same mask guards the writes.
        if ((dirtyFlags & 0x3L) != 0) {
                        // read item.ltpValue
                        ltpValue = com.solnonex.xts.utils.CommUtils.getLTP(item);
                        com.solnonex.xts.data.models.search.InstrumentByIdResponse instrumentDataValue = null;
                        com.solnonex.xts.data.models.marketData.MarketData marketDataValue = null;
                    // A null item leaves instrument and market data null, and every CommUtils call
                    // below then gets null arguments.
                    if (item != null) {
                        // read item.instrumentData
                        instrumentDataValue = item.getInstrumentData();
                        // read item.marketData
                        marketDataValue = item.getMarketData();
                    }

                    // Name, holding flag and holding quantity come only from a non-null
                    // instrument. Without one, the flag stays false and both texts stay null,
                    // which empties the name and holding labels.
                    if (instrumentDataValue != null) {
                        // read instrumentData.holdingavailable
                        holdingavailableValue = instrumentDataValue.isHoldingavailable();
                        // read instrumentData.name
                        java.lang.String nameValue = instrumentDataValue.getName();


                        // read instrumentData.holdingQty
                        exchangeSegmentStringValue = instrumentDataValue.getHoldingQTY();


                        symbolNameValue = nameValue;
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(holdingavailableValue) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                        // read instrumentData.expiry
                        symbolExpiryValue = com.solnonex.xts.utils.CommUtils.getExpiryForGrid(instrumentDataValue);
                        // The percent label and the price-change text are both derived from the
                        // same instrument and market data pair, either of which may be null.
                        lblAmtValue = com.solnonex.xts.utils.CommUtils.getPercentageClosePriceBhavCopy(instrumentDataValue, marketDataValue);
                        priceChangeValue = com.solnonex.xts.utils.CommUtils.getPriceChangeByBhavCopy(instrumentDataValue, marketDataValue);

                    // The percent change stays 0.0 when market data or its touchline is missing,
                    // so setColorGainOrLossDark still gets a number; a null touchline, for
                    // example, colors the marker as if the change were 0.0.
                    if (marketDataValue != null) {
                        // read item.marketData.touchline
                        com.solnonex.xts.data.models.marketData.TouchLine touchlineValue = null;
                        touchlineValue = marketDataValue.getTouchline();


                        if (touchlineValue != null) {
                            // read item.marketData.touchline.percentChange
                            priceChangePercentValue = touchlineValue.getPercentChange();
                        }
                    }

                // read CommUtils.setColorGainOrLossDark(item.marketData.touchline.percentChange)
                verticalMarketLineIconNumberFourAndroidColorGn = com.solnonex.xts.utils.CommUtils.setColorGainOrLossDark(getRoot().getContext(), priceChangePercentValue);


                        // Holding true gives View.VISIBLE, and false gives View.GONE, which
                        // removes the view from layout rather than just hiding it. The same value
                        // drives both iconHolding and txtHolding.
                        iconHoldingInversePriceChangeIntGonede = holdingavailableValue ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconHolding.setVisibility(iconHoldingInversePriceChangeIntGonede);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblAmt, lblAmtValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSymbolExpiry, symbolExpiryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, priceChangeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolAmt, ltpValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolName, symbolNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHolding, exchangeSegmentStringValue);
            this.txtHolding.setVisibility(iconHoldingInversePriceChangeIntGonede);
            // The color int from setColorGainOrLossDark is wrapped in a drawable and set as the
            // background of the vertical marker line.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.verticalMarketLine, androidx.databinding.adapters.Converters.convertColorToDrawable(verticalMarketLineIconNumberFourAndroidColorGn));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
