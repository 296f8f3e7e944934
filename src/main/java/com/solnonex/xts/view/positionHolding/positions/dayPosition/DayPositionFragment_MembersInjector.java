package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Writes straight into the fragment's fields, so those fields must stay non-private and reachable
 * from this package; no null check is made on any value.
 */
public final class DayPositionFragment_MembersInjector implements MembersInjector<DayPositionFragment> {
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
