/*
 * Fills a DaywisePosSummaryFragment's view model and ViewModelProvider.Factory fields:
 * injectMembers asks each provider for a value, then the static helpers write them straight into
 * the fragment's fields, which therefore must be visible from this package.
 */
package com.solnonex.xts.view.positionSummary.daywise;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaywisePosSummaryFragment_MembersInjector implements MembersInjector<DaywisePosSummaryFragment> {
  private final Provider<DayWisePosSummaryViewModel> dayWisePosSummaryViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DaywisePosSummaryFragment_MembersInjector(Provider<DayWisePosSummaryViewModel> dayWisePosSummaryViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.dayWisePosSummaryViewModelProvider = dayWisePosSummaryViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DaywisePosSummaryFragment instance) {
    // The view model is set before the factory, and each call goes back to both providers for new
    // values.
    injectDayWisePosSummaryViewModel(instance, dayWisePosSummaryViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

    public static void injectDayWisePosSummaryViewModel(DaywisePosSummaryFragment instance, DayWisePosSummaryViewModel dayWisePosSummaryViewModel) {
        // Plain field assignment with no null check, so a null argument leaves the field null.
        instance.dayWisePosSummaryViewModel = dayWisePosSummaryViewModel;
    }

    public static void injectMViewModelFactory(DaywisePosSummaryFragment instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
