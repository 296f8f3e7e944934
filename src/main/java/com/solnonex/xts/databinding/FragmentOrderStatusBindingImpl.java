/*
 * Binds the order-status layout to its tab view model, so the progress bar is visible only while
 * the model's isLoading() observable reads true. Setting the model, or a change in that
 * observable, marks bits in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then takes and clears those bits, re-registers the current observable in slot 0
 * and writes the visibility. The constructor ends with invalidateAll, so the first pass has a
 * dirty bit to act on.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are looked up by id, at slots 2 and 3 of the four-slot array; slots 0
    // and 1 hold the views found by their binding tags.
    sViewsWithIds.put(R.id.tabLayoutOrderStatus, 2);
    sViewsWithIds.put(R.id.viewPagerOrderStatus, 3);
  }

  public FragmentOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 reserves one observable slot, the one that updateRegistration(0, ...) fills
    // with the isLoading() value.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Clears the tags that mapBindings used to find these two views.
    this.coordinatorLayoutOrderStatus.setTag(null);
    this.progressLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them in: bit 0x4 alone falls inside the 0x7 mask
        // in executeBindings, so the next pass reads everything again.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 90 is the same id this class passes to notifyPropertyChanged for the tab view model; any
    // other id returns false and stores nothing.
    if (90 == variableId) {
      setOrderStatusTabView((com.solnonex.xts.view.order.orderStatus.OrderStatusTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrderStatusTabView(@Nullable com.solnonex.xts.view.order.orderStatus.OrderStatusTabViewModel OrderStatusTabView) {
    this.mOrderStatusTabView = OrderStatusTabView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so every other slot reports no change.
        return onChangeOrderStatusTabViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeOrderStatusTabViewIsLoading(androidx.databinding.ObservableBoolean OrderStatusTabViewIsLoading, int fieldId) {
    switch (fieldId) {
      // any property of the observable changed
      case 0: {
        synchronized(this) {
          // Marks the isLoading() bit and returns true, so the change leads to a rebind that reads
          // get() again.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change that lands during this pass
    // sets fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean OrderStatusTabViewIsLoading = null;
    int orderStatusTabViewIsLoadingViewVISIBLEViewGONE = 0;
    boolean orderStatusTabViewIsLoadingGet = false;
    com.solnonex.xts.view.order.orderStatus.OrderStatusTabViewModel orderStatusTabView = mOrderStatusTabView;

    if ((dirtyFlags & 0x7L) != 0) {



                if (orderStatusTabView != null) {
                    // read OrderStatusTabView.isLoading()
                    OrderStatusTabViewIsLoading = orderStatusTabView.isLoading();
                }
                // Runs whenever bit 0x1, 0x2 or 0x4 was set, so switching view models moves the
                // listener onto the new model's observable.
                updateRegistration(0, OrderStatusTabViewIsLoading);


                if (OrderStatusTabViewIsLoading != null) {
                    // read OrderStatusTabView.isLoading().get()
                    orderStatusTabViewIsLoadingGet = OrderStatusTabViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderStatusTabViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read OrderStatusTabView.isLoading().get() ? View.VISIBLE : View.GONE
                orderStatusTabViewIsLoadingViewVISIBLEViewGONE = ((orderStatusTabViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no view model, or with isLoading().get() false, the value is
            // View.GONE; with get() true it is View.VISIBLE.
            this.progressLoading.setVisibility(orderStatusTabViewIsLoadingViewVISIBLEViewGONE);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderStatusTabView.isLoading()
      flag 1 (0x2L): orderStatusTabView
      flag 2 (0x4L): null
      flag 3 (0x8L): orderStatusTabView.isLoading().get() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): orderStatusTabView.isLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
