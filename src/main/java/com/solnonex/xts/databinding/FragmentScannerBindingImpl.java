/*
 * Keeps a scanner list screen's progress bar in step with a ScannerViewModel: VISIBLE while the
 * model's isLoading ObservableBoolean holds true, GONE otherwise. Setting the model, or a change
 * reported by isLoading, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and applies the visibility. After the field initializer, mDirtyFlags
 * changes only inside synchronized(this).
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentScannerBindingImpl extends FragmentScannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 2 to 4 of the bindings array, found by view ID. Slot 0 (the root) and slot 1
        // (the progress bar) are found by binding tag instead, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewList, 2);
        sViewsWithIds.put(R.id.noDataFound, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 4);
    }

    public FragmentScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 sizes the bindings array, one more than the highest slot, so a new slot in
        // sViewsWithIds needs it raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.coordinatorLayoutScanner.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Narrows the all-ones field initializer to 0x4, which still passes the 0x7 test, so the
        // first pass sets the bar's visibility.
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
        // Any id other than 114 returns false and changes nothing. A value of another type throws
        // ClassCastException on the cast.
        if (114 == variableId) {
            setScannerView((com.solnonex.xts.view.scanner.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScannerView(com.solnonex.xts.view.scanner.ScannerViewModel ScannerView) {
        this.mScannerView = ScannerView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScannerViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScannerViewIsLoading(androidx.databinding.ObservableBoolean ScannerViewIsLoading, int fieldId) {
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
            // Zeroing under the lock lets a change that arrives during the view update set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean scannerViewIsLoading = null;
        com.solnonex.xts.view.scanner.ScannerViewModel scannerView = mScannerView;
        boolean scannerViewIsLoadingGet = false;
        int progressLoadingVisibilityViewVISIBLEViewGONE = 0;

        // Example: setScannerView with a model whose isLoading holds true leaves dirtyFlags at
        // 0x2. Since 0x2 & 0x7 is nonzero, the bar turns VISIBLE. With a null model the boolean
        // keeps its default false and the bar turns GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (scannerView != null) {
                    // read ScannerView.isLoading
                    scannerViewIsLoading = scannerView.isLoading();
                }
                // Ties the current isLoading object to local field 0, so its later changes reach
                // case 0 of onFieldChange. This runs even when the model is null.
                updateRegistration(0, scannerViewIsLoading);

                if (scannerViewIsLoading != null) {
                    // read ScannerView.isLoading.get()
                    scannerViewIsLoadingGet = scannerViewIsLoading.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(scannerViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                progressLoadingVisibilityViewVISIBLEViewGONE = ((scannerViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScannerView.isLoading
        flag 1 (0x2L): scannerView
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): progressLoading View.GONE
        flag 4 (0x10L): progressLoading View.VISIBLE
    flag mapping end*/
}
