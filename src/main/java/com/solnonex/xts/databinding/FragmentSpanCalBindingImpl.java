/*
 * Keeps the progress bar of a span calculator screen in step with a view model's loading flag. A
 * setter or setVariable stores the model and sets a dirty bit, and a change to the observed
 * boolean sets another bit; both paths ask for a rebind. executeBindings then takes and clears the
 * bits, points observer slot 0 at the current boolean, and shows the bar only while that boolean
 * is true. The mDirtyFlags bitmask is the state shared between callers and the rebind, and each
 * method that touches it does so inside synchronized(this).
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.spanCalculator.SpanCalculatorViewModel;

public class FragmentSpanCalBindingImpl extends FragmentSpanCalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the WebView's id to slot 2 of the array that mapBindings fills; the constructor reads
     * slot 0 as the root layout and slot 1 as the progress bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spanCalWebView, 2);
    }
    // dirty flags: 0x1 spanCalView.isLoading(), 0x2 spanCalView, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public FragmentSpanCalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the length of the bindings array, one slot for each view, indexed 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSpanCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot. executeBindings registers the isLoading boolean at
        // index 0, and case 0 in onFieldChange matches it.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (ContentLoadingProgressBar) bindings[1]
            , (WebView) bindings[2]
            );
        // Clears the tags these two views carried for the lookup; the WebView was found by its id.
        this.coordinatorLayoutFutureCalculator.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the bar matches the model before any change is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full refresh covers any narrower bits that
                // are pending.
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
        // Any id other than 122 returns false, so the caller learns that this layout has no such
        // variable.
        if (122 == variableId) {
            setSpanCalView((SpanCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpanCalView(SpanCalculatorViewModel SpanCalView) {
        this.mSpanCalView = SpanCalView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a report for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSpanCalViewIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpanCalViewIsLoading(ObservableBoolean SpanCalViewIsLoading, int fieldId) {
        // Field id 0 is what ObservableBoolean reports for a whole-value change. Returning true
        // tells the base class to schedule a rebind.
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
            // Reading and clearing in one locked step means a bit set by another thread after this
            // point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // spanCalView
        BaseViewModel spanCalView = mSpanCalView;
        // spanCalView.isLoading()
        ObservableBoolean spanCalViewIsLoading = null;
        // spanCalView.isLoading().get()
        boolean spanCalViewIsLoadingGet = false;
        // spanCalView != null
        boolean spanCalViewJavaLangObjectNull = false;
        // visibility of progressLoading
        int progressLoadingVisibility = View.VISIBLE;

        // Any of the three bits forces a recompute. For example, after setSpanCalView the flags
        // are 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {
            spanCalViewJavaLangObjectNull = (spanCalView) != (null);
            if (spanCalViewJavaLangObjectNull) {
                spanCalViewIsLoading = spanCalView.isLoading();
            }
            // Moves observer slot 0 to the current boolean; with a null model this passes null,
            // which drops the old subscription.
            updateRegistration(0, spanCalViewIsLoading);

            if (spanCalViewIsLoading != null) {
                // read spanCalView.isLoading().get()
                spanCalViewIsLoadingGet = spanCalViewIsLoading.get();
            }
            dirtyFlags |= spanCalViewIsLoadingGet ? 0x10L : 0x8L;
            // A null model and a false flag both leave the read value false, which gives GONE;
            // only true keeps VISIBLE.
            if (!spanCalViewIsLoadingGet) {
                progressLoadingVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibility);
        }
    }
}
