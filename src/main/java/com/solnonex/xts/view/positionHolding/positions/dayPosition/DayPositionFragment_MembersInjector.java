/*
 * Fills the three injectable fields of a DayPositionFragment: its view model, its
 * ViewModelProvider.Factory and its expandable adapter. injectMembers asks each provider once and
 * passes the values to static setters. Those setters assign the fields directly, so the fields
 * must be visible from this package, and each setter can also be called on its own.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayPositionFragment_MembersInjector implements MembersInjector<DayPositionFragment> {
  private final Provider<DayPositionViewModel> positionsViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<DayPositionExpandableAdapter> positionExpandableAdapterProvider;

  public DayPositionFragment_MembersInjector(Provider<DayPositionViewModel> positionsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DayPositionExpandableAdapter> positionExpandableAdapterProvider) {
    this.positionsViewModelProvider = positionsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.positionExpandableAdapterProvider = positionExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(DayPositionFragment instance) {
    // Runs in the order view model, factory, adapter, and each provider is asked separately. The
    // view model set here is the same object as the ones inside the factory and adapter only if
    // the binding is scoped.
    injectPositionsViewModel(instance, positionsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectPositionExpandableAdapter(instance, positionExpandableAdapterProvider.get());
  }

  public static void injectPositionsViewModel(DayPositionFragment instance,
      DayPositionViewModel positionsViewModel) {
    instance.positionsViewModel = positionsViewModel;
  }

  public static void injectMViewModelFactory(DayPositionFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectPositionExpandableAdapter(DayPositionFragment instance,
      DayPositionExpandableAdapter positionExpandableAdapter) {
    instance.positionExpandableAdapter = positionExpandableAdapter;
  }
}
