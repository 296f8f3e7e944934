/*
 * Static setters that write injected values straight into HolidayCalendarFragment's fields: the
 * view model, the ViewModelProvider.Factory and the HolidayAdapter. Each is a plain assignment
 * with no null check, so those fields must be visible to this package.
 */
package com.solnonex.xts.view.holidayCalendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class HolidayCalendarFragment_MembersInjector implements MembersInjector<HolidayCalendarFragment> {
  @Override
  public void injectMembers(HolidayCalendarFragment instance) {
  }

  public static void injectHolidayCalendarViewModel(HolidayCalendarFragment instance,
      HolidayCalendarViewModel holidayCalendarViewModel) {
    instance.holidayCalendarViewModel = holidayCalendarViewModel;
  }

  public static void injectMViewModelFactory(HolidayCalendarFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectHolidayAdapter(HolidayCalendarFragment instance,
      HolidayAdapter holidayAdapter) {
    instance.holidayAdapter = holidayAdapter;
  }
}
