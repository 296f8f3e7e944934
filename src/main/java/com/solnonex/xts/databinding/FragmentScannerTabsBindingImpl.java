/*
 * Drives the scanner tabs screen's progress bar from a ScannerTabsViewModel: the bar shows while
 * the model's isLoading ObservableBoolean holds true and is GONE otherwise, and no other view is
 * touched by the bindings. Construction collects 27 views, slots 2 to 26 by ID and slots 0 and 1
 * by binding tag, hands them to the parent and requests a full rebind. The setter and isLoading
 * change events set bits in mDirtyFlags and request a rebind. executeBindings takes the bits under
 * the lock, re-registers the observer and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentScannerTabsBindingImpl extends FragmentScannerTabsBinding  {

    /**
     * Null since this layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view ID to its slot; slots must stay unique and below 27, the array size
        // given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerScanner, 2);
        sViewsWithIds.put(R.id.exchangeSegmentSpinner, 3);
        sViewsWithIds.put(R.id.exchangeGroupSpinner, 4);
        sViewsWithIds.put(R.id.nearCircuitBreaker, 5);
        sViewsWithIds.put(R.id.scannerTypeSpinner, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconListOrGrid, 7);
        sViewsWithIds.put(R.id.appBarLayoutScannerTab, 8);
        sViewsWithIds.put(R.id.scannerTabLayout, 9);
        sViewsWithIds.put(R.id.headerView, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout1, 12);
        sViewsWithIds.put(R.id.txtSymbolName, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_volume, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout2, 15);
        sViewsWithIds.put(R.id.lbl_text, 16);
        sViewsWithIds.put(R.id.lbl_text2, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout3, 18);
        sViewsWithIds.put(R.id.lbl_rupees, 19);
        sViewsWithIds.put(R.id.txtInitialSpreach, 20);
        sViewsWithIds.put(R.id.txtLTP, 21);
        sViewsWithIds.put(R.id.txtPrice, 22);
        sViewsWithIds.put(R.id.txtPricePercent, 23);
        sViewsWithIds.put(R.id.viewPagerScannerTab, 24);
        sViewsWithIds.put(R.id.noDataFound, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 26);
    }

    public FragmentScannerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the highest slot, which is 26 for iconNoData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentScannerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fits the view stored at that slot and feeds the parent's alphabetical
        // parameter list. The order here therefore follows names, not slots: slot 8 comes first,
        // slot 0 third.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // Clears the binding tags through which the root and the progress bar were located.
        this.coordinatorLayoutScannerTab.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Cuts the all-ones initial value down to the full-rebind bit 0x4. The 0x7 check still
        // passes, so the bar's visibility is set on the first pass.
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
            // True whenever any bit is pending, from construction until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 113 is the only one handled and matches the id passed to notifyPropertyChanged in the
        // setter. Other ids return false, and a wrong value type throws ClassCastException.
        if (113 == variableId) {
            setScannerTabsViewModel((com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScannerTabsViewModel(com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsViewModel ScannerTabsViewModel) {
        this.mScannerTabsViewModel = ScannerTabsViewModel;
        synchronized(this) {
            // With 0x2 set, the next pass reads isLoading from the new model and moves the
            // observer to it; a null model leaves the bar GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScannerTabsViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScannerTabsViewModelIsLoading(androidx.databinding.ObservableBoolean ScannerTabsViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and no rebind is requested.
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
            // Swapping the bits out under the lock means flags set during the view update survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean scannerTabsViewModelIsLoading = null;
        com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsViewModel scannerTabsViewModel = mScannerTabsViewModel;
        boolean scannerTabsViewModelIsLoadingGet = false;
        int progressLoadingVisibilityViewVISIBLEViewGONE = 0;

        // Example: a model whose isLoading holds true is set, giving dirtyFlags 0x2; 0x2 & 0x7 is
        // nonzero, get() returns true and the bar becomes VISIBLE. A later set(false) on that
        // observable sets 0x1 and the bar becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (scannerTabsViewModel != null) {
                    // read ScannerTabsViewModel.isLoading
                    scannerTabsViewModelIsLoading = scannerTabsViewModel.isLoading();
                }
                // Passing the current isLoading under local field 0 routes its changes to case 0
                // of onFieldChange. It also replaces any registration on a previous model's
                // observable.
                updateRegistration(0, scannerTabsViewModelIsLoading);

                if (scannerTabsViewModelIsLoading != null) {
                    // read ScannerTabsViewModel.isLoading.get()
                    scannerTabsViewModelIsLoadingGet = scannerTabsViewModelIsLoading.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(scannerTabsViewModelIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                progressLoadingVisibilityViewVISIBLEViewGONE = ((scannerTabsViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(progressLoadingVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScannerTabsViewModel.isLoading
        flag 1 (0x2L): scannerTabsViewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): progressLoading View.GONE
        flag 4 (0x10L): progressLoading View.VISIBLE
    flag mapping end*/
}
