/*
 * Fills a StatusFragment's statusViewModel and mViewModelFactory fields from two providers.
 * injectMembers sets the view model before the factory. Each static helper assigns a single field
 * from a value supplied by the caller.
 */
package com.solnonex.xts.view.fundTransfer.status;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<StatusViewModel> statusViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public StatusFragment_MembersInjector(Provider<StatusViewModel> statusViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.statusViewModelProvider = statusViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // Both fields are written directly, so they must be visible from this package, and every
    // injection asks each provider again.
    injectStatusViewModel(instance, statusViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectStatusViewModel(StatusFragment instance,
      StatusViewModel statusViewModel) {
    instance.statusViewModel = statusViewModel;
  }

  public static void injectMViewModelFactory(StatusFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
