/*
 * Supplies a HolidayCalendarViewModel for Dagger. Each get call asks both providers for a fresh
 * DataManager and SchedulerProvider. It passes them, with the held module, to the static proxy,
 * which calls the module's holidayCalendarViewModel.
 */
package com.solnonex.xts.view.holidayCalendar;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HolidayCalendarFragmentModule_HolidayCalendarViewModelFactory implements Factory<HolidayCalendarViewModel> {
  private final HolidayCalendarFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public HolidayCalendarFragmentModule_HolidayCalendarViewModelFactory(HolidayCalendarFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public HolidayCalendarViewModel get() {
    return proxyHolidayCalendarViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static HolidayCalendarViewModel proxyHolidayCalendarViewModel(HolidayCalendarFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null, so callers of get never receive a null view model and the failure
    // surfaces at injection time.
    return Preconditions.checkNotNull(instance.holidayCalendarViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
