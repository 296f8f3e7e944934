/*
 * Holds typed references to the views of one price-information screen, so callers use fields
 * instead of looking views up by id. The abstract class declares sixty final view fields and one
 * constructor that takes them by position. The companion implementation fills a sixty-slot array
 * from the inflated root, casts each slot to the matching field type and passes the slots in this
 * constructor's parameter order. Nothing here reads or changes the views; the fields are fixed
 * once construction ends, and the data-binding base class holds the root and the rebind logic.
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
import com.solnonex.xts.ui.textView.IconTextView;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view; it adds no
 * methods, only the public final fields below.
 */
public abstract class FragmentPriceInfoBinding extends ViewDataBinding {
    /**
     * Filled from slot 44 of the implementation's bindings array, which puts it in the slot block
     * 39–58 with btnCalenderDelivery, LinearLayoutTo1 (slot 49) and recyclerDerivable.
     */
    @NonNull
    public final LinearLayout LinearLayoutFrom1;

    /**
     * Filled from slot 21, in the block 17–38 with btnCalenderHistory1, btnCalenderHistory2 and
     * recyclerViewHistorical; its partner there is LinearLayoutTo3 at slot 26.
     */
    @NonNull
    public final LinearLayout LinearLayoutFrom2;

    @NonNull
    public final LinearLayout LinearLayoutTo1;

    @NonNull
    public final LinearLayout LinearLayoutTo3;

    /**
     * The four IconTextView fields come from slots 48 and 53, beside the delivery layouts, and
     * slots 25 and 30, beside the history layouts; each is a separate view with its own listeners.
     */
    @NonNull
    public final IconTextView btnCalenderDelivery;

    @NonNull
    public final IconTextView btnCalenderDelivery2;

    @NonNull
    public final IconTextView btnCalenderHistory1;

    @NonNull
    public final IconTextView btnCalenderHistory2;

    @NonNull
    public final ConstraintLayout constraintLayoutDeliveries;

    @NonNull
    public final ConstraintLayout constraintLayoutDelivery;

    @NonNull
    public final ConstraintLayout constraintLayoutExchange;

    @NonNull
    public final ConstraintLayout constraintLayoutExchange2;

    @NonNull
    public final ConstraintLayout constraintLayoutHistorical;

    /**
     * Slot 2, directly under coordinatorLayoutPrice at slot 1, the first entry in the
     * implementation's id table.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutPrice;

    @NonNull
    public final ConstraintLayout constraintLayoutSharePrice;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutPrice;

    @NonNull
    public final ConstraintLayout deliveriesLayout;

    @NonNull
    public final ConstraintLayout headerPrice;

    /**
     * The three HorizontalScrollView fields use slots 40, 18 and 8, each near the start of a block
     * that ends with a RecyclerView at slot 58, 38 or 16.
     */
    @NonNull
    public final HorizontalScrollView horizontalScrollViewDelivery;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewHistorical;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewSharePrice;

    /**
     * Slot 54; with lblTotalVolume (55), lblDerivableVolume (56) and lblDerivableVolumePer (57) it
     * directly precedes recyclerDerivable at 58.
     */
    @NonNull
    public final TextView labeledPriceDate;

    /**
     * Slot 13; the unsuffixed open, high, low and close labels sit in slots 10–13 and their "2"
     * counterparts in 32–35, so the two sets are distinct views that must be updated separately.
     */
    @NonNull
    public final TextView lblClosePrice;

    @NonNull
    public final TextView lblClosePrice2;

    @NonNull
    public final TextView lblDerivableVolume;

    @NonNull
    public final TextView lblDerivableVolumePer;

    @NonNull
    public final TextView lblFromDateDeliveries;

    @NonNull
    public final TextView lblFromDateDeliveries2;

    @NonNull
    public final TextView lblHighPrice;

    @NonNull
    public final TextView lblHighPrice2;

    /**
     * Slot 31, the first label of the block ending with recyclerViewHistorical.
     */
    @NonNull
    public final TextView lblHistoricalDate;

    @NonNull
    public final TextView lblLowPrice;

    @NonNull
    public final TextView lblLowPrice2;

    @NonNull
    public final TextView lblOpenPrice;

    @NonNull
    public final TextView lblOpenPrice2;

    /**
     * Slot 15, after lblShareVolume at 14 and just before recyclerViewSharePrice at 16.
     */
    @NonNull
    public final TextView lblShareValue;

    @NonNull
    public final TextView lblShareVolume;

    @NonNull
    public final TextView lblShareVolume2;

    /**
     * Slot 9, the first label of the share-price block.
     */
    @NonNull
    public final TextView lblShareYear;

    @NonNull
    public final TextView lblToDateDeliveries;

    @NonNull
    public final TextView lblToDateDeliveries2;

    @NonNull
    public final TextView lblTotalVolume;

    /**
     * Slot 37, immediately before recyclerViewHistorical at 38.
     */
    @NonNull
    public final TextView lblTurnover;

    /**
     * Slot 59, the highest slot index the implementation uses.
     */
    @NonNull
    public final ContentLoadingProgressBar progressLoading;

    @NonNull
    public final RecyclerView recyclerDerivable;

    @NonNull
    public final RecyclerView recyclerViewHistorical;

    @NonNull
    public final RecyclerView recyclerViewSharePrice;

    /**
     * The four spinners come from slots 4, 43, 20 and 7; spinnerPriceAvailable at slot 4 sits
     * outside the three RecyclerView blocks, right after headerPrice at 3.
     */
    @NonNull
    public final DynamicWidthSpinner spinnerPriceAvailable;

    @NonNull
    public final DynamicWidthSpinner spinnerPriceExchange;

    @NonNull
    public final DynamicWidthSpinner spinnerPriceExchange2;

    @NonNull
    public final DynamicWidthSpinner spinnerSharePriceExchange;

    /**
     * Slot 0, the only slot with no entry in the id table; the implementation clears this view's
     * tag right after construction.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutPrice;

    /**
     * textViewFromMonth and textViewFromYear come from slots 23 and 24, beside
     * btnCalenderHistory1, while the "2" versions at 46 and 47 sit beside btnCalenderDelivery, so
     * the suffix does not follow the LinearLayoutFrom numbering.
     */
    @NonNull
    public final TextView textViewFromMonth;

    @NonNull
    public final TextView textViewFromMonth2;

    @NonNull
    public final TextView textViewFromYear;

    @NonNull
    public final TextView textViewFromYear2;

    /**
     * textViewToMonth and textViewToYear are slots 28 and 29, beside btnCalenderHistory2 at 30;
     * the "2" versions at 51 and 52 sit beside btnCalenderDelivery2 at 53.
     */
    @NonNull
    public final TextView textViewToMonth;

    @NonNull
    public final TextView textViewToMonth2;

    @NonNull
    public final TextView textViewToYear;

    @NonNull
    public final TextView textViewToYear2;

    /**
     * Arguments are matched by position only, so the parameter order must stay in step with the
     * casts in the implementation's super call. Swapping two parameters of one type, such as two
     * TextViews, still compiles but binds the wrong views. If a slot holds a view of another type,
     * the cast throws ClassCastException during construction.
     */
    public FragmentPriceInfoBinding(Object bindingComponent, @NonNull View root,
                                       int localFieldCount,
                                       @NonNull LinearLayout LinearLayoutFrom1,
                                       @NonNull LinearLayout LinearLayoutFrom2, @NonNull LinearLayout LinearLayoutTo1,
                                       @NonNull LinearLayout LinearLayoutTo3, @NonNull IconTextView btnCalenderDelivery,
                                       @NonNull IconTextView btnCalenderDelivery2,
                                       @NonNull IconTextView btnCalenderHistory1,
                                       @NonNull IconTextView btnCalenderHistory2,
                                       @NonNull ConstraintLayout constraintLayoutDeliveries,
                                       @NonNull ConstraintLayout constraintLayoutDelivery,
                                       @NonNull ConstraintLayout constraintLayoutExchange,
                                       @NonNull ConstraintLayout constraintLayoutExchange2,
                                       @NonNull ConstraintLayout constraintLayoutHistorical,
                                       @NonNull ConstraintLayout constraintLayoutPrice,
                                       @NonNull ConstraintLayout constraintLayoutSharePrice,
                                       @NonNull CoordinatorLayout coordinatorLayoutPrice,
                                       @NonNull ConstraintLayout deliveriesLayout,
                                       @NonNull ConstraintLayout headerPrice,
                                       @NonNull HorizontalScrollView horizontalScrollViewDelivery,
                                       @NonNull HorizontalScrollView horizontalScrollViewHistorical,
                                       @NonNull HorizontalScrollView horizontalScrollViewSharePrice,
                                       @NonNull TextView labeledPriceDate,
                                       @NonNull TextView lblClosePrice,
                                       @NonNull TextView lblClosePrice2,
                                       @NonNull TextView lblDerivableVolume,
                                       @NonNull TextView lblDerivableVolumePer,
                                       @NonNull TextView lblFromDateDeliveries,
                                       @NonNull TextView lblFromDateDeliveries2,
                                       @NonNull TextView lblHighPrice,
                                       @NonNull TextView lblHighPrice2,
                                       @NonNull TextView lblHistoricalDate,
                                       @NonNull TextView lblLowPrice,
                                       @NonNull TextView lblLowPrice2,
                                       @NonNull TextView lblOpenPrice,
                                       @NonNull TextView lblOpenPrice2,
                                       @NonNull TextView lblShareValue,
                                       @NonNull TextView lblShareVolume,
                                       @NonNull TextView lblShareVolume2,
                                       @NonNull TextView lblShareYear,
                                       @NonNull TextView lblToDateDeliveries,
                                       @NonNull TextView lblToDateDeliveries2,
                                       @NonNull TextView lblTotalVolume,
                                       @NonNull TextView lblTurnover,
                                       @NonNull ContentLoadingProgressBar progressLoading,
                                       @NonNull RecyclerView recyclerDerivable,
                                       @NonNull RecyclerView recyclerViewHistorical,
                                       @NonNull RecyclerView recyclerViewSharePrice,
                                       @NonNull DynamicWidthSpinner spinnerPriceAvailable,
                                       @NonNull DynamicWidthSpinner spinnerPriceExchange,
                                       @NonNull DynamicWidthSpinner spinnerPriceExchange2,
                                       @NonNull DynamicWidthSpinner spinnerSharePriceExchange,
                                       @NonNull SwipeRefreshLayout swipeRefreshLayoutPrice,
                                       @NonNull TextView textViewFromMonth,
                                       @NonNull TextView textViewFromMonth2,
                                       @NonNull TextView textViewFromYear,
                                       @NonNull TextView textViewFromYear2,
                                       @NonNull TextView textViewToMonth,
                                       @NonNull TextView textViewToMonth2,
                                       @NonNull TextView textViewToYear,
                                       @NonNull TextView textViewToYear2) {
        // Java requires the base constructor first; it receives the root and localFieldCount, for
        // which the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        // Each line stores a reference once; with final fields, a freshly inflated layout needs a
        // new binding instance.
        this.LinearLayoutFrom1 = LinearLayoutFrom1;
        this.LinearLayoutFrom2 = LinearLayoutFrom2;
        this.LinearLayoutTo1 = LinearLayoutTo1;
        this.LinearLayoutTo3 = LinearLayoutTo3;
        this.btnCalenderDelivery = btnCalenderDelivery;
        this.btnCalenderDelivery2 = btnCalenderDelivery2;
        this.btnCalenderHistory1 = btnCalenderHistory1;
        this.btnCalenderHistory2 = btnCalenderHistory2;
        this.constraintLayoutDeliveries = constraintLayoutDeliveries;
        this.constraintLayoutDelivery = constraintLayoutDelivery;
        this.constraintLayoutExchange = constraintLayoutExchange;
        this.constraintLayoutExchange2 = constraintLayoutExchange2;
        this.constraintLayoutHistorical = constraintLayoutHistorical;
        this.constraintLayoutPrice = constraintLayoutPrice;
        this.constraintLayoutSharePrice = constraintLayoutSharePrice;
        this.coordinatorLayoutPrice = coordinatorLayoutPrice;
        this.deliveriesLayout = deliveriesLayout;
        this.headerPrice = headerPrice;
        this.horizontalScrollViewDelivery = horizontalScrollViewDelivery;
        this.horizontalScrollViewHistorical = horizontalScrollViewHistorical;
        this.horizontalScrollViewSharePrice = horizontalScrollViewSharePrice;
        this.labeledPriceDate = labeledPriceDate;
        this.lblClosePrice = lblClosePrice;
        this.lblClosePrice2 = lblClosePrice2;
        this.lblDerivableVolume = lblDerivableVolume;
        this.lblDerivableVolumePer = lblDerivableVolumePer;
        this.lblFromDateDeliveries = lblFromDateDeliveries;
        this.lblFromDateDeliveries2 = lblFromDateDeliveries2;
        this.lblHighPrice = lblHighPrice;
        this.lblHighPrice2 = lblHighPrice2;
        this.lblHistoricalDate = lblHistoricalDate;
        this.lblLowPrice = lblLowPrice;
        this.lblLowPrice2 = lblLowPrice2;
        this.lblOpenPrice = lblOpenPrice;
        this.lblOpenPrice2 = lblOpenPrice2;
        this.lblShareValue = lblShareValue;
        this.lblShareVolume = lblShareVolume;
        this.lblShareVolume2 = lblShareVolume2;
        this.lblShareYear = lblShareYear;
        this.lblToDateDeliveries = lblToDateDeliveries;
        this.lblToDateDeliveries2 = lblToDateDeliveries2;
        this.lblTotalVolume = lblTotalVolume;
        this.lblTurnover = lblTurnover;
        this.progressLoading = progressLoading;
        this.recyclerDerivable = recyclerDerivable;
        this.recyclerViewHistorical = recyclerViewHistorical;
        this.recyclerViewSharePrice = recyclerViewSharePrice;
        this.spinnerPriceAvailable = spinnerPriceAvailable;
        this.spinnerPriceExchange = spinnerPriceExchange;
        this.spinnerPriceExchange2 = spinnerPriceExchange2;
        this.spinnerSharePriceExchange = spinnerSharePriceExchange;
        this.swipeRefreshLayoutPrice = swipeRefreshLayoutPrice;
        this.textViewFromMonth = textViewFromMonth;
        this.textViewFromMonth2 = textViewFromMonth2;
        this.textViewFromYear = textViewFromYear;
        this.textViewFromYear2 = textViewFromYear2;
        this.textViewToMonth = textViewToMonth;
        this.textViewToMonth2 = textViewToMonth2;
        this.textViewToYear = textViewToYear;
        this.textViewToYear2 = textViewToYear2;
    }
}
