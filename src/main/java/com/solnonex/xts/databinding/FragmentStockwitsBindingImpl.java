/*
 * Binds the Stockwits fragment layout to a StockwitsViewModel so that progressLoading is shown
 * only while the model's isLoading flag is true. The constructor locates the views once through
 * mapBindings. After that, changes arrive either through setNewsView or through the listener on
 * the ObservableBoolean, and each is recorded as a bit in mDirtyFlags. executeBindings takes those
 * bits under the object lock and reapplies the visibility, so every path ends in the same
 * setVisibility call. Bit 0x1 marks an isLoading change, 0x2 a new model and 0x4 a full
 * invalidation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentStockwitsBindingImpl extends FragmentStockwitsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (progressLoading) are not in this map; mapBindings finds them through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayoutStockwits, 3);
        sViewsWithIds.put(R.id.stockwitsRecyclerView, 4);
        sViewsWithIds.put(R.id.smallProgressBar, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public FragmentStockwitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, progressLoading and the five id-mapped views. The count must
        // stay one above the highest slot index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentStockwitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for isLoading. Each bindings index
        // must match sViewsWithIds: for example, index 6 is progressBar and index 5 is
        // smallProgressBar.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.coordinatorLayoutNews.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the loading visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4 is enough because executeBindings
                // tests against the mask 0x7.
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
        // Only variable id 78 is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (78 == variableId) {
            setNewsView((com.solnonex.xts.view.marketsTab.stockwits.StockwitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsView(@Nullable com.solnonex.xts.view.marketsTab.stockwits.StockwitsViewModel NewsView) {
        // Null is allowed; executeBindings then treats loading as false and hides the progress
        // view.
        this.mNewsView = NewsView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 78, then schedules the rebind that consumes bit 0x2.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading observable registered in executeBindings, is tracked.
        // Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewsViewIsLoading(androidx.databinding.ObservableBoolean NewsViewIsLoading, int fieldId) {
        // Field id 0 is what ObservableBoolean reports when its value changes. Returning true
        // makes the base class schedule a rebind.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean NewsViewIsLoading = null;
        int NewsViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0 = 0;
        boolean NewsViewIsLoadingGet = false;
        com.solnonex.xts.view.marketsTab.stockwits.StockwitsViewModel NewsView = mNewsView;

        if ((dirtyFlags & 0x7L) != 0) {

                if (NewsView != null) {
                    // read NewsView.isLoading()
                    NewsViewIsLoading = NewsView.isLoading();
                }
                // Points observer slot 0 at the current model's observable and drops the listener
                // on any earlier one. A null value only unregisters.
                updateRegistration(0, NewsViewIsLoading);

                if (NewsViewIsLoading != null) {
                    // read NewsView.isLoading().get()
                    NewsViewIsLoadingGet = NewsViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(NewsViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read NewsView.isLoading().get() ? View.VISIBLE : View.GONE
                NewsViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0 = ((NewsViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with a model set and isLoading true the view becomes VISIBLE; with no model,
        // isLoading stays false and the view becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(NewsViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
