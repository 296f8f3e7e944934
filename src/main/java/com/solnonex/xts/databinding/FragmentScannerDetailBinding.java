/*
 * Declares the views of the scanner detail layout and the ScannerDetailViewModel variable for a
 * concrete subclass to bind. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding and stores each view as given; locating views and reacting to the model
 * are left to the subclass.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel;

public abstract class FragmentScannerDetailBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutScannerDetails;

    public final android.widget.ImageView iconNoData;

    public final android.widget.TextView lblTimeStamp;

    public final androidx.constraintlayout.widget.ConstraintLayout noDataFound;

    /**
     * This is the only view the subclass updates from the model, through its visibility.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;

    public final androidx.recyclerview.widget.RecyclerView recyclerGridView;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewScanner;

    public final androidx.constraintlayout.widget.ConstraintLayout recyclerViewScannerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutScannerDetail;

    public final android.widget.TextView timeStamp;

    /**
     * Set through the subclass's setter, which also marks it dirty and requests a rebind;
     * assigning this public field directly does neither.
     */
    public ScannerDetailViewModel mScannerDetailView;

    public FragmentScannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutScannerDetails, android.widget.ImageView iconNoData, android.widget.TextView lblTimeStamp, androidx.constraintlayout.widget.ConstraintLayout noDataFound, androidx.core.widget.ContentLoadingProgressBar progressLoading, androidx.recyclerview.widget.RecyclerView recyclerGridView, androidx.recyclerview.widget.RecyclerView recyclerViewScanner, androidx.constraintlayout.widget.ConstraintLayout recyclerViewScannerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout screenSwipeLayoutScannerDetail, android.widget.TextView timeStamp) {
        // The subclass passes 1 as _localFieldCount, for its single observed isLoading. Views
        // arrive in alphabetical parameter order, not slot order.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutScannerDetails = coordinatorLayoutScannerDetails;
        this.iconNoData = iconNoData;
        this.lblTimeStamp = lblTimeStamp;
        this.noDataFound = noDataFound;
        this.progressLoading = progressLoading;
        this.recyclerGridView = recyclerGridView;
        this.recyclerViewScanner = recyclerViewScanner;
        this.recyclerViewScannerView = recyclerViewScannerView;
        this.screenSwipeLayoutScannerDetail = screenSwipeLayoutScannerDetail;
        this.timeStamp = timeStamp;
    }
}
