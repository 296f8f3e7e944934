/*
 * Connects the API keys row layout to ItemApiKeysBinding, with no variables and no observables.
 * Three views are found by id, and the root fills slot 0. The dirty flag tracks only the
 * full-rebind bit, which executeBindings clears without writing any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public class ItemApiKeysBindingImpl extends ItemApiKeysBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 3 of a four-slot array. Slot 0 is the root, which also serves as
    // block0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintApiKeys, 1);
    sViewsWithIds.put(com.solnonex.R.id.txtTitleApiKeys, 2);
    sViewsWithIds.put(R.id.iconItemImpLinks, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemApiKeysBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemApiKeysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots, and onFieldChange returns false for every call.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (IconTextView) bindings[3]
        , (TextView) bindings[2]
        );
    // block0 is the root, so both tag calls act on the same view.
    this.block0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as accepted while storing nothing.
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
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
