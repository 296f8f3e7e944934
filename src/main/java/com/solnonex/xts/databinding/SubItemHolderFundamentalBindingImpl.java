/*
 * Concrete binding for sub_item_holder_fundamental. The two-argument constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree and fill a nine-slot array. Slot 0 holds
 * the root, and slots 1 to 8 hold the views whose ids are listed in sViewsWithIds. The
 * three-argument constructor casts each slot and hands it to the parent. The layout declares no
 * variables and observes no fields. So the invalidateAll, requestRebind and executeBindings cycle
 * only sets and clears a dirty flag and never writes to a view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class SubItemHolderFundamentalBindingImpl extends SubItemHolderFundamentalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The constructor casts by these same
    // numbers, for example slot 4 becomes valueDate1balanceChild. A changed number here must be
    // matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.CashFlowLayout, 1);
    sViewsWithIds.put(R.id.LayoutParticularBalance, 2);
    sViewsWithIds.put(R.id.labeledParticularChild, 3);
    sViewsWithIds.put(R.id.valueDate1balanceChild, 4);
    sViewsWithIds.put(R.id.valueDate2balanceChild, 5);
    sViewsWithIds.put(R.id.valueDate3balanceChild, 6);
    sViewsWithIds.put(R.id.valueDate4balanceChild, 7);
    sViewsWithIds.put(R.id.valueDate5balanceChild, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public SubItemHolderFundamentalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine is the array length: the root in slot 0 plus the eight id-keyed views. Adding an id to
    // the table means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public SubItemHolderFundamentalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is always the root ConstraintLayout. Its tag is cleared, then setRootTag marks the
    // root with this binding object so the binding can be found again from the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every view field is set, so the first rebind it schedules sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever was there with the single bit 0x1. This includes the all-ones start
        // value of mDirtyFlags, which the field initializer sets before this constructor body
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag counts as pending. After invalidateAll this is true until
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Answers true for every variable id but stores nothing, since the layout has no variables
      // to assign.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock that invalidateAll uses to set it. No view is touched.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change ever requests a rebind.
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
