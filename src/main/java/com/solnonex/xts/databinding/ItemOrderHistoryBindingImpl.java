/*
 * Keeps the row views of an order-history list item in step with an OrderHistoryItemViewModel
 * whose ten display values are ObservableField<String>s. setItem or a field change sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the fields whose bits are set, re-registers listeners on them and writes the
 * values into the TextViews. Listener slots 0 to 9, the cases of onFieldChange and the low ten
 * dirty bits follow the same field order, so all three must change together.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the bindings array; slots
        // 12 to 23 come from here, while slots 0 to 11 hold the root and the views that have
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.drag_handle1, 13);
        sViewsWithIds.put(R.id.block_1, 14);
        sViewsWithIds.put(R.id.txtSlash, 15);
        sViewsWithIds.put(R.id.iconClock, 16);
        sViewsWithIds.put(R.id.txtTime, 17);
        sViewsWithIds.put(R.id.block_2, 18);
        sViewsWithIds.put(R.id.txtSymbolName, 19);
        sViewsWithIds.put(R.id.txtScripExpire, 20);
        sViewsWithIds.put(R.id.txtPrice, 21);
        sViewsWithIds.put(R.id.txtAtTheRate, 22);
        sViewsWithIds.put(R.id.block_3, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the binding from an already inflated row: mapBindings walks the view tree into an
     * array of 24 slots, indices 0 to 23 (the highest index used above), and the three-argument
     * constructor then casts the slots into fields.
     */
    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the number of observable listener slots, one per ObservableField of the
     * item; each cast slot must line up with the parent constructor's parameter order, so a layout
     * change means changing the index map and this list together.
     */
    public ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views and the root get their tags cleared here; the views mapped only by id
        // keep theirs.
        this.lblLTP.setTag(null);
        this.lblPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        this.txtCompletedOrder.setTag(null);
        this.txtExchange.setTag(null);
        this.txtOrderStatus.setTag(null);
        this.txtOrderType.setTag(null);
        this.txtProductType.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtSeries.setTag(null);
        this.txtTotalOrder.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from the view;
        // invalidateAll then schedules the first full bind, so every TextView is filled before any
        // field has changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 11 (0x800) and drops other pending bits; every mask tested in executeBindings
     * includes 0x800, so the next pass re-reads all ten fields and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    /**
     * Only variable id 58, the same id passed to notifyPropertyChanged in setItem, is accepted;
     * any other id returns false so the caller can tell this layout has no such variable. A value
     * of another type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((com.solnonex.xts.view.order.history.OrderHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 10 (0x400), which every field mask includes, so the next
     * pass re-reads all ten fields from the new item and moves each listener slot onto its
     * ObservableFields. The item itself gets no listener slot; only its fields do.
     */
    public void setItem(@Nullable com.solnonex.xts.view.order.history.OrderHistoryItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot 3, for
     * example, routes to the traded-quantity handler. Returning true asks for a rebind; unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemFilledQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTradedquantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemProductType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemNowtradedStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the single dirty bit of its slot, 1 << n, here 0x1 for slot 0, only when
     * fieldId is 0, the id an ObservableField reports when its value is set; other field ids leave
     * the flags alone and return false.
     */
    public final boolean onChangeItemExchangeName(androidx.databinding.ObservableField<java.lang.String> ItemExchangeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFilledQty(androidx.databinding.ObservableField<java.lang.String> ItemFilledQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemAction(androidx.databinding.ObservableField<java.lang.String> ItemAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTradedquantity(androidx.databinding.ObservableField<java.lang.String> ItemTradedquantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemOrderType(androidx.databinding.ObservableField<java.lang.String> ItemOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemQuantity(androidx.databinding.ObservableField<java.lang.String> ItemQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemProductType(androidx.databinding.ObservableField<java.lang.String> ItemProductType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSeries(androidx.databinding.ObservableField<java.lang.String> ItemSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100; with bits 10 and 11 it forms the mask 0xd00 that executeBindings uses for
     * the order status.
     */
    public final boolean onChangeItemNowtradedStatus(androidx.databinding.ObservableField<java.lang.String> ItemNowtradedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the field bit of mask 0xe00, which drives both the price text and the
     * gain or loss colour.
     */
    public final boolean onChangeItemPrice(androidx.databinding.ObservableField<java.lang.String> ItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the dirty bits and zeroes them in one locked step, so a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item the ObservableFields and strings below stay null, and those nulls are
        // still handed to the converters and setters.
        androidx.databinding.ObservableField<java.lang.String> ItemExchangeName = null;
        java.lang.String itemFilledQtyGet = null;
        java.lang.String ItemNowtradedStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemTradedquantity = null;
        androidx.databinding.ObservableField<java.lang.String> ItemFilledQty = null;
        java.lang.String ItemOrderTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemQuantity = null;
        java.lang.String ItemQuantityGet = null;
        java.lang.String ItemPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemProductType = null;
        java.lang.String ItemTradedquantityGet1 = null;
        int lblLTPGetColorGainOrLoss = 0;
        java.lang.String ItemProductTypeGet = null;
        com.solnonex.xts.view.order.history.OrderHistoryItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> ItemNowtradedStatus = null;
        androidx.databinding.ObservableField<java.lang.String> ItemPrice = null;
        java.lang.String ItemExchangeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemSeries = null;
        java.lang.String itemExchangeNameGetExchangeValue = null;
        androidx.databinding.ObservableField<java.lang.String> ItemOrderType = null;
        java.lang.String ItemSeriesGet = null;
        java.lang.String ItemActionGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> ItemAction = null;

        // 0xfff covers all twelve bits, and each inner mask is one field bit plus bit 10 (new
        // item) and bit 11 (full rebind). Example: a set() on exchangeName alone gives dirtyFlags
        // 0x1; 0x1 & 0xc01 is nonzero, so only the exchange block runs, while 0x1 & 0xc02 is 0 and
        // the filled quantity is left as it was.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0xc01L) != 0) {

                        if (item != null) {
                            // read item.exchangeName
                            ItemExchangeName = item.getExchangeName();
                        }
                        // Moves listener slot 0 onto the current item's exchangeName field, so
                        // later changes to it reach onFieldChange with localFieldId 0; this call
                        // happens even when item is null.
                        updateRegistration(0, ItemExchangeName);

                        if (ItemExchangeName != null) {
                            // read item.exchangeName.get()
                            ItemExchangeNameGet = ItemExchangeName.get();
                        }


                        // read ConfigData.getExchangeValue(item.exchangeName.get())
                        itemExchangeNameGetExchangeValue = com.solnonex.xts.core.ConfigData.getExchangeValue(ItemExchangeNameGet);
                }
                // Filled quantity, slot 1, is the value shown in txtCompletedOrder.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (item != null) {
                            // read item.filledQty
                            ItemFilledQty = item.getFilledQty();
                        }
                        updateRegistration(1, ItemFilledQty);

                        if (ItemFilledQty != null) {
                            // read item.filledQty.get()
                            itemFilledQtyGet = ItemFilledQty.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (item != null) {
                            // read item.action
                            ItemAction = item.getAction();
                        }
                        updateRegistration(2, ItemAction);

                        if (ItemAction != null) {
                            // read item.action.get()
                            ItemActionGet1 = ItemAction.get();
                        }
                }
                // Traded quantity, slot 3, is the value written to txtQuantity, while the quantity
                // field of slot 5 goes to txtTotalOrder.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (item != null) {
                            // read item.tradedquantity
                            ItemTradedquantity = item.getTradedquantity();
                        }
                        updateRegistration(3, ItemTradedquantity);

                        if (ItemTradedquantity != null) {
                            // read item.tradedquantity.get()
                            ItemTradedquantityGet1 = ItemTradedquantity.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (item != null) {
                            // read item.orderType
                            ItemOrderType = item.getOrderType();
                        }
                        updateRegistration(4, ItemOrderType);

                        if (ItemOrderType != null) {
                            // read item.orderType.get()
                            ItemOrderTypeGet = ItemOrderType.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (item != null) {
                            // read item.quantity
                            ItemQuantity = item.getQuantity();
                        }
                        updateRegistration(5, ItemQuantity);

                        if (ItemQuantity != null) {
                            // read item.quantity.get()
                            ItemQuantityGet = ItemQuantity.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (item != null) {
                            // read item.productType
                            ItemProductType = item.getProductType();
                        }
                        updateRegistration(6, ItemProductType);

                        if (ItemProductType != null) {
                            // read item.productType.get()
                            ItemProductTypeGet = ItemProductType.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (item != null) {
                            // read item.series
                            ItemSeries = item.getSeries();
                        }
                        updateRegistration(7, ItemSeries);

                        if (ItemSeries != null) {
                            // read item.series.get()
                            ItemSeriesGet = ItemSeries.get();
                        }
                }
                // Mask 0xd00 is bit 8 plus bits 10 and 11, so only a nowtradedStatus change, a new
                // item or a full rebind refreshes txtOrderStatus.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (item != null) {
                            // read item.nowtradedStatus
                            ItemNowtradedStatus = item.getNowtradedStatus();
                        }
                        updateRegistration(8, ItemNowtradedStatus);

                        if (ItemNowtradedStatus != null) {
                            // read item.nowtradedStatus.get()
                            ItemNowtradedStatusGet = ItemNowtradedStatus.get();
                        }
                }
                // Price is read once and feeds two outputs: the lblPrice text, and a colour that
                // CommUtils.setColorGainOrLoss derives from the same string using the root view's
                // context.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (item != null) {
                            // read item.price
                            ItemPrice = item.getPrice();
                        }
                        updateRegistration(9, ItemPrice);

                        if (ItemPrice != null) {
                            // read item.price.get()
                            ItemPriceGet = ItemPrice.get();
                        }


                        // read CommUtils.setColorGainOrLoss(getRoot().getContext(),item.price.get())
                        lblLTPGetColorGainOrLoss = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), ItemPriceGet);
                }
        }
        // Views are written only after all reads. lblLTP gets the colour but no text, and lblPrice
        // gets both, so the two labels change colour together on each price change.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.lblLTP.setTextColor(lblLTPGetColorGainOrLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, ItemPriceGet);
            this.lblPrice.setTextColor(lblLTPGetColorGainOrLoss);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, ItemActionGet1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCompletedOrder, itemFilledQtyGet);
        }
        // txtExchange shows the value returned by ConfigData.getExchangeValue, not the raw
        // exchange name.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchange, itemExchangeNameGetExchangeValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatus, ItemNowtradedStatusGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderType, ItemOrderTypeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductType, ItemProductTypeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, ItemTradedquantityGet1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSeries, ItemSeriesGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalOrder, ItemQuantityGet);
        }
    }
    // bits 0-9: the item's observable fields, bit 10: item, bit 11: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
