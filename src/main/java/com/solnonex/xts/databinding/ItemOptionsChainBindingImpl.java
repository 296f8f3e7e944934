/*
 * Fills an option chain row's binding from the inflated layout and sets the visibility of its two
 * checkboxes from ConfigData.iSPayOffGraphEnabled(). No observable fields are tracked, and the
 * view model setter only stores its argument. The sole trigger for work in executeBindings is
 * therefore the 0x2 bit that invalidateAll sets, first from the constructor. Dirty bits are read
 * and cleared under the object lock.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.core.ConfigData;

public class ItemOptionsChainBindingImpl extends ItemOptionsChainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 19 are located by id. Slots 0 to 2 (the root and both checkboxes) are not in
        // this map, and together these give the 20 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.ltpOfCE, 5);
        sViewsWithIds.put(R.id.priceChangeOfCE, 6);
        sViewsWithIds.put(R.id.layoutQtyOfCE, 7);
        sViewsWithIds.put(R.id.lblQtyOfCE, 8);
        sViewsWithIds.put(R.id.qtyOfCE, 9);
        sViewsWithIds.put(R.id.oiOfCE, 10);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 11);
        sViewsWithIds.put(R.id.txtStrikePrice, 12);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 13);
        sViewsWithIds.put(R.id.ltpOfPE, 14);
        sViewsWithIds.put(R.id.priceChangeOfPE, 15);
        sViewsWithIds.put(R.id.layoutQtyOfPE, 16);
        sViewsWithIds.put(R.id.lblQtyOfPE, 17);
        sViewsWithIds.put(R.id.qtyOfPE, 18);
        sViewsWithIds.put(R.id.oiOfPE, 19);
    }

    public ItemOptionsChainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemOptionsChainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing observable is registered, which is why
        // onFieldChange always returns false. Slot 0, the root, is passed as
        // itemOptionChainConstraint.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the three views that mapping located without an id. setRootTag then
        // links the root to this binding.
        this.checkboxCE.setTag(null);
        this.checkboxPE.setTag(null);
        this.itemOptionChainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Variable id 86 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (86 == variableId) {
            setOptionsChainItemViewModel((com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads this field.
     */
    public void setOptionsChainItemViewModel(@Nullable com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel OptionsChainItemViewModel) {
        this.mOptionsChainItemViewModel = OptionsChainItemViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2, so both visibilities are set; when the
        // 0x2 bit is clear, nothing changes. Because of this, a later change in the config shows
        // only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Hidden checkboxes use GONE, so they take no layout space. Each line reads the config
            // flag separately.
            this.checkboxCE.setVisibility(ConfigData.iSPayOffGraphEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.checkboxPE.setVisibility(ConfigData.iSPayOffGraphEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
