/*
 * Binds the Stockwits layout variant that has no swipe-refresh view to a StockwitsViewModelWOS,
 * keeping progressLoading visible only while isLoading is true. The constructor maps six view
 * slots, then state changes set bits in mDirtyFlags: 0x1 when the observed isLoading changes, 0x2
 * when a new model is set and 0x4 on full invalidation. executeBindings drains the bits under the
 * object lock, re-registers the observer and sets the progress view's visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

public class FragmentStockwitsWosBindingImpl extends FragmentStockwitsWosBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is nothing to bind recursively.
        sIncludes = null;
        // The id-mapped views take slots 2 to 5. Slot 0 is the root and slot 1 is progressLoading,
        // and both are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.stockwitsRecyclerView, 3);
        sViewsWithIds.put(R.id.smallProgressBar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public FragmentStockwitsWosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, progressLoading and four id-mapped views. Adding a view to
        // sViewsWithIds with index 6 would need this to become 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStockwitsWosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with sViewsWithIds: here, recycler is index 3, smallProgressBar 4 and
        // progressBar 5.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared
        // afterwards.
        this.coordinatorLayoutNews.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 falls inside the mask 0x7 that executeBindings checks, so it
                // triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 78 maps to the model. Anything else is rejected with false so that the
        // caller can try other bindings.
        if (78 == variableId) {
            setNewsView((com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsViewModelWOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsView(@Nullable com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsViewModelWOS NewsView) {
        // The field is written before the flag is set, so the pass started by requestRebind reads
        // the new model.
        this.mNewsView = NewsView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of id 78 hear about the new model before the rebind request.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Unknown slots return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewsViewIsLoading(androidx.databinding.ObservableBoolean NewsViewIsLoading, int fieldId) {
        // Only field id 0, the whole-value change of the ObservableBoolean, marks bit 0x1 and asks
        // for a rebind.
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
        // Taking the flags atomically lets a change made on another thread during this pass
        // schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean NewsViewIsLoading = null;
        int NewsViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0 = 0;
        boolean NewsViewIsLoadingGet = false;
        com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsViewModelWOS NewsView = mNewsView;

        if ((dirtyFlags & 0x7L) != 0) {

                if (NewsView != null) {
                    // read NewsView.isLoading()
                    NewsViewIsLoading = NewsView.isLoading();
                }
                // Moves the listener to the current model's isLoading. When the model or its
                // observable is null, the slot is just unregistered.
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
        // Example: isLoading true gives View.VISIBLE; false or a null model gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(NewsViewIsLoadingProgressLoadingAndroidViewVisibilityVisibleInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
