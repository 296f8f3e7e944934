/*
 * Builds the refer-and-earn binding from an inflated view tree. mapBindings fills a 23-slot array
 * using sViewsWithIds, and the three-argument constructor casts each slot into the parent's
 * fields. A view model can be set through setVariable or setReferAndEarnView. executeBindings only
 * clears mDirtyFlags, so binding a model changes nothing on screen.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnViewModel;

public class FragmentReferEarnBindingImpl extends FragmentReferEarnBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys come from two R classes, com.solnonex.xts.R and com.solnonex.R. Each value is a
        // slot in the array that mapBindings returns; slot 0 is kept for the root, so the values
        // run from 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block, 1);
        sViewsWithIds.put(R.id.referNEarnScrollView, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.imgReferEarn, 5);
        sViewsWithIds.put(R.id.txtTitleReferEarn, 6);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 7);
        sViewsWithIds.put(com.solnonex.R.id.editTextNameNumReferEarn, 8);
        sViewsWithIds.put(com.solnonex.R.id.editNameReferEarn, 9);
        sViewsWithIds.put(com.solnonex.R.id.editTextMobileNumReferEarn, 10);
        sViewsWithIds.put(com.solnonex.R.id.editMobileNumReferEarn, 11);
        sViewsWithIds.put(R.id.txtOrReferEar, 12);
        sViewsWithIds.put(com.solnonex.R.id.editTextEmailReferEarn, 13);
        sViewsWithIds.put(com.solnonex.R.id.editEmailReferEarn, 14);
        sViewsWithIds.put(com.solnonex.R.id.btnReferAndEarn, 15);
        sViewsWithIds.put(R.id.frameLayoutOR, 16);
        sViewsWithIds.put(R.id.txtOrReferEar1, 17);
        sViewsWithIds.put(R.id.imgLinkCopy, 18);
        sViewsWithIds.put(com.solnonex.R.id.imgWhatsapp, 19);
        sViewsWithIds.put(com.solnonex.R.id.imgFacebook, 20);
        sViewsWithIds.put(R.id.imgEmail, 21);
        sViewsWithIds.put(R.id.imgShare, 22);
    }

    public FragmentReferEarnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the array length: the root at slot 0 plus the 22 ids mapped above. Adding a view
        // needs a new id entry, a larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentReferEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by their value in the map, not by position. For example,
        // editEmailReferEarn takes bindings[14] because sViewsWithIds maps its id to 14. Changing
        // a map value without changing the cast here hands the wrong view to the field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (Button) bindings[15]
            , (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (CustomTextInputLayout) bindings[13]
            , (CustomTextInputLayout) bindings[10]
            , (CustomTextInputLayout) bindings[8]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            );
        // The root is the only view not found by id. Its tag is cleared so the lookup marker does
        // not stay on it, and setRootTag then links the root back to this binding.
        this.coordinatorLayoutReferAndEarn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Only variable id 107 is handled; any other id returns false.
        if (107 == variableId) {
            setReferAndEarnView((ReferAndEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferAndEarnView(ReferAndEarnViewModel ReferAndEarnView) {
        this.mReferAndEarnView = ReferAndEarnView;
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
     * Starts with all bits set, but field initializers run right after super(...) in the
     * three-argument constructor, so invalidateAll later in that constructor replaces this value
     * with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
