package com.solnonex.xts.view.holidayCalendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HolidayCalendarFragmentModule_ProvideHolidayCalendarViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideHolidayCalendarViewModel(
      HolidayCalendarFragmentModule instance, HolidayCalendarViewModel holidayCalendarViewModel) {
    // Wraps the given view model in a ViewModelProvider.Factory; the null check rejects a module
    // method that returns null instead of a factory.
    return Preconditions.checkNotNull(instance.provideHolidayCalendarViewModel(holidayCalendarViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
