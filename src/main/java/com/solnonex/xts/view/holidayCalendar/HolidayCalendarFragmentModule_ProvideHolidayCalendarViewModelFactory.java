/*
 * Wraps an already-built HolidayCalendarViewModel in a ViewModelProvider.Factory. get first
 * resolves the view model through its provider, so that whole chain, including its DataManager and
 * SchedulerProvider, runs before the module's provideHolidayCalendarViewModel receives it. The
 * proxy throws NullPointerException when the module returns null.
 */
package com.solnonex.xts.view.holidayCalendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HolidayCalendarFragmentModule_ProvideHolidayCalendarViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final HolidayCalendarFragmentModule module;
  /**
   * Queried only inside get, not at construction, so creating this factory builds no view model.
   */
  private final Provider<HolidayCalendarViewModel> holidayCalendarViewModelProvider;

  public HolidayCalendarFragmentModule_ProvideHolidayCalendarViewModelFactory(HolidayCalendarFragmentModule module,
      Provider<HolidayCalendarViewModel> holidayCalendarViewModelProvider) {
    this.module = module;
    this.holidayCalendarViewModelProvider = holidayCalendarViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideHolidayCalendarViewModel(module, holidayCalendarViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideHolidayCalendarViewModel(
      HolidayCalendarFragmentModule instance, HolidayCalendarViewModel holidayCalendarViewModel) {
    return Preconditions.checkNotNull(instance.provideHolidayCalendarViewModel(holidayCalendarViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
