/*
 * Wraps the views of a fragment layout whose root CoordinatorLayout holds an inner
 * ConstraintLayout, a RecyclerView and a poweredBy view. The constructor maps the inflated tree
 * into a four-slot array, passes the named views to the base class and keeps the inner
 * ConstraintLayout in its own field. A view model can be set through setVariable, but
 * executeBindings only clears the dirty flags and writes nothing to any view, so this binding acts
 * as a typed view holder.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentImpLinksBindingImpl extends FragmentImpLinksBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views with ids are listed; slots 0 and 1 (root and inner layout) are found by
        // mapBindings from their binding tags.
        sViewsWithIds.put(R.id.poweredBy, 2);
        sViewsWithIds.put(R.id.impLinksRecyclerView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentImpLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed the highest slot used, 3 for the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentImpLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.coordinatorLayoutImpLinks.setTag(null);
        // The inner layout has no id, so this field, filled from slot 1, is the only reference to
        // it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with the
        // single bit 0x2 and schedules a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 49 is accepted; any other id returns false and changes nothing.
            case 49 :
                setImpLinksView((com.solnonex.xts.view.impLinks.ImpLinksViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setImpLinksView(@Nullable com.solnonex.xts.view.impLinks.ImpLinksViewModel ImpLinksView) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads no variable.
        mImpLinksView = ImpLinksView;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
