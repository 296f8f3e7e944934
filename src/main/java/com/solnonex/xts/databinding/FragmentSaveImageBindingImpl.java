/*
 * Builds the save-image binding from an inflated tree. mapBindings fills a 12-slot array using
 * sViewsWithIds, and the constructor casts each slot into the parent's fields and keeps the root
 * in mboundView0. There are no bound values, so the dirty flag only records that a pass is
 * pending, and executeBindings just clears it.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.saveImage.SaveImageViewModel;

public class FragmentSaveImageBindingImpl extends FragmentSaveImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and is not listed. Ids for slots 1 to 11 come from both
        // com.solnonex.xts.R and com.solnonex.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block, 1);
        sViewsWithIds.put(com.solnonex.R.id.editTextClientId, 2);
        sViewsWithIds.put(com.solnonex.R.id.editClientIdSaveImage, 3);
        sViewsWithIds.put(com.solnonex.R.id.editTextMemberId, 4);
        sViewsWithIds.put(com.solnonex.R.id.editMemberIdSaveImage, 5);
        sViewsWithIds.put(com.solnonex.R.id.gridView, 6);
        sViewsWithIds.put(com.solnonex.R.id.btnSaveImage, 7);
        sViewsWithIds.put(R.id.block_110, 8);
        sViewsWithIds.put(R.id.txtPoweredBy, 9);
        sViewsWithIds.put(R.id.txtSolnoNex, 10);
        sViewsWithIds.put(R.id.txtAppVersionSaveImg, 11);
    }
    /**
     * The root ConstraintLayout, kept here because the parent class has no field for it.
     */
    public final ConstraintLayout mboundView0;

    public FragmentSaveImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSaveImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot values above, not argument order. For example, block110 takes
        // bindings[8] because R.id.block_110 maps to 8.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (Button) bindings[7]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[5]
            , (CustomTextInputLayout) bindings[2]
            , (CustomTextInputLayout) bindings[4]
            , (GridView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 110 is rejected with false.
        if (110 == variableId) {
            setSaveImageView((SaveImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaveImageView(SaveImageViewModel SaveImageView) {
        this.mSaveImageView = SaveImageView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 in the constructor, because this initializer runs right after super(...) and
     * before invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
