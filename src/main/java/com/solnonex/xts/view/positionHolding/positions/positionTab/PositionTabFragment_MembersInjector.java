/*
 * Fills the two injectable fields of a PositionTabFragment: its view model and its
 * ViewModelProvider.Factory. injectMembers asks each provider once, in that order, and passes the
 * values to static setters. Those setters assign the fields directly.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionTabFragment_MembersInjector implements MembersInjector<PositionTabFragment> {
  private final Provider<PositionTabViewModel> positionTabViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PositionTabFragment_MembersInjector(Provider<PositionTabViewModel> positionTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.positionTabViewModelProvider = positionTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PositionTabFragment instance) {
    // The factory provider is asked separately. The view model wrapped in that factory is the
    // object set here only if the binding is scoped.
    injectPositionTabViewModel(instance, positionTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPositionTabViewModel(PositionTabFragment instance,
      PositionTabViewModel positionTabViewModel) {
    instance.positionTabViewModel = positionTabViewModel;
  }

  public static void injectMViewModelFactory(PositionTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
