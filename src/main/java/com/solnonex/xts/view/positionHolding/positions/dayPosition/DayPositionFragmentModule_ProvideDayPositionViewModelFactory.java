/*
 * Supplies a ViewModelProvider.Factory built by the module's provideDayPositionViewModel method
 * from a DayPositionViewModel. Each get pulls the view model from its provider and hands it, with
 * the held module, to the static proxy.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayPositionFragmentModule_ProvideDayPositionViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final DayPositionFragmentModule module;
  private final Provider<DayPositionViewModel> dayPositionViewModelProvider;

  public DayPositionFragmentModule_ProvideDayPositionViewModelFactory(DayPositionFragmentModule module,
      Provider<DayPositionViewModel> dayPositionViewModelProvider) {
    this.module = module;
    this.dayPositionViewModelProvider = dayPositionViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideDayPositionViewModel(module, dayPositionViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideDayPositionViewModel(DayPositionFragmentModule instance,
      DayPositionViewModel dayPositionViewModel) {
    // A null factory from the module ends in an exception with this message rather than becoming a
    // null binding.
    return  Preconditions.checkNotNull(instance.provideDayPositionViewModel(dayPositionViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
