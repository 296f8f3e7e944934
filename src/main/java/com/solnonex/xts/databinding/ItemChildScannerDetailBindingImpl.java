/*
 * Connects the scanner-detail child row to its item and view model: each of the five block layouts
 * gets a click listener, and each click passes the current item to one view-model action. The
 * constructor resolves 22 slots: slots 1 to 5 are the clickable blocks and 6 to 21 are the ids in
 * sViewsWithIds. It then creates one listener per block, with source ids 1 to 5, and calls
 * invalidateAll. Dirty bits are 0x1 for the item, 0x2 for the view model and 0x4 for a full
 * rebind, and only 0x4 drives work in executeBindings. Clicks read mItem and mViewModel when they
 * fire, so a new item or model takes effect without touching the listeners.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel;

public class ItemChildScannerDetailBindingImpl extends ItemChildScannerDetailBinding  implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 6 because 0 to 5 hold the root and the five click blocks, which are not
        // listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public ItemChildScannerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus 21 child slots (1 to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemChildScannerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable-field count, matching the single registration slot 0 that
        // setItem and onFieldChange use. Arguments follow the parent's parameter order, so slot 3
        // is blockIcBuy and slot 1 is blockIcQuote.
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
        // Tags on the five blocks and the root are cleared once captured; the views remain
        // reachable through the final fields.
        this.blockIcBuy.setTag(null);
        this.blockIcChart.setTag(null);
        this.blockIcLadder.setTag(null);
        this.blockIcQuote.setTag(null);
        this.blockIcSell.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 quote, 2
        // chart, 3 buy, 4 sell, 5 add to watch list. The number in a field's name differs from its
        // id; mCallback16, for example, has id 1.
        mCallback17 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.solnonex.xts.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.solnonex.xts.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.solnonex.xts.generated.callback.OnClickListener(this, 3);
        // Starts from the full-rebind bit so the first executeBindings attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending item or view-model bits and is the only bit
                // executeBindings acts on.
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
        // Id 58 selects the item and 133 the view model; any other id returns false. A matching id
        // with a value of the wrong type makes the cast throw ClassCastException.
        if (58 == variableId) {
            setItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (133 == variableId) {
            setViewModel((ScannerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item) {
        // Registering in slot 0 routes changes the item reports to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners, then schedules executeBindings; with only
        // 0x1 set, that pass attaches nothing new.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ScannerDetailViewModel ViewModel) {
        // The view model is not registered for changes; it is only read when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every item change is handled here and
                // other slots return false.
                return onChangeItem((com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other field id returns false and the change is
        // ignored.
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
        // Flags are copied and cleared under the lock, so bits a setter adds during the view work
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Each block gets the listener whose id matches its action: blockIcBuy gets id 3 and
            // calls buyScrip, and blockIcLadder gets id 5 and calls addToWatchListScrip.
            this.blockIcBuy.setOnClickListener(mCallback18);
            this.blockIcChart.setOnClickListener(mCallback17);
            this.blockIcLadder.setOnClickListener(mCallback20);
            this.blockIcQuote.setOnClickListener(mCallback16);
            this.blockIcSell.setOnClickListener(mCallback19);
        }
    }

    /**
     * Called on each click with the listener's source id. Item and viewModel are read once into
     * locals, so the whole switch uses one consistent pair even if a setter runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AbstractExpandableDataProvider.Companion.GroupData item = this.mItem;
        ScannerDetailViewModel viewModel = this.mViewModel;
        switch(sourceId) {
            case 1: {
                // A null view model makes the click do nothing; the item may be null and is passed
                // on as is.
                if (viewModel != null) {
                    viewModel.getQuote(item);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.getChart(item);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.buyScrip(item);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.sellScrip(item);
                }
                break;
            }
            // Source id 5 belongs to blockIcLadder's listener.
            case 5: {
                if (viewModel != null) {
                    viewModel.addToWatchListScrip(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
