/*
 * Binds a position summary view model to its layout so that the progress bar is shown only while
 * the model's loading flag is true. A bitmask of dirty flags records why a rebind is needed: 0x1
 * when the observed loading flag changes, 0x2 when a new view model is set, and 0x4 on full
 * invalidation. Setters and change callbacks set bits and request a rebind. executeBindings later
 * consumes all bits at once, re-reads the flag and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.positionSummary.PositionSummaryViewModel;

public class FragmentPositionSummaryBindingImpl extends FragmentPositionSummaryBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expression are found by id and stored at these indices of the bindings
    // array, while indices 0 and 1 hold the coordinator root and the progress bar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayoutOrderStatus, 2);
    sViewsWithIds.put(R.id.viewPagerOrderStatus, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  public  long mDirtyFlags = -1L;

  public FragmentPositionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentPositionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
        this.coordinatorLayoutPosSummary.setTag(null);
    this.progressLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only variable id 101 belongs to this layout, and any other id returns false so the caller
    // knows it was not applied.
    if (101 == variableId) {
      setPositionSummaryView((PositionSummaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPositionSummaryView(PositionSummaryViewModel PositionSummaryView) {
    this.mPositionSummaryView = PositionSummaryView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 makes the next pass re-read isLoading from the new model even when no loading flag
    // changed.
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePositionSummaryViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePositionSummaryViewIsLoading(androidx.databinding.ObservableBoolean PositionSummaryViewIsLoading, int fieldId) {
    // ObservableBoolean reports its value changes with field id 0, so only that id sets bit 0x1
    // and returns true to trigger a rebind.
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
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change arriving during this pass sets
    // new bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PositionSummaryViewModel positionSummaryView = mPositionSummaryView;
    androidx.databinding.ObservableBoolean positionSummaryViewIsLoading = null;
    int positionSummaryViewIsLoadingViewVISIBLEViewGONE = 0;
    boolean positionSummaryViewIsLoadingGet = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (positionSummaryView != null) {
          // read positionSummaryView.isLoading()
          positionSummaryViewIsLoading = positionSummaryView.isLoading();
        }
        // Pointing slot 0 at the flag just read keeps the listener on the current model's flag, so
        // later set calls on it reach onFieldChange as local field 0.
        updateRegistration(0, positionSummaryViewIsLoading);


        if (positionSummaryViewIsLoading != null) {
          // read positionSummaryView.isLoading().get()
          positionSummaryViewIsLoadingGet = positionSummaryViewIsLoading.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(positionSummaryViewIsLoadingGet) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // read positionSummaryView.isLoading().get() ? View.VISIBLE : View.GONE
            positionSummaryViewIsLoadingViewVISIBLEViewGONE = ((positionSummaryViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressLoading.setVisibility(positionSummaryViewIsLoadingViewVISIBLEViewGONE);
    }
  }
}
