/*
 * Connects the set PIN layout to its holder class without binding any values: the views are
 * located once into a 17-slot array, the model reference is only stored, and no observable is
 * registered. The requestRebind and executeBindings cycle still runs, but executeBindings only
 * clears the dirty flags. Any view state on this screen is therefore set by code outside this
 * class.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.pin.setPin.SetPinViewModel;

public class FragmentSetPinBindingImpl extends FragmentSetPinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setPinScrollView, 1);
        sViewsWithIds.put(R.id.block, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 3);
        sViewsWithIds.put(R.id.txtLogoTitle, 4);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 5);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 6);
        sViewsWithIds.put(com.solnonex.R.id.oldPinLayout, 7);
        sViewsWithIds.put(com.solnonex.R.id.editOldPin, 8);
        sViewsWithIds.put(com.solnonex.R.id.edtSet4DigitPinSetPinLayout, 9);
        sViewsWithIds.put(com.solnonex.R.id.editSet4DigitPin, 10);
        sViewsWithIds.put(com.solnonex.R.id.edtConfirmPinSetPinLayout, 11);
        sViewsWithIds.put(com.solnonex.R.id.editConfirmPin, 12);
        sViewsWithIds.put(com.solnonex.R.id.containerLoginButton, 13);
        sViewsWithIds.put(com.solnonex.R.id.buttonSetPin, 14);
        sViewsWithIds.put(com.solnonex.R.id.buttonCancel, 15);
        sViewsWithIds.put(com.solnonex.R.id.progressLoading, 16);
    }

    public FragmentSetPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentSetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the screen has no observable inputs, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[15]
            , (Button) bindings[14]
            , (LinearLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (CustomTextInputLayout) bindings[11]
            , (CustomTextInputLayout) bindings[9]
            , (CustomTextInputLayout) bindings[7]
            , (ContentLoadingProgressBar) bindings[16]
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[4]
            );
        // Only the root's tag is cleared here; every other view was found by id, not by tag.
        this.coordinatorLayoutSetPinScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only invalidation bit. It makes hasPendingBindings report true until
                // the next executeBindings.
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
        // Only variable id 119 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (119 == variableId) {
            setSetPinScreenView((SetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetPinScreenView(@Nullable SetPinViewModel SetPinScreenView) {
        // No view reads from the model, so no dirty bit is set and no rebind is requested.
        this.mSetPinScreenView = SetPinScreenView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears whatever flags were set so hasPendingBindings turns false; there is nothing to
        // apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setPinScreenView
        flag 1 (0x2L): null
    flag mapping end*/
}
