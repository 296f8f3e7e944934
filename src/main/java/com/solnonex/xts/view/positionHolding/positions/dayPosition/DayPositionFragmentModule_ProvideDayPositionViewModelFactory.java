package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayPositionFragmentModule_ProvideDayPositionViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideDayPositionViewModel(DayPositionFragmentModule instance,
      DayPositionViewModel dayPositionViewModel) {
    // The ViewModelProvider.Factory built around the given view model must be non-null, or
    // NullPointerException is thrown here.
    return  Preconditions.checkNotNull(instance.provideDayPositionViewModel(dayPositionViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
