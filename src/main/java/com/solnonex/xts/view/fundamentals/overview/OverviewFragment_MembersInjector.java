/*
 * Sets the injectable fields of an OverviewFragment. injectMembers draws a
 * ViewModelProvider.Factory and an OverviewViewModel from the providers supplied to the
 * constructor and assigns them straight into the fragment. The static methods each perform one
 * field assignment.
 */
package com.solnonex.xts.view.fundamentals.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<OverviewViewModel> overviewViewModelProvider;

  public OverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<OverviewViewModel> overviewViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.overviewViewModelProvider = overviewViewModelProvider;
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // The factory is written before the view model, and neither value is checked for null at this
    // point.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectOverviewViewModel(instance, overviewViewModelProvider.get());
  }

  public static void injectMViewModelFactory(OverviewFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectOverviewViewModel(OverviewFragment instance,
      OverviewViewModel overviewViewModel) {
    instance.overviewViewModel = overviewViewModel;
  }
}
