/*
 * Fills ChartDefaultActivity's view model field from a Provider of ChartDefaultViewModel, drawing
 * a fresh value on each injectMembers call. The static setter assigns a view model that is already
 * built.
 */
package com.solnonex.xts.view.chartDefault;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field chartDefaultViewModel of ChartDefaultActivity.
 */
public final class ChartDefaultActivity_MembersInjector implements MembersInjector<ChartDefaultActivity> {
  private final Provider<ChartDefaultViewModel> chartDefaultViewModelProvider;

  public ChartDefaultActivity_MembersInjector(
      Provider<ChartDefaultViewModel> chartDefaultViewModelProvider) {
    this.chartDefaultViewModelProvider = chartDefaultViewModelProvider;
  }

  @Override
  public void injectMembers(ChartDefaultActivity instance) {
    injectChartDefaultViewModel(instance, chartDefaultViewModelProvider.get());
  }

  public static void injectChartDefaultViewModel(ChartDefaultActivity instance,
      ChartDefaultViewModel chartDefaultViewModel) {
    // The field is assigned directly, so the activity's field must not be private.
    instance.chartDefaultViewModel = chartDefaultViewModel;
  }
}
