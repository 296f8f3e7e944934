/*
 * Connects the write-to-us layout to the view fields of FragmentWriteToUsBinding and accepts a
 * SplashViewModel as variable 137, but binds no expression: executeBindings only clears
 * mDirtyFlags. Construction maps 23 view slots through sViewsWithIds, passes them to the base
 * constructor in field order, then calls invalidateAll, which sets flag 1 and requests a pass that
 * clears it again.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.splash.SplashViewModel;

public class FragmentWriteToUsBindingImpl extends FragmentWriteToUsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries fill slots 1 to 22; slot 0 is the root coordinatorLayoutWriteToUs, which needs
        // no entry. Block ids do not follow slot order: block_7 maps to 13, block_6 to 16 and
        // block_5 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginScrollView, 1);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 2);
        sViewsWithIds.put(R.id.cardViewWriteToUs, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(R.id.radio_feedback, 5);
        sViewsWithIds.put(R.id.radio_query, 6);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 7);
        sViewsWithIds.put(R.id.txtFeedbackTitle, 8);
        sViewsWithIds.put(R.id.txtFeedbaclMax, 9);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 10);
        sViewsWithIds.put(com.solnonex.R.id.block_4, 11);
        sViewsWithIds.put(R.id.imgSendFeedback, 12);
        sViewsWithIds.put(com.solnonex.R.id.block_7, 13);
        sViewsWithIds.put(R.id.imgUploadedFeedback, 14);
        sViewsWithIds.put(R.id.txtUploadedFeedback, 15);
        sViewsWithIds.put(com.solnonex.R.id.block_6, 16);
        sViewsWithIds.put(com.solnonex.R.id.imgUploadFeedback, 17);
        sViewsWithIds.put(com.solnonex.R.id.txtUploadImgFeedback, 18);
        sViewsWithIds.put(com.solnonex.R.id.buttonValidate, 19);
        sViewsWithIds.put(com.solnonex.R.id.block_5, 20);
        sViewsWithIds.put(R.id.txtPoweredBy, 21);
        sViewsWithIds.put(R.id.txtSolnoNex, 22);
    }

    public FragmentWriteToUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentWriteToUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The arguments follow the base parameter order; for example, block3 receives slot
        // 10 and block5 slot 20.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root's tag is cleared, since no other view here carries a bound expression.
        this.coordinatorLayoutWriteToUs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no expression, so the pass it requests only resets the
                // flags.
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
        // 137 is the id of writeToUsView; any other id returns false.
        if (137 == variableId) {
            setWriteToUsView((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWriteToUsView(@Nullable SplashViewModel WriteToUsView) {
        // Only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind, which matches executeBindings reading no variable.
        this.mWriteToUsView = WriteToUsView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing; zeroing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writeToUsView
        flag 1 (0x2L): null
    flag mapping end*/
}
