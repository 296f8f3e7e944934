/*
 * Fills the alert detail row binding: it maps the fifteen views of the layout into the base class
 * fields and accepts one variable, the item. setItem only stores the item and executeBindings only
 * clears the dirty flags, so no view is written by this class.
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

import com.solnonex.R;
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider;
import com.solnonex.xts.ui.textView.IconTextView;

public class ItemAlertDetailBindingImpl extends ItemAlertDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Every non-root view is found by id, and each value is its slot in the bindings array. Slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drag_handle1, 1);
    sViewsWithIds.put(R.id.headerView, 2);
    sViewsWithIds.put(com.solnonex.xts.R.id.txtAlertType, 3);
    sViewsWithIds.put(R.id.scripName, 4);
    sViewsWithIds.put(com.solnonex.xts.R.id.txtAlertActionType, 5);
    sViewsWithIds.put(com.solnonex.xts.R.id.alertValue, 6);
    sViewsWithIds.put(com.solnonex.xts.R.id.exchangeSegment, 7);
    sViewsWithIds.put(com.solnonex.xts.R.id.marketAlertState, 8);
    sViewsWithIds.put(com.solnonex.xts.R.id.expireDateText, 9);
    sViewsWithIds.put(com.solnonex.xts.R.id.expireDateValue, 10);
    sViewsWithIds.put(com.solnonex.xts.R.id.remark, 11);
    sViewsWithIds.put(com.solnonex.xts.R.id.editDeleteLayout, 12);
    sViewsWithIds.put(com.solnonex.xts.R.id.icon_edit_manage_wl, 13);
    sViewsWithIds.put(R.id.icon_delete_manage_wl, 14);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll sets 2.
   */
  public long mDirtyFlags = -1L;

  public ItemAlertDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots hold the root plus the fourteen ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ItemAlertDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which onFieldChange reads as local id 0 for the item.
    // Arguments follow the base constructor's parameter order, so the slot indexes are not
    // ascending.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[2]
        , (IconTextView) bindings[14]
        , (IconTextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit in the flag mapping.
      mDirtyFlags = 2L;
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
    // Only variable id 58 is accepted; other ids return false.
    if (58 == variableId) {
      setItem((AbstractExpandableDataProvider.Companion.GroupData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference without setting a dirty bit or asking for a rebind.
   */
  public void setItem(@Nullable AbstractExpandableDataProvider.Companion.GroupData Item) {
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((AbstractExpandableDataProvider.Companion.GroupData) object, fieldId);
    }
    return false;
  }
  /**
   * Sets 0x1 when the item reports fieldId 0, the catch-all change id. Other ids return false.
   */
  public final boolean onChangeItem(AbstractExpandableDataProvider.Companion.GroupData Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags turns hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
