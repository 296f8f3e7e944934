/*
 * Ties the loading state of a spread book view model to the progress bar's visibility, in the same
 * pattern as the other binding implementations. The constructor locates six views through
 * mapBindings and hands them to the base class in its parameter order, then forces a full bind.
 * Setting the model or changing its loading boolean raises bits in mDirtyFlags and requests a
 * rebind. executeBindings consumes those bits, re-subscribes slot 0 to the model's isLoading
 * boolean and sets the bar to VISIBLE or GONE.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.R;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookViewModel;

public class FragmentSpreadBookBindingImpl extends FragmentSpreadBookBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids; slot 0 is the root layout and slot 1 the progress bar.
        sViewsWithIds.put(R.id.headerDayNet, 2);
        sViewsWithIds.put(com.solnonex.R.id.buttonSpreadOrder, 3);
        sViewsWithIds.put(com.solnonex.R.id.tabLayoutOrderSpread, 4);
        sViewsWithIds.put(com.solnonex.R.id.viewPagerOrderSpread, 5);
    }
    // dirty flags: 0x1 spreadBookView.isLoading(), 0x2 spreadBookView, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public FragmentSpreadBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSpreadBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices do not follow parameter order: the button is slot 3 but the first
        // argument, so a new view needs both a slot here and a matching base-class parameter.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ContentLoadingProgressBar) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        // Only the root layout and progress bar had lookup tags; the id-mapped views are left as
        // they are.
        this.coordinatorLayoutOrderStatus.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh covers any pending narrower bits, so it overwrites them.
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
        // Only id 124 is accepted; any other id returns false without touching state.
        if (124 == variableId) {
            setSpreadBookView((SpreadBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpreadBookView(SpreadBookViewModel SpreadBookView) {
        this.mSpreadBookView = SpreadBookView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on the binding hear of the new model now, but its loading boolean is
        // subscribed only in the next executeBindings.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the isLoading boolean, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeSpreadBookViewIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpreadBookViewIsLoading(ObservableBoolean SpreadBookViewIsLoading, int fieldId) {
        // Field id 0 marks a whole-value change; returning true leads the base class to schedule a
        // rebind.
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
        synchronized(this) {
            // Taking and clearing together under the lock keeps any bit set later for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // spreadBookView
        BaseViewModel spreadBookView = mSpreadBookView;
        // spreadBookView != null
        boolean spreadBookViewJavaLangObjectNull = false;
        // spreadBookView.isLoading().get()
        boolean spreadBookViewIsLoadingGet = false;
        // spreadBookView.isLoading()
        ObservableBoolean spreadBookViewIsLoading = null;
        // visibility of progressLoading
        int progressLoadingVisibility = View.VISIBLE;

        // Runs on any of bits 0x1, 0x2 or 0x4; for example, a loading change alone gives 0x1 & 0x7
        // = 1.
        if ((dirtyFlags & 0x7L) != 0) {
            spreadBookViewJavaLangObjectNull = (spreadBookView) != (null);
            if (spreadBookViewJavaLangObjectNull) {
                spreadBookViewIsLoading = spreadBookView.isLoading();
            }
            // Passing null when the model is null removes the subscription to the old model's
            // boolean.
            updateRegistration(0, spreadBookViewIsLoading);

            if (spreadBookViewIsLoading != null) {
                // read spreadBookView.isLoading().get()
                spreadBookViewIsLoadingGet = spreadBookViewIsLoading.get();
            }
            dirtyFlags |= spreadBookViewIsLoadingGet ? 0x10L : 0x8L;
            // The read value stays false when the model or its boolean is null, so the bar is
            // hidden in those cases too.
            if (!spreadBookViewIsLoadingGet) {
                progressLoadingVisibility = View.GONE;
            }
        }
        // Same mask as the compute block, so the bar is touched only when its value was just
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }
}
