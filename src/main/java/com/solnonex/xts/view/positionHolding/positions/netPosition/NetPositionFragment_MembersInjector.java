/*
 * Fills the three injectable fields of a NetPositionFragment: its view model, its
 * ViewModelProvider.Factory and its expandable adapter. injectMembers asks each provider once and
 * passes the values to static setters. Those setters assign the fields directly, so the fields
 * must be visible from this package, and each setter can also be called on its own.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetPositionFragment_MembersInjector implements MembersInjector<NetPositionFragment> {
  private final Provider<NetPositionViewModel> positionsViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<NetPositionExpandableAdapter> positionExpandableAdapterProvider;

  public NetPositionFragment_MembersInjector(Provider<NetPositionViewModel> positionsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NetPositionExpandableAdapter> positionExpandableAdapterProvider) {
    this.positionsViewModelProvider = positionsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.positionExpandableAdapterProvider = positionExpandableAdapterProvider;
  }

  @Override
  public void injectMembers(NetPositionFragment instance) {
    // Runs in the order view model, factory, adapter, and each provider is asked separately. The
    // view model set here is the same object as the ones inside the factory and adapter only if
    // the binding is scoped.
    injectPositionsViewModel(instance, positionsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectPositionExpandableAdapter(instance, positionExpandableAdapterProvider.get());
  }

  public static void injectPositionsViewModel(NetPositionFragment instance,
      NetPositionViewModel positionsViewModel) {
    instance.positionsViewModel = positionsViewModel;
  }

  public static void injectMViewModelFactory(NetPositionFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectPositionExpandableAdapter(NetPositionFragment instance,
      NetPositionExpandableAdapter positionExpandableAdapter) {
    instance.positionExpandableAdapter = positionExpandableAdapter;
  }
}
