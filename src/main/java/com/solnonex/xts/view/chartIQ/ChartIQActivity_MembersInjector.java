package com.solnonex.xts.view.chartIQ;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field chartIQViewModel of ChartIQActivity.
 */
public final class ChartIQActivity_MembersInjector implements MembersInjector<ChartIQActivity> {
  private final Provider<ChartIQViewModel> chartIQViewModelProvider;

  public ChartIQActivity_MembersInjector(
      Provider<ChartIQViewModel> chartIQViewModelProvider) {
    this.chartIQViewModelProvider = chartIQViewModelProvider;
  }

  @Override
  public void injectMembers(ChartIQActivity instance) {
    injectChartIQViewModel(instance, chartIQViewModelProvider.get());
  }

  public static void injectChartIQViewModel(ChartIQActivity instance,
      ChartIQViewModel chartIQViewModel) {
    instance.chartIQViewModel = chartIQViewModel;
  }
}
