/*
 * Concrete binding for a holiday row that keeps three TextViews in sync with three ObservableField
 * strings on HolidayItemViewModel. Setting the model or changing any of those fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and rereads only the fields whose bit, or a covering bit, is set. Reading a field also
 * re-registers a listener on it through updateRegistration, and a later change to that field comes
 * back through onFieldChange to the matching bit.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ItemHolidayBindingImpl extends ItemHolidayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without binding expressions are listed here. The root and the three
        // bound TextViews receive slots 0 to 3 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.vertical_bar, 5);
    }

    public ItemHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the four tagged views and the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots, one each for the holidayDate, holidayDay and
        // holidayDescription fields. Slot 0 is the root CardView, slot 1 is description, slot 2 is
        // dateValue and slot 3 is txtDay.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags from the tagged views once they are resolved, so that the same
        // views are not matched again.
        this.cardView.setTag(null);
        this.dateValue.setTag(null);
        this.description.setTag(null);
        this.txtDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "invalidate all" bit. It falls inside every mask used in
                // executeBindings, so all three texts are refreshed.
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
        boolean variableSet = true;
        // 133 is the variable id this binding routes to setViewModel. Any other id is refused by
        // returning false.
        if (133 == variableId) {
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
            // 0x8 marks a new model. Because each read mask includes 0x8, all three fields are
            // re-fetched from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners that the model changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for date, 1 for day and 2 for
        // description. Any other slot is ignored.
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
        // A fieldId of 0 is the id that ObservableField reports on set. Only that id marks the
        // date dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHolidayDay(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayDay, int fieldId) {
        // Same rule as for the date, but this sets the day bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHolidayDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelHolidayDescription, int fieldId) {
        // Same rule as for the date, but this sets the description bit 0x4.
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
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayDay = null;
        java.lang.String viewModelHolidayDescriptionGet = null;
        java.lang.String viewModelHolidayDateGet = null;
        com.solnonex.xts.view.holidayCalendar.HolidayItemViewModel viewModel = mViewModel;
        java.lang.String viewModelHolidayDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolidayDate = null;

        // 0x1f covers all five flags. If none is set, no reads happen at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: invalidate all, a new model, or a date change.
            // For example, if only holidayDay changes, the flags are 0x2. That value fails this
            // test, passes the 0x1a test and fails the 0x1c test, so only txtDay is reread and
            // set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.holidayDate
                        viewModelHolidayDate = viewModel.getHolidayDate();
                    }
                    // Runs even when the field is null, so that the listener moves from the old
                    // field to the new one, or is dropped when there is no model.
                    updateRegistration(0, viewModelHolidayDate);


                    if (viewModelHolidayDate != null) {
                        // read viewModel.holidayDate.get()
                        viewModelHolidayDateGet = viewModelHolidayDate.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayDay
                        viewModelHolidayDay = viewModel.getHolidayDay();
                    }
                    updateRegistration(1, viewModelHolidayDay);


                    if (viewModelHolidayDay != null) {
                        // read viewModel.holidayDay.get()
                        viewModelHolidayDayGet = viewModelHolidayDay.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holidayDescription
                        viewModelHolidayDescription = viewModel.getHolidayDescription();
                    }
                    updateRegistration(2, viewModelHolidayDescription);


                    if (viewModelHolidayDescription != null) {
                        // read viewModel.holidayDescription.get()
                        viewModelHolidayDescriptionGet = viewModelHolidayDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or null field the value stays null, and the row shows no date
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, viewModelHolidayDateGet);
        }
        // The description is rewritten only when bits 0x10, 0x8 or 0x4 are set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHolidayDescriptionGet);
        }
        // The day text depends on bits 0x10, 0x8 and 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, viewModelHolidayDayGet);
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
