/*
 * Shows a holiday view model's three observable strings (date, day and description) in three
 * TextViews of a header row, and uses a bitmask so that each bind re-reads only what changed. The
 * constructor finds the views by array index, clears the tags on the bound ones and forces a full
 * first bind. setViewModel and the three field-change handlers set bits under the instance lock.
 * executeBindings takes a snapshot of the mask and clears it, re-registers a listener on each
 * affected field, reads the values and writes them to the views. The bits are 0x1 date, 0x2 day,
 * 0x4 description, 0x8 view model and 0x10 invalidate-all.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class ItemHolidayHeaderBindingImpl extends ItemHolidayHeaderBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that carry no binding expression at slots 4 to 8 of the bindings array. Slots
        // 0 to 3 hold the root and the three text views, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.vertical_bar, 8);
    }
    /**
     * The root layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHolidayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sets the array size, which must cover the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHolidayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields (date, day, description). They match slots 0
        // to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.dateValue.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDay.setTag(null);
        setRootTag(root);
        // Sets 0x10, which belongs to all three field masks, so the first bind fills every text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits instead of ORing them. The 0x10 bit alone still
                // triggers all three reads in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than 133, which tells the caller the variable was not
        // taken.
        boolean variableSet = true;
        // 133: id of the viewModel variable
        if (133 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((com.solnonex.xts.view.holidayCalendar.HolidayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnonex.xts.view.holidayCalendar.HolidayItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x8 bit belongs to all three field masks, so a new model makes every field be
            // re-read and every listener be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for date, 1 for day and 2 for
        // description.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHolidayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHolidayDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHolidayDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHolidayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayDate, int fieldId) {
        // ObservableField reports set() as field id 0. Any other id returns false, so the library
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHolidayDay(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHolidayDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during the bind
            // sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.holidayCalendar.HolidayItemViewModel viewModel = mViewModel;
        java.lang.String viewModelHolidayDayViewModelHolidayDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayDescription = null;
        java.lang.String viewModelHolidayDescriptionViewModelHolidayDescription = null;
        java.lang.String viewModelHolidayDateViewModel_holidayDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayDay = null;

        // 0x1f covers all five bits, so nothing is read when the mask is clean.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is date, view model and invalidate-all. For example, a date change alone leaves
            // 0x1: 0x1 & 0x19 is nonzero, so the date is read, and 0x1 & 0x1a is 0, so the day is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayDate
                        viewModelHolidayDate = viewModel.getHolidayDate();
                    }
                    // A null field, for example when there is no view model, removes the listener
                    // in slot 0. A different field object moves the listener to it.
                    updateRegistration(0, viewModelHolidayDate);


                    if (viewModelHolidayDate != null) {
                        // read viewModel.holidayDate.get()
                        viewModelHolidayDateViewModel_holidayDate = viewModelHolidayDate.get();
                    }
            }
            // 0x1a is day, view model and invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayDay
                        viewModelHolidayDay = viewModel.getHolidayDay();
                    }
                    // Slot 1 follows the day field, in the same way as slot 0 follows the date.
                    updateRegistration(1, viewModelHolidayDay);


                    if (viewModelHolidayDay != null) {
                        // read viewModel.holidayDay.get()
                        viewModelHolidayDayViewModelHolidayDay = viewModelHolidayDay.get();
                    }
            }
            // 0x1c is description, view model and invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayDescription
                        viewModelHolidayDescription = viewModel.getHolidayDescription();
                    }
                    updateRegistration(2, viewModelHolidayDescription);


                    if (viewModelHolidayDescription != null) {
                        // read viewModel.holidayDescription.get()
                        viewModelHolidayDescriptionViewModelHolidayDescription = viewModelHolidayDescription.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // just computed. A null model or field passes null through.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, viewModelHolidayDateViewModel_holidayDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHolidayDescriptionViewModelHolidayDescription);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, viewModelHolidayDayViewModelHolidayDay);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holidayDate
        flag 1 (0x2L): viewModel.holidayDay
        flag 2 (0x4L): viewModel.holidayDescription
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
