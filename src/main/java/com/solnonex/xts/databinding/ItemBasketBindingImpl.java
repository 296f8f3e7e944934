/*
 * Binds the basket list-item layout to ItemBasketBinding. A static table maps view ids to array
 * slots, the constructor has mapBindings fill an Object array from the inflated tree and passes
 * the slots to the superclass, then tags the root. One 64-bit dirty field, guarded by this
 * object's lock, tracks whether a rebind is pending. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, while executeBindings writes nothing
 * to any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.ui.textView.IconTextView;

public class ItemBasketBindingImpl extends ItemBasketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
        // root itself, so indexes here start at 1.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.block_1, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.imageAddIcon, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.basketName, 4);
        sViewsWithIds.put(com.solnonex.xts.R.id.frameLayout, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblBackground, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtItemCount, 7);
        sViewsWithIds.put(R.id.txtCreatedOn, 8);
        sViewsWithIds.put(R.id.icon_delete, 9);
        sViewsWithIds.put(R.id.constraintLayout6, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.view3, 11);
    }

    public ItemBasketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemBasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (IconTextView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[11]
            );
        // basketCard is the CardView in slot 0, the root; its plain tag is cleared, then
        // setRootTag records this binding on the root so it can be looked up from the view.
        this.basketCard.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first scheduled rebind run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: the initial all-ones value becomes 0x1,
                // which is non-zero, so hasPendingBindings returns true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the library schedules executeBindings instead of
        // running it here.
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and every change
        // is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag under the lock; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
