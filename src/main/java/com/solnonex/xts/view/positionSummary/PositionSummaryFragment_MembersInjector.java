package com.solnonex.xts.view.positionSummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns the fragment's fields directly, without any null check, so both fields must stay
 * non-private and reachable from this package.
 */
public final class PositionSummaryFragment_MembersInjector implements MembersInjector<PositionSummaryFragment> {
  public static void injectPositionSummaryViewModel(PositionSummaryFragment instance,
      PositionSummaryViewModel positionSummaryViewModel) {
    instance.positionSummaryViewModel = positionSummaryViewModel;
  }
  public static void injectMViewModelFactory(PositionSummaryFragment instance,
                                             ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
