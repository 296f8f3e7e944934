/*
 * Declares the views of the scanner tabs layout, among them three DynamicWidthSpinner instances, a
 * TabLayout, a ViewPager and a CheckBox, plus the ScannerTabsViewModel variable that a concrete
 * subclass binds. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores all 27 views exactly as passed. Finding the views and watching the
 * model belong to the subclass; this class only holds the references for callers.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsViewModel;

public abstract class FragmentScannerTabsBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayoutScannerTab;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * The layout's root view, slot 0 in the subclass's bindings array.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutScannerTab;

    public final com.solnonex.xts.ui.spinner.DynamicWidthSpinner exchangeGroupSpinner;

    public final com.solnonex.xts.ui.spinner.DynamicWidthSpinner exchangeSegmentSpinner;

    public final androidx.constraintlayout.widget.ConstraintLayout headerScanner;

    public final androidx.constraintlayout.widget.ConstraintLayout headerView;

    public final android.widget.ImageView iconListOrGrid;

    public final android.widget.ImageView iconNoData;

    public final androidx.constraintlayout.widget.ConstraintLayout layout1;

    public final androidx.constraintlayout.widget.ConstraintLayout layout2;

    public final androidx.constraintlayout.widget.ConstraintLayout layout3;

    public final com.solnonex.xts.ui.textView.IconTextView lblRupees;

    public final android.widget.TextView lblText;

    public final android.widget.TextView lblText2;

    public final android.widget.TextView lblVolume;

    public final android.widget.CheckBox nearCircuitBreaker;

    public final androidx.constraintlayout.widget.ConstraintLayout noDataFound;

    /**
     * Of all the views here, this is the only one with a property the subclass sets from the
     * model: its visibility.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;

    /**
     * Slot 9, looked up by view ID like every view except the root and the progress bar.
     */
    public final com.google.android.material.tabs.TabLayout scannerTabLayout;

    public final com.solnonex.xts.ui.spinner.DynamicWidthSpinner scannerTypeSpinner;

    public final android.widget.TextView txtInitialSpreach;

    public final android.widget.TextView txtLTP;

    public final android.widget.TextView txtPrice;

    public final android.widget.TextView txtPricePercent;

    public final android.widget.TextView txtSymbolName;

    /**
     * Taken from slot 24 of the subclass's array, found by view ID.
     */
    public final androidx.viewpager.widget.ViewPager viewPagerScannerTab;

    /**
     * Written by the subclass's setter, which also sets a dirty bit and requests a rebind. A
     * direct assignment to this public field does neither, so the bar keeps the previous model's
     * loading state until another rebind.
     */
    public ScannerTabsViewModel mScannerTabsViewModel;

    public FragmentScannerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayoutScannerTab, androidx.constraintlayout.widget.ConstraintLayout container, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutScannerTab, com.solnonex.xts.ui.spinner.DynamicWidthSpinner exchangeGroupSpinner, com.solnonex.xts.ui.spinner.DynamicWidthSpinner exchangeSegmentSpinner, androidx.constraintlayout.widget.ConstraintLayout headerScanner, androidx.constraintlayout.widget.ConstraintLayout headerView, android.widget.ImageView iconListOrGrid, android.widget.ImageView iconNoData, androidx.constraintlayout.widget.ConstraintLayout layout1, androidx.constraintlayout.widget.ConstraintLayout layout2, androidx.constraintlayout.widget.ConstraintLayout layout3, com.solnonex.xts.ui.textView.IconTextView lblRupees, android.widget.TextView lblText, android.widget.TextView lblText2, android.widget.TextView lblVolume, android.widget.CheckBox nearCircuitBreaker, androidx.constraintlayout.widget.ConstraintLayout noDataFound, androidx.core.widget.ContentLoadingProgressBar progressLoading, com.google.android.material.tabs.TabLayout scannerTabLayout, com.solnonex.xts.ui.spinner.DynamicWidthSpinner scannerTypeSpinner, android.widget.TextView txtInitialSpreach, android.widget.TextView txtLTP, android.widget.TextView txtPrice, android.widget.TextView txtPricePercent, android.widget.TextView txtSymbolName, androidx.viewpager.widget.ViewPager viewPagerScannerTab) {
        // The subclass passes 1 as _localFieldCount, reserving one observer slot for isLoading.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters and assignments run in alphabetical order of view names, while the subclass
        // supplies them by slot, e.g. appBarLayoutScannerTab from slot 8 and container from slot
        // 11. Reordering a parameter without the matching cast there swaps views or throws
        // ClassCastException.
        this.appBarLayoutScannerTab = appBarLayoutScannerTab;
        this.container = container;
        this.coordinatorLayoutScannerTab = coordinatorLayoutScannerTab;
        this.exchangeGroupSpinner = exchangeGroupSpinner;
        this.exchangeSegmentSpinner = exchangeSegmentSpinner;
        this.headerScanner = headerScanner;
        this.headerView = headerView;
        this.iconListOrGrid = iconListOrGrid;
        this.iconNoData = iconNoData;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.lblRupees = lblRupees;
        this.lblText = lblText;
        this.lblText2 = lblText2;
        this.lblVolume = lblVolume;
        this.nearCircuitBreaker = nearCircuitBreaker;
        this.noDataFound = noDataFound;
        this.progressLoading = progressLoading;
        this.scannerTabLayout = scannerTabLayout;
        this.scannerTypeSpinner = scannerTypeSpinner;
        this.txtInitialSpreach = txtInitialSpreach;
        this.txtLTP = txtLTP;
        this.txtPrice = txtPrice;
        this.txtPricePercent = txtPricePercent;
        this.txtSymbolName = txtSymbolName;
        this.viewPagerScannerTab = viewPagerScannerTab;
    }
}
