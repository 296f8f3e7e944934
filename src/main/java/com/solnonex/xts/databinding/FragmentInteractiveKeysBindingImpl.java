/*
 * Builds the interactive keys binding from an inflated layout: mapBindings fills five slots, slot
 * 0 by its binding tag and slots 1 to 4 by id, and the constructor hands them to the parent. No
 * expression reads the view model, so a binding pass only clears the dirty flags.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentInteractiveKeysBindingImpl extends FragmentInteractiveKeysBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interactiveKeysRecyclerView, 1);
        sViewsWithIds.put(R.id.noKeysLayout, 2);
        sViewsWithIds.put(R.id.icon_add_script_delele, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_add_script_msg, 4);
    }

    public FragmentInteractiveKeysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentInteractiveKeysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No listener slots exist, so updateRegistration is never called and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.coordinatorLayoutApiKeys.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next pass clears it.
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
        // Only id 55 is accepted; a value of another type with that id throws ClassCastException
        // in the cast.
        if (55 == variableId) {
            setInteractiveKeysView((com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteractiveKeysView(@Nullable com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysViewModel InteractiveKeysView) {
        // The reference is only stored; no dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mInteractiveKeysView = InteractiveKeysView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InteractiveKeysView
        flag 1 (0x2L): null
    flag mapping end*/
}
