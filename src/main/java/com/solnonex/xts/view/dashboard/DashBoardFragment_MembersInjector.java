/*
 * Fills a DashBoardFragment's injected fields. injectMembers takes one DashBoardViewModel and one
 * ViewModelProvider.Factory from their providers and writes each straight into the matching
 * fragment field. Each static inject method does a single assignment, so either field can be set
 * on its own.
 */
package com.solnonex.xts.view.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector
  implements MembersInjector<DashBoardFragment> {
  private final Provider<DashBoardViewModel> dashBoardViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DashBoardFragment_MembersInjector(Provider<DashBoardViewModel> dashBoardViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.dashBoardViewModelProvider = dashBoardViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DashBoardFragment instance) {
    // The view model is fetched and assigned before the factory. Each injectMembers call asks both
    // providers again rather than reusing earlier values.
    injectDashBoardViewModel(instance, dashBoardViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectDashBoardViewModel(DashBoardFragment instance,
      DashBoardViewModel dashBoardViewModel) {
    instance.dashBoardViewModel = dashBoardViewModel;
  }

  public static void injectMViewModelFactory(DashBoardFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
