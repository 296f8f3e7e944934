/*
 * Holds final references to the views of one screen: section containers, column labels, lists, a
 * width-adjusting spinner, a progress bar, a horizontal scroller and a pull-to-refresh container.
 * The single constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view argument in the field of the same name. A subclass finds
 * the views and passes them in. Nothing here binds data or changes a view after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;

/**
 * Abstract, so it is built only through a subclass constructor such as the one in
 * FragmentCorpActionBindingImpl. That subclass must supply every view in the exact parameter order
 * declared below.
 */
public abstract class FragmentCorpActionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bookClosureConstraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayoutBalanceSheet;
    @NonNull
    public final ConstraintLayout constraintLayoutBonus;
    @NonNull
    public final ConstraintLayout constraintLayoutBordMeeting;
    @NonNull
    public final ConstraintLayout constraintLayoutDividendDetails;
    @NonNull
    public final ConstraintLayout constraintLayoutRightIssues;
    @NonNull
    public final ConstraintLayout constraintLayoutSplit;
    /**
     * The only CoordinatorLayout among these fields. In the Impl it is read from slot 1 of the
     * mapped views.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayoutFinancial;
    /**
     * Not the same view as constraintLayoutDividendDetails above. Each maps to its own id and slot
     * (23 and 20 in the Impl), so the two must not be swapped when editing.
     */
    @NonNull
    public final ConstraintLayout dividendDetailsConstraintLayout;
    @NonNull
    public final ConstraintLayout headerBalance;
    @NonNull
    public final HorizontalScrollView horizontalScrollViewCashFlow;
    @NonNull
    public final TextView labeledCurrentFV;
    @NonNull
    public final TextView labeledNewFV;
    @NonNull
    public final TextView labeledRatio;
    @NonNull
    public final TextView labeledRecordDate;
    @NonNull
    public final TextView labeledSourceDate;
    @NonNull
    public final TextView labeledSplitDate;
    @NonNull
    public final LinearLayout layoutCashFlow;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final ConstraintLayout layoutSplit;
    @NonNull
    public final TextView lblBonusRatio;
    @NonNull
    public final TextView lblDividendDate;
    @NonNull
    public final TextView lblDividendPer;
    @NonNull
    public final TextView lblFromDate;
    @NonNull
    public final TextView lblInterim;
    @NonNull
    public final TextView lblMeetingDate;
    @NonNull
    public final TextView lblMeetingDetails;
    @NonNull
    public final TextView lblPurpose;
    @NonNull
    public final TextView lblRecordDate;
    /**
     * Separate from lblRecordDate. The Impl maps it to id lblRecordDate at slot 25, while
     * lblRecordDate comes from lbl_recordDate at slot 12.
     */
    @NonNull
    public final TextView lblRecordDate1;
    @NonNull
    public final TextView lblToDate;
    /**
     * The Impl fills this progress bar from slot 40, the last entry of its id table.
     */
    @NonNull
    public final ContentLoadingProgressBar progressLoading;
    @NonNull
    public final RecyclerView recyclerBoardMeeting;
    @NonNull
    public final RecyclerView recyclerRight;
    @NonNull
    public final RecyclerView recyclerSplit;
    @NonNull
    public final RecyclerView recyclerViewBonusIssues;
    @NonNull
    public final RecyclerView recyclerViewBookClosure;
    @NonNull
    public final RecyclerView recyclerViewDividend;
    /**
     * Typed as the app's own spinner class rather than a platform Spinner. The cast in the Impl
     * must match this type.
     */
    @NonNull
    public final DynamicWidthSpinner spinnerLimitsAvailable;
    /**
     * The Impl fills this from slot 0, which has no entry in its id table. It is also the one view
     * whose tag the Impl clears after construction.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutCorp;

    /**
     * Arguments arrive in alphabetical order of field name, and each is copied to the field of the
     * same name. Many parameters share a type: there are nineteen TextViews and twelve
     * ConstraintLayouts. A caller that swaps two of them still compiles but silently wires the
     * wrong view, so the order in the Impl's super call must follow this list.
     */
    public FragmentCorpActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bookClosureConstraintLayout, ConstraintLayout constraintLayout7,
        ConstraintLayout constraintLayoutBalanceSheet, ConstraintLayout constraintLayoutBonus,
        ConstraintLayout constraintLayoutBordMeeting,
        ConstraintLayout constraintLayoutDividendDetails,
        ConstraintLayout constraintLayoutRightIssues, ConstraintLayout constraintLayoutSplit,
        CoordinatorLayout coordinatorLayoutFinancial,
        ConstraintLayout dividendDetailsConstraintLayout, ConstraintLayout headerBalance,
        HorizontalScrollView horizontalScrollViewCashFlow, TextView labeledCurrentFV,
        TextView labeledNewFV, TextView labeledRatio, TextView labeledRecordDate,
        TextView labeledSourceDate, TextView labeledSplitDate, LinearLayout layoutCashFlow,
        ConstraintLayout layoutRight, ConstraintLayout layoutSplit, TextView lblBonusRatio,
        TextView lblDividendDate, TextView lblDividendPer, TextView lblFromDate,
        TextView lblInterim, TextView lblMeetingDate, TextView lblMeetingDetails,
        TextView lblPurpose, TextView lblRecordDate,
        TextView lblRecordDate1, TextView lblToDate,
        ContentLoadingProgressBar progressLoading, RecyclerView recyclerBoardMeeting,
        RecyclerView recyclerRight, RecyclerView recyclerSplit,
        RecyclerView recyclerViewBonusIssues, RecyclerView recyclerViewBookClosure,
        RecyclerView recyclerViewDividend, DynamicWidthSpinner spinnerLimitsAvailable,
        SwipeRefreshLayout swipeRefreshLayoutCorp) {
        // Java requires the super call first. It records the component, root and local field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookClosureConstraintLayout = bookClosureConstraintLayout;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayoutBalanceSheet = constraintLayoutBalanceSheet;
        this.constraintLayoutBonus = constraintLayoutBonus;
        this.constraintLayoutBordMeeting = constraintLayoutBordMeeting;
        this.constraintLayoutDividendDetails = constraintLayoutDividendDetails;
        this.constraintLayoutRightIssues = constraintLayoutRightIssues;
        this.constraintLayoutSplit = constraintLayoutSplit;
        this.coordinatorLayoutFinancial = coordinatorLayoutFinancial;
        this.dividendDetailsConstraintLayout = dividendDetailsConstraintLayout;
        this.headerBalance = headerBalance;
        this.horizontalScrollViewCashFlow = horizontalScrollViewCashFlow;
        this.labeledCurrentFV = labeledCurrentFV;
        this.labeledNewFV = labeledNewFV;
        this.labeledRatio = labeledRatio;
        this.labeledRecordDate = labeledRecordDate;
        this.labeledSourceDate = labeledSourceDate;
        this.labeledSplitDate = labeledSplitDate;
        this.layoutCashFlow = layoutCashFlow;
        this.layoutRight = layoutRight;
        this.layoutSplit = layoutSplit;
        this.lblBonusRatio = lblBonusRatio;
        this.lblDividendDate = lblDividendDate;
        this.lblDividendPer = lblDividendPer;
        this.lblFromDate = lblFromDate;
        this.lblInterim = lblInterim;
        this.lblMeetingDate = lblMeetingDate;
        this.lblMeetingDetails = lblMeetingDetails;
        this.lblPurpose = lblPurpose;
        this.lblRecordDate = lblRecordDate;
        this.lblRecordDate1 = lblRecordDate1;
        this.lblToDate = lblToDate;
        this.progressLoading = progressLoading;
        this.recyclerBoardMeeting = recyclerBoardMeeting;
        this.recyclerRight = recyclerRight;
        this.recyclerSplit = recyclerSplit;
        this.recyclerViewBonusIssues = recyclerViewBonusIssues;
        this.recyclerViewBookClosure = recyclerViewBookClosure;
        this.recyclerViewDividend = recyclerViewDividend;
        this.spinnerLimitsAvailable = spinnerLimitsAvailable;
        this.swipeRefreshLayoutCorp = swipeRefreshLayoutCorp;
    }
}
