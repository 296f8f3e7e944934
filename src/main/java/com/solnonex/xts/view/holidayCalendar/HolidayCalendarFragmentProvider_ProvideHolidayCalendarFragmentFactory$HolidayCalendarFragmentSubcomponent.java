/*
 * Declares the Android injector for HolidayCalendarFragment; its abstract Builder, extending
 * AndroidInjector.Builder, creates that injector.
 */
package com.solnonex.xts.view.holidayCalendar;

import dagger.android.AndroidInjector;

public interface HolidayCalendarFragmentProvider_ProvideHolidayCalendarFragmentFactory$HolidayCalendarFragmentSubcomponent extends AndroidInjector<HolidayCalendarFragment> {
  abstract class Builder extends AndroidInjector.Builder<HolidayCalendarFragment> {
  }
}
