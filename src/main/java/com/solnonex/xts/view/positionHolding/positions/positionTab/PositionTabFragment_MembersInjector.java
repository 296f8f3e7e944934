package com.solnonex.xts.view.positionHolding.positions.positionTab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns the fragment's two fields directly with no null check; both must stay non-private and
 * visible from this package.
 */
public final class PositionTabFragment_MembersInjector implements MembersInjector<PositionTabFragment> {
  public static void injectPositionTabViewModel(PositionTabFragment instance,
      PositionTabViewModel positionTabViewModel) {
    instance.positionTabViewModel = positionTabViewModel;
  }

  public static void injectMViewModelFactory(PositionTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
