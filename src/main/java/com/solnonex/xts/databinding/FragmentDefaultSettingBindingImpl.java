/*
 * Concrete binding for the default-setting screen. It resolves its views once, through mapBindings
 * and a static table mapping view ids to slots, then hands them to the abstract parent. Its
 * rebinding hooks only track a dirty-flag word, and executeBindings clears those flags without
 * writing to any view.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.R;

public class FragmentDefaultSettingBindingImpl extends FragmentDefaultSettingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and is read back
     * as the root coordinator, so the listed slots run 1 to 5 and the size passed to mapBindings
     * is 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvExchangeSegment, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvProductType, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.tvOrderType, 4);
        sViewsWithIds.put(R.id.defaultSettingRecyclerView, 5);
    }

    public FragmentDefaultSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDefaultSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list. For example,
        // tvOrderType receives bindings[4] and tvProductType receives bindings[3], as set in the
        // table above.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinatorLayoutDashBoard.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 28 is accepted. Any other id returns false, telling the caller that
        // this binding did not take the variable.
        if (28 == variableId) {
            setDefaultSettingView((com.solnonex.xts.view.defaultSetting.DefaultSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultSettingView(com.solnonex.xts.view.defaultSetting.DefaultSettingViewModel DefaultSettingView) {
        // Only stores the reference: mDirtyFlags is not changed and no rebind is requested.
        this.mDefaultSettingView = DefaultSettingView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending flag and writes to no view, so after a rebind hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2. Every
     * read and write in this class goes through synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
