/*
 * Injects an AlertListFragment's alertListViewModel and mViewModelFactory fields, each from a
 * separate provider. injectMembers sets the view model first and the factory second, asking each
 * provider once per call. The static methods let other code set either field alone.
 */
package com.solnonex.xts.view.alert.alertList;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AlertListFragment_MembersInjector implements MembersInjector<AlertListFragment> {
  private final Provider<AlertListViewModel> alertListViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AlertListFragment_MembersInjector(Provider<AlertListViewModel> alertListViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.alertListViewModelProvider = alertListViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AlertListFragment instance) {
    injectAlertListViewModel(instance, alertListViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAlertListViewModel(AlertListFragment instance,
      AlertListViewModel alertListViewModel) {
    // Direct field writes like this one need both fields to be at least package-visible on
    // AlertListFragment.
    instance.alertListViewModel = alertListViewModel;
  }

  public static void injectMViewModelFactory(AlertListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
