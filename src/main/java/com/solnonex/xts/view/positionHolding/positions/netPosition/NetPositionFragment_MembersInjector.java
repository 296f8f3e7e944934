package com.solnonex.xts.view.positionHolding.positions.netPosition;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Writes straight into the fragment's fields, so those fields must stay non-private and reachable
 * from this package; no null check is made on any value.
 */
public final class NetPositionFragment_MembersInjector implements MembersInjector<NetPositionFragment> {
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
