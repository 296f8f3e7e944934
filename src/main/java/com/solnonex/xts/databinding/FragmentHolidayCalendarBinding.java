/*
 * Holds the holiday calendar layout's views as final fields, each set once by the constructor. It
 * also holds mHolidayView, the HolidayCalendarViewModel reference that the binding subclass reads
 * on every rebind.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.solnonex.xts.view.holidayCalendar.HolidayCalendarViewModel;

public abstract class FragmentHolidayCalendarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by setHolidayView in the subclass. It is null until that setter is called.
     */
    public HolidayCalendarViewModel mHolidayView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutHoliday;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerSpinner;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewList;
    @NonNull
    public final com.solnonex.xts.ui.spinner.DynamicWidthSpinner spinnerHoliday;
    /**
     * Passes the binding component, the root view and the number of observed fields to
     * ViewDataBinding, then stores the views. The subclass casts its bindings-array slots in this
     * same parameter order.
     */
    public FragmentHolidayCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutHoliday
        , androidx.constraintlayout.widget.ConstraintLayout headerSpinner
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , androidx.recyclerview.widget.RecyclerView recyclerViewList
        , com.solnonex.xts.ui.spinner.DynamicWidthSpinner spinnerHoliday
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutHoliday = coordinatorLayoutHoliday;
        this.headerSpinner = headerSpinner;
        this.progressLoading = progressLoading;
        this.recyclerViewList = recyclerViewList;
        this.spinnerHoliday = spinnerHoliday;
    }
}
