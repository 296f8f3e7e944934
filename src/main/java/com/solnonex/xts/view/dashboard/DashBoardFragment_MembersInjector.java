package com.solnonex.xts.view.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Writes injected values straight into the fragment's fields, so those fields must stay
 * non-private.
 */
public final class DashBoardFragment_MembersInjector
  implements MembersInjector<DashBoardFragment> {
  public static void injectDashBoardViewModel(DashBoardFragment instance,
      DashBoardViewModel dashBoardViewModel) {
    instance.dashBoardViewModel = dashBoardViewModel;
  }

  /**
   * The factory is set alongside the view model, so the fragment can obtain the view model either
   * directly or through the provider.
   */
  public static void injectMViewModelFactory(DashBoardFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
