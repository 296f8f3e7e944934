/*
 * Connects the API key type row layout to ItemApiKeysTypeBinding, finding eleven views by id and
 * using the root as block0. It has no variables or observables. setVariable accepts any id without
 * storing it, onFieldChange returns false, and executeBindings only clears the dirty flag. The
 * views therefore keep whatever text or state the layout or other code gives them.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemApiKeysTypeBindingImpl extends ItemApiKeysTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot from 1 to 11 in a twelve-slot array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintApiKeys, 1);
    sViewsWithIds.put(R.id.mainListLayout, 2);
    sViewsWithIds.put(com.solnonex.R.id.txtTitleApiKeys, 3);
    sViewsWithIds.put(R.id.tvApiStatus, 4);
    sViewsWithIds.put(com.solnonex.R.id.iconExpand, 5);
    sViewsWithIds.put(R.id.expandDataLayout, 6);
    sViewsWithIds.put(com.solnonex.R.id.tvSecretKey, 7);
    sViewsWithIds.put(R.id.iconCopy, 8);
    sViewsWithIds.put(com.solnonex.R.id.tvApiKey, 9);
    sViewsWithIds.put(R.id.iconApiCopy, 10);
    sViewsWithIds.put(R.id.tvValidDate, 11);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 1.
   */
  public long mDirtyFlags = -1L;

  public ItemApiKeysTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ItemApiKeysTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes are read in the base constructor's alphabetical parameter order. For example,
    // expandDataLayout comes from slot 6 and iconApiCopy from slot 10.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        );
    this.block0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set and schedules executeBindings, which clears it so hasPendingBindings
    // turns false.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the pending state is reset; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
