package com.solnonex.xts.view.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the dashboard view model in a ViewModelProvider.Factory for the fragment. The module's
 * provider method must never return null.
 */
public final class DashBoardFragmentModule_ProvideDashBoardViewModelFactory
  implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideDashBoardViewModel(DashBoardFragmentModule instance,
      DashBoardViewModel dashBoardViewModel) {
    return Preconditions.checkNotNull(instance.provideDashBoardViewModel(dashBoardViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
