/*
 * Binds a HolidayCalendarViewModel to a holiday screen. Its isLoading flag sets the progress bar's
 * visibility, and its holiday list is passed with the RecyclerView to
 * BindingUtils.addHolidayItems. A change to either observable or to the model only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits under the
 * lock, clears them, re-reads and re-registers only the affected observables, and updates only the
 * matching views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentHolidayCalendarBindingImpl extends FragmentHolidayCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // headerSpinner and spinnerHoliday are located by id in slots 3 and 4. Slots 0 to 2 are
        // not listed, and together they fill the 5 slots requested.
        sViewsWithIds.put(R.id.headerSpinner, 3);
        sViewsWithIds.put(com.solnonex.R.id.spinnerHoliday, 4);
    }

    public FragmentHolidayCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentHolidayCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots: isLoading in slot 0 and holidayObservableList in
        // slot 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            );
        // Clears the tags of the three views in slots 0 to 2.
        this.coordinatorLayoutHoliday.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerViewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 (flag 3) is in both read masks, 0xd and 0xe, so the next pass refreshes
                // the progress bar and the list.
                mDirtyFlags = 0x8L;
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
        // 48 is the same id that setHolidayView passes to notifyPropertyChanged. Any other id
        // returns false.
        if (48 == variableId) {
            setHolidayView((com.solnonex.xts.view.holidayCalendar.HolidayCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolidayView(@Nullable com.solnonex.xts.view.holidayCalendar.HolidayCalendarViewModel HolidayView) {
        this.mHolidayView = HolidayView;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolidayViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHolidayViewHolidayObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.local.db.entity.HolidayEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a change: bit 0x1 here, and 0x2 in the list handler below.
     */
    public final boolean onChangeHolidayViewIsLoading(androidx.databinding.ObservableBoolean HolidayViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHolidayViewHolidayObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.local.db.entity.HolidayEntity> HolidayViewHolidayObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock, so a change that arrives during this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.holidayCalendar.HolidayCalendarViewModel holidayView = mHolidayView;
        int holidayViewIsLoadingProgressLoadingAndroidVisibilityGone = 0;
        androidx.databinding.ObservableList<com.solnonex.xts.data.local.db.entity.HolidayEntity> holidayViewHolidayObservableList = null;
        androidx.databinding.ObservableBoolean holidayViewIsLoading = null;
        boolean holidayViewIsLoadingGet = false;

        // 0xf covers all four state bits. With none of them set, both view writes are skipped as
        // well.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines isLoading, the model bit and the full-refresh bit. Example: a list
                // change alone sets 0x2. Since 0x2 & 0xd gives 0, the progress bar is not touched,
                // while 0x2 & 0xe gives 0x2, so the list is passed to the adapter helper again.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (holidayView != null) {
                            // read holidayView.isLoading
                            holidayViewIsLoading = holidayView.isLoading();
                        }
                        updateRegistration(0, holidayViewIsLoading);


                        // With no model or observable, the value stays false and the bar becomes
                        // GONE.
                        if (holidayViewIsLoading != null) {
                            // read holidayView.isLoading.get()
                            holidayViewIsLoadingGet = holidayViewIsLoading.get();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(holidayViewIsLoadingGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read holidayView.isLoading.get() ? View.VISIBLE : View.GONE
                        holidayViewIsLoadingProgressLoadingAndroidVisibilityGone = ((holidayViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (holidayView != null) {
                            // read holidayView.holidayObservableList
                            holidayViewHolidayObservableList = holidayView.getHolidayObservableList();
                        }
                        // Registers the current list in slot 1 so that its changes return through
                        // onFieldChange case 1.
                        updateRegistration(1, holidayViewHolidayObservableList);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressLoading.setVisibility(holidayViewIsLoadingProgressLoadingAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Gets the same list reference each time. When the model is null, the list passed is
            // null.
            com.solnonex.xts.utils.BindingUtils.addHolidayItems(this.recyclerViewList, holidayViewHolidayObservableList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holidayView.isLoading
        flag 1 (0x2L): holidayView.holidayObservableList
        flag 2 (0x4L): holidayView
        flag 3 (0x8L): null
        flag 4 (0x10L): holidayView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): holidayView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
