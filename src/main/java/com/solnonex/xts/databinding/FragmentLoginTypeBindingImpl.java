/*
 * Binds the login type layout. mapBindings fills nine slots, one per referenced view, and the
 * constructor casts them in parameter order and hands them to the parent. The only variable, the
 * fragment, is stored without marking anything dirty. Nothing is observed, so executeBindings has
 * nothing to apply and only clears the pending flag set by invalidateAll.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.view.login.mainLogin.LoginTypeFragment;

 public class FragmentLoginTypeBindingImpl extends FragmentLoginTypeBinding  {

 
     @Nullable
     public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Gives each layout view id its slot. Slot 0, the root coordinator, is found through its tag
      * instead and so is absent here.
      */
     @Nullable
     public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
     static {
         sViewsWithIds.put(com.solnonex.xts.R.id.loginScrollView, 1);
         sViewsWithIds.put(com.solnonex.xts.R.id.block, 2);
         sViewsWithIds.put(com.solnonex.R.id.constraintLayout5, 3);
         sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
         sViewsWithIds.put(com.solnonex.xts.R.id.txtLogoTitle, 5);
         sViewsWithIds.put(com.solnonex.xts.R.id.buttonWithMobile, 6);
         sViewsWithIds.put(com.solnonex.xts.R.id.txtOr, 7);
         sViewsWithIds.put(com.solnonex.xts.R.id.buttonWithEmail, 8);
     }

    public FragmentLoginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLoginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observables, so onFieldChange is never given a local field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.coordinatorLayoutLoginScreen.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. It keeps hasPendingBindings true until
                // the scheduled pass clears it.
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
        // Only id 62 is accepted; any other id returns false. A non-null value that is not a
        // LoginTypeFragment throws ClassCastException.
        if (62 == variableId) {
            setLoginTypeView((LoginTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginTypeView(@Nullable LoginTypeFragment LoginTypeView) {
        // Neither sets a dirty flag nor requests a rebind, because no view reads this value.
        this.mLoginTypeView = LoginTypeView;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered for this layout.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
