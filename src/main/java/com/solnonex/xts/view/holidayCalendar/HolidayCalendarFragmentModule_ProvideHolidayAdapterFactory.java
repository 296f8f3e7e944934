/*
 * Supplies a HolidayAdapter for Dagger: get resolves a Context from the stored provider on every
 * call and passes it to the static proxy, which delegates to the module's provideHolidayAdapter
 * and throws NullPointerException if that returns null.
 */
package com.solnonex.xts.view.holidayCalendar;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HolidayCalendarFragmentModule_ProvideHolidayAdapterFactory implements Factory<HolidayAdapter> {
  private final HolidayCalendarFragmentModule module;
  private final Provider<Context> contextProvider;

  public HolidayCalendarFragmentModule_ProvideHolidayAdapterFactory(HolidayCalendarFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HolidayAdapter get() {
    return proxyProvideHolidayAdapter(module, contextProvider.get());
  }

  /**
   * Being public and static, this can be called with a Context already in hand, without building a
   * factory instance.
   */
  public static HolidayAdapter proxyProvideHolidayAdapter(HolidayCalendarFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideHolidayAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
