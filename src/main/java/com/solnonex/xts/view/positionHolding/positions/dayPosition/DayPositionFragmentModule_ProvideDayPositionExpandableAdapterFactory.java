/*
 * Supplies DayPositionExpandableAdapter instances to Dagger through the module's
 * provideDayPositionExpandableAdapter method. Each get pulls a DayPositionViewModel and then a
 * Context from their providers. The static proxy passes both, with the module, to that method and
 * refuses a null result.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayPositionFragmentModule_ProvideDayPositionExpandableAdapterFactory implements Factory<DayPositionExpandableAdapter> {
  private final DayPositionFragmentModule module;
  /**
   * This provider is asked on every get, so the adapter gets whatever view model it yields at that
   * moment. That may not be the instance injected into the fragment unless the binding is scoped.
   */
  private final Provider<DayPositionViewModel> dayPositionViewModelProvider;
  private final Provider<Context> contextProvider;

  public DayPositionFragmentModule_ProvideDayPositionExpandableAdapterFactory(DayPositionFragmentModule module,
      Provider<DayPositionViewModel> dayPositionViewModelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dayPositionViewModelProvider = dayPositionViewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DayPositionExpandableAdapter get() {
    return proxyProvideDayPositionExpandableAdapter(module, dayPositionViewModelProvider.get(),
        contextProvider.get());
  }

  public static DayPositionExpandableAdapter proxyProvideDayPositionExpandableAdapter(DayPositionFragmentModule instance,
      DayPositionViewModel dayPositionViewModel, Context context) {
    return  Preconditions.checkNotNull(instance.provideDayPositionExpandableAdapter(dayPositionViewModel, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
