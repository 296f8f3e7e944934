/*
 * Shows or hides the scanner detail screen's progress bar from a ScannerDetailViewModel's
 * isLoading ObservableBoolean. Construction collects ten views into a bindings array, passes them
 * to the parent in its parameter order and requests a full rebind. setScannerDetailView and
 * isLoading change events each set a bit in mDirtyFlags. executeBindings swaps the bits out under
 * the lock, re-registers the observer and sets the visibility outside the lock.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentScannerDetailBindingImpl extends FragmentScannerDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are looked up by view ID; slot 0 is the root and slot 1 the progress bar,
        // both reached through binding tags.
        sViewsWithIds.put(R.id.screenSwipeLayoutScannerDetail, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblTimeStamp, 3);
        sViewsWithIds.put(R.id.timeStamp, 4);
        sViewsWithIds.put(R.id.recyclerViewScannerView, 5);
        sViewsWithIds.put(R.id.recyclerViewScanner, 6);
        sViewsWithIds.put(R.id.recyclerGridView, 7);
        sViewsWithIds.put(R.id.noDataFound, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 9);
    }

    public FragmentScannerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is one more than the highest slot, which is 9 for iconNoData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentScannerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: iconNoData comes from
        // slot 9 while lblTimeStamp comes from slot 3. A mismatched slot throws ClassCastException
        // at construction.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayoutScannerDetails.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // After the field initializer has set every bit, this leaves only 0x4, which is enough to
        // pass the 0x7 check on the first pass.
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
        // Reports true from construction until executeBindings zeroes the flags, since the field
        // starts with every bit set.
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
        // Only id 111 is accepted, the id notified by setScannerDetailView; other ids return false
        // and change nothing.
        if (111 == variableId) {
            setScannerDetailView((com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScannerDetailView(com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel ScannerDetailView) {
        this.mScannerDetailView = ScannerDetailView;
        synchronized(this) {
            // This bit is inside the 0x7 mask, so replacing the model, even with null, makes the
            // next pass reread isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScannerDetailViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScannerDetailViewIsLoading(androidx.databinding.ObservableBoolean ScannerDetailViewIsLoading, int fieldId) {
        // Any fieldId other than 0 returns false, so no bit is set and no rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean scannerDetailViewIsLoading = null;
        com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel scannerDetailView = mScannerDetailView;
        boolean scannerDetailViewIsLoadingGet = false;
        int progressLoadingVisibilityViewVISIBLEViewGONE = 0;

        // Example: isLoading flips to false on the registered observable, onFieldChange sets 0x1,
        // and here 0x1 & 0x7 is nonzero, so the bar is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (scannerDetailView != null) {
                    // read ScannerDetailView.isLoading
                    scannerDetailViewIsLoading = scannerDetailView.isLoading();
                }
                // Registering under local field 0 routes the observable's changes to case 0 of
                // onFieldChange. A new model's isLoading replaces the old registration here.
                updateRegistration(0, scannerDetailViewIsLoading);

                if (scannerDetailViewIsLoading != null) {
                    // read ScannerDetailView.isLoading.get()
                    scannerDetailViewIsLoadingGet = scannerDetailViewIsLoading.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(scannerDetailViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                progressLoadingVisibilityViewVISIBLEViewGONE = ((scannerDetailViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScannerDetailView.isLoading
        flag 1 (0x2L): scannerDetailView
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): progressLoading View.GONE
        flag 4 (0x10L): progressLoading View.VISIBLE
    flag mapping end*/
}
