/*
 * Supplies the concrete binding for the API key item layout. A static table gives each view with
 * an id a fixed slot, and the constructor resolves all slots in one pass over the view tree and
 * passes them to the parent's fields. The layout has no variables or observed fields, so the
 * binding work reduces to bookkeeping on mDirtyFlags. invalidateAll marks it dirty and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * Each method here that reads or writes the flag does so under the instance monitor.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemApiKeysTypeNewBindingImpl extends ItemApiKeysTypeNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because
        // mapBindings fills it with the root. Slots 1 to 15 must stay unique and below the array
        // size of 16 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintApiKeys, 1);
        sViewsWithIds.put(R.id.mainListLayout, 2);
        sViewsWithIds.put(com.solnonex.R.id.iconExpand, 3);
        sViewsWithIds.put(R.id.apiNameLayout, 4);
        sViewsWithIds.put(com.solnonex.R.id.txtTitleApiKeys, 5);
        sViewsWithIds.put(com.solnonex.R.id.txtValidToApiKeys, 6);
        sViewsWithIds.put(R.id.statusLayout, 7);
        sViewsWithIds.put(R.id.tvApiStatus, 8);
        sViewsWithIds.put(R.id.iconMore, 9);
        sViewsWithIds.put(R.id.expandDataLayout, 10);
        sViewsWithIds.put(com.solnonex.R.id.tvApiKey, 11);
        sViewsWithIds.put(com.solnonex.R.id.iconCopyApi, 12);
        sViewsWithIds.put(com.solnonex.R.id.tvSecretKey, 13);
        sViewsWithIds.put(com.solnonex.R.id.iconCopySecret, 14);
        sViewsWithIds.put(R.id.tvValidDate, 15);
    }

    public ItemApiKeysTypeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids in sViewsWithIds. mapBindings walks
        // root once and places each view at the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemApiKeysTypeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, the tvApiKey id maps to
        // 11, so bindings[11] is cast to TextView and passed as the tvApiKey argument. A view
        // whose class differs from its cast throws ClassCastException before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the root view's plain tag to null. setRootTag then stores this binding on the
        // root, so the binding can later be found from the view.
        this.block0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on the same monitor that hasPendingBindings and executeBindings use to read and
        // clear the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending. Only
            // executeBindings returns the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports it as set, but keeps nothing, since the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the local field count is 0, so this always
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view, so view contents stay whatever callers set
            // through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
