/*
 * Fills the two injectable fields of a PositionSummaryFragment: its view model and its
 * ViewModelProvider.Factory. injectMembers asks each provider once, in that order, and passes the
 * values to static setters. Those setters assign the fields directly and can also be called one at
 * a time.
 */
package com.solnonex.xts.view.positionSummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionSummaryFragment_MembersInjector implements MembersInjector<PositionSummaryFragment> {
  private final Provider<PositionSummaryViewModel> positionSummaryViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PositionSummaryFragment_MembersInjector(Provider<PositionSummaryViewModel> positionSummaryViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.positionSummaryViewModelProvider = positionSummaryViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PositionSummaryFragment instance) {
    // The factory provider is asked separately. The view model wrapped in that factory is the
    // object set here only if the binding is scoped.
    injectPositionSummaryViewModel(instance, positionSummaryViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPositionSummaryViewModel(PositionSummaryFragment instance,
      PositionSummaryViewModel positionSummaryViewModel) {
    instance.positionSummaryViewModel = positionSummaryViewModel;
  }
  public static void injectMViewModelFactory(PositionSummaryFragment instance,
                                             ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
