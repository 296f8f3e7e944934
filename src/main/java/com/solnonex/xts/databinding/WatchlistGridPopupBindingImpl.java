/*
 * Concrete binding for the watchlist grid popup. Its two-argument constructor asks
 * ViewDataBinding.mapBindings for a nineteen-slot array. Slot 0 is the root ConstraintLayout and
 * slots 1 to 18 follow sViewsWithIds. The three-argument constructor then picks slots out of order
 * to match the parent's alphabetical parameters. Nothing is bound to data: invalidateAll sets a
 * dirty bit, requestRebind schedules work, and executeBindings only clears that bit.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class WatchlistGridPopupBindingImpl extends WatchlistGridPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots come in groups of three, each a row layout, its icon and its text: quote is 1 to 3,
    // chart 4 to 6, buy 7 to 9, sell 10 to 12, ladder 13 to 15, delete 16 to 18. The row layout
    // ids are read from com.solnonex.R and the rest from com.solnonex.xts.R, so each entry must
    // name the class its id is declared in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quoteLayout, 1);
    sViewsWithIds.put(com.solnonex.xts.R.id.imgSearch, 2);
    sViewsWithIds.put(com.solnonex.xts.R.id.txtLoginHelp, 3);
    sViewsWithIds.put(R.id.chartLayout, 4);
    sViewsWithIds.put(com.solnonex.xts.R.id.imgChart, 5);
    sViewsWithIds.put(com.solnonex.xts.R.id.txtSettings, 6);
    sViewsWithIds.put(R.id.buyLayout, 7);
    sViewsWithIds.put(com.solnonex.xts.R.id.imgBuy, 8);
    sViewsWithIds.put(com.solnonex.xts.R.id.buyText, 9);
    sViewsWithIds.put(R.id.sellLayout, 10);
    sViewsWithIds.put(com.solnonex.xts.R.id.imgSell, 11);
    sViewsWithIds.put(com.solnonex.xts.R.id.sellText, 12);
    sViewsWithIds.put(R.id.ladderLayout, 13);
    sViewsWithIds.put(com.solnonex.xts.R.id.imgLadder, 14);
    sViewsWithIds.put(com.solnonex.xts.R.id.ladderText, 15);
    sViewsWithIds.put(R.id.deleteLayout, 16);
    sViewsWithIds.put(com.solnonex.xts.R.id.imgDelete, 17);
    sViewsWithIds.put(com.solnonex.xts.R.id.deleteText, 18);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public WatchlistGridPopupBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen equals the root slot plus the eighteen table entries. Adding or removing an id
    // means adjusting this count and the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public WatchlistGridPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are taken by slot, not in sequence. For example, the first parameter, buyLayout,
    // is slot 7 and buyText is slot 9. The tenth parameter, imgSearch, is slot 2 from the quote
    // row.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root. Its tag is cleared, then setRootTag marks it with this binding for later
    // lookup from the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs once every field is set, leaving bit 0x1 dirty and a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all prior bits, including the all-ones initial mDirtyFlags, with 0x1, under the
        // lock that executeBindings also uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, which holds from invalidateAll until executeBindings clears
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variable id and keeps nothing, as the layout declares no variables.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset. No view is written.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False for every change, so observed fields never cause a rebind.
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
