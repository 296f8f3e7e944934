/*
 * Binds the twenty-question layout. Its one variable is a TwentyQueViewModel, but no view property
 * depends on it. The constructor maps the root and the question list, setTwentyQueView only stores
 * the model, and executeBindings has nothing to apply beyond clearing mDirtyFlags. As a result,
 * the only rebinds come from invalidateAll.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentTwentyQuestionBindingImpl extends FragmentTwentyQuestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 1; slot 0 is the coordinator root, found by tag.
        sViewsWithIds.put(R.id.recyclerViewListQuestions, 1);
    }

    public FragmentTwentyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentTwentyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's binding tag once it has been located.
        this.coordinatorLayoutTwentyQueScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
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
        // Only variable id 130 is accepted; any other id returns false.
        if (130 == variableId) {
            setTwentyQueView((com.solnonex.xts.view.login.twentyQue.TwentyQueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTwentyQueView(@Nullable com.solnonex.xts.view.login.twentyQue.TwentyQueViewModel TwentyQueView) {
        // Stores the model without setting a dirty bit or requesting a rebind, because no binding
        // expression reads it.
        this.mTwentyQueView = TwentyQueView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
