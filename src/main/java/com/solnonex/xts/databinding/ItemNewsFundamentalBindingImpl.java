/*
 * Holds the views of the news fundamental item layout and finds them once, when the binding is
 * built. A static table maps each view id to a slot in an array, and the base class constructor
 * receives the views from that array in a fixed order. The layout has no bindable variables or
 * observable fields, so the only state is a dirty-flag word. Construction and invalidateAll set
 * that word, and executeBindings clears it without writing to any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

@SuppressWarnings("unchecked")
public class ItemNewsFundamentalBindingImpl extends ItemNewsFundamentalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slots 1 to 7 are used here, and slot 0 is
        // left for the root card view, so the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_newsHeader, 1);
        sViewsWithIds.put(R.id.lblNewsDate, 2);
        sViewsWithIds.put(R.id.lblNewsDateHeader, 3);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout8, 4);
        sViewsWithIds.put(R.id.news_open, 5);
        sViewsWithIds.put(R.id.news_close, 6);
        sViewsWithIds.put(R.id.newsDesc, 7);
    }

    public ItemNewsFundamentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewsFundamentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, and there are none
        // here. The slot numbers must match the table above: for example, constraintLayout8 was
        // put at 4, so bindings[4] is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[5]
            );
        this.materialCardView.setTag(null);
        // setRootTag links this binding to the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Starts with a rebind pending, so the first pass goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to a view here, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
