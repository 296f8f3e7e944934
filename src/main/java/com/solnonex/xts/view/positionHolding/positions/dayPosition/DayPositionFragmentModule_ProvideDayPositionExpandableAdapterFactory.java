package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayPositionFragmentModule_ProvideDayPositionExpandableAdapterFactory implements Factory<DayPositionExpandableAdapter> {
  public static DayPositionExpandableAdapter proxyProvideDayPositionExpandableAdapter(DayPositionFragmentModule instance,
      DayPositionViewModel dayPositionViewModel, Context context) {
    // Fails fast with NullPointerException if the module returns no adapter; the view model and
    // context are passed to it unchanged.
    return  Preconditions.checkNotNull(instance.provideDayPositionExpandableAdapter(dayPositionViewModel, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
