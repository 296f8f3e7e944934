/*
 * Fills the injectable fields of a PositionHoldingTabFragment. injectMembers pulls a view model
 * and a ViewModelProvider.Factory from the two providers and writes each straight into the
 * fragment. The static inject methods each assign one field, so they can also be called on their
 * own. Neither assignment reads the other field, so their order carries no dependency.
 */
package com.solnonex.xts.view.positionHolding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionHoldingTabFragment_MembersInjector implements MembersInjector<PositionHoldingTabFragment> {
  private final Provider<PositionHoldingTabViewModel> positionHoldingTabViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PositionHoldingTabFragment_MembersInjector(Provider<PositionHoldingTabViewModel> positionHoldingTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.positionHoldingTabViewModelProvider = positionHoldingTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PositionHoldingTabFragment instance) {
    // Each injection fetches fresh values from the providers, so injecting the same fragment twice
    // replaces both fields.
    injectPositionHoldingTabViewModel(instance, positionHoldingTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPositionHoldingTabViewModel(PositionHoldingTabFragment instance,
      PositionHoldingTabViewModel positionHoldingTabViewModel) {
    // This is a direct write from another class, so the fragment's field must not be private.
    instance.positionHoldingTabViewModel = positionHoldingTabViewModel;
  }

  public static void injectMViewModelFactory(PositionHoldingTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
