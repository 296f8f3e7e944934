/*
 * Concrete binding for the authorization row that only locates views. sViewsWithIds assigns ids to
 * slots 1 through 15, and mapBindings fills a 16-slot array whose slot 0 is the root
 * ConstraintLayout. The constructor hands slots 1 to 15 to the base class. No binding expression
 * is evaluated: the dirty-flag word is set only by invalidateAll and cleared by executeBindings,
 * and no view is changed after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class AuthorizationItemBindingImpl extends AuthorizationItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is not listed, and
        // the constructor reads the root view from it.
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is the com.solnonex package, while most entries use
        // com.solnonex.xts.R. Both must resolve to the ids used in the layout.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout1, 2);
        sViewsWithIds.put(R.id.txtSymbolName, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblQty, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtQty, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout2, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblAuthQty, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtAuthQty, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblSoldQty, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtSoldQty, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblT1Qty, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtT1Qty, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout3, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.authQty, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.authChecked, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthorizationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AuthorizationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional, in the base constructor's parameter order. For example, authChecked comes
        // first and reads bindings[15], the slot given to authChecked above, while txtSymbolName
        // reads bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1, so the first executeBindings has something to clear and
        // nothing else happens.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing, so a caller's setVariable cannot change what
        // the row shows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
