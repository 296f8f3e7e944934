/*
 * Maps an inflated share price row into its binding and keeps no bound data. The eight named views
 * are looked up by id into slots 1 to 8 of a nine-slot array, with the root ConstraintLayout in
 * slot 0, and are passed to the base constructor. Because nothing is bound, executeBindings only
 * clears the single bit that invalidateAll set.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemSharePriceFundamentalBindingImpl extends ItemSharePriceFundamentalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots run from year to value and must agree with the indexes cast in the
        // constructor.
        sViewsWithIds.put(R.id.ShareLayout, 1);
        sViewsWithIds.put(R.id.valShareYear, 2);
        sViewsWithIds.put(R.id.valOpenPrice, 3);
        sViewsWithIds.put(R.id.valHighPrice, 4);
        sViewsWithIds.put(R.id.valLowPrice, 5);
        sViewsWithIds.put(R.id.valClosePrice, 6);
        sViewsWithIds.put(R.id.valShareVolume, 7);
        sViewsWithIds.put(R.id.valShareValue, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1;
    public ItemSharePriceFundamentalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSharePriceFundamentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the base constructor's parameter order: close is slot 6, high 4,
        // low 5, open 3, value 8, volume 7 and year 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a pass does here.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
