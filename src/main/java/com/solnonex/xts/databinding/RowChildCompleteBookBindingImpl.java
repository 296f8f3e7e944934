/*
 * Binds one child row of the complete order book: it finds the row's twenty views in the inflated
 * hierarchy and hands them to the RowChildCompleteBookBinding fields, and it accepts an item and a
 * CompleteBookViewModel as binding variables. Views are located by mapBindings through the
 * id-to-slot table, then passed to the superclass constructor by slot. Dirty bits in mDirtyFlags
 * are set by invalidateAll and by item change notices. executeBindings clears them and touches no
 * view.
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
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel;

public class RowChildCompleteBookBindingImpl extends RowChildCompleteBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * ConstraintLayout, so the listed slots run 1 to 20 and the array needs 21 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_ic_detail, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_detail, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_quote, 4);
        sViewsWithIds.put(R.id.div_1, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_ic_chart, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_chart, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_chart, 8);
        sViewsWithIds.put(R.id.div_2, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.trade_block_ic_edit, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_buy, 11);
        sViewsWithIds.put(R.id.lbl_buy, 12);
        sViewsWithIds.put(R.id.div_3, 13);
        sViewsWithIds.put(R.id.block_ic_sell, 14);
        sViewsWithIds.put(R.id.ic_sell, 15);
        sViewsWithIds.put(R.id.lbl_sell, 16);
        sViewsWithIds.put(R.id.sellDivider, 17);
        sViewsWithIds.put(R.id.conversionLayout, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.ic_convert, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_convert, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowChildCompleteBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root at slot 0 plus the twenty ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RowChildCompleteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching local field id 0, the only one
        // onFieldChange handles. Slots are passed in the superclass parameter order, not slot
        // order. For example, bindings[6], mapped from block_ic_chart, goes first.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[18]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[19]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[10]
            );
        // Slot 0 holds the row's root layout. Its tag is cleared once the view is held, and
        // setRootTag then ties root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with only bit 0x4 and schedules a binding
        // pass.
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
        // Variable id 58 takes the item and 22 takes the view model. Any other id returns false,
        // so the caller learns the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
        }
        else if (22 == variableId) {
            setCompleteBookViewModelHandler((com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is raised and no rebind is requested.
     */
    public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
        this.mItem = Item;
    }
    public void setCompleteBookViewModelHandler(@Nullable com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel CompleteBookViewModelHandler) {
        this.mCompleteBookViewModelHandler = CompleteBookViewModelHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the item bit 0x1 and returns true. Any other field id returns false and
     * leaves the flags as they were.
     */
    public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
