/*
 * Supplies the ViewModelProvider.Factory bound for the dashboard by passing a DashBoardViewModel
 * to the module's provideDashBoardViewModel. get resolves the view model from its provider first,
 * so that view model's own dependencies are built before the module method runs.
 */
package com.solnonex.xts.view.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardFragmentModule_ProvideDashBoardViewModelFactory
  implements Factory<ViewModelProvider.Factory> {
  private final DashBoardFragmentModule module;
  private final Provider<DashBoardViewModel> dashBoardViewModelProvider;

  public DashBoardFragmentModule_ProvideDashBoardViewModelFactory(DashBoardFragmentModule module,
      Provider<DashBoardViewModel> dashBoardViewModelProvider) {
    this.module = module;
    this.dashBoardViewModelProvider = dashBoardViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideDashBoardViewModel(module, dashBoardViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideDashBoardViewModel(DashBoardFragmentModule instance,
      DashBoardViewModel dashBoardViewModel) {
    // A null result from the module method stops here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDashBoardViewModel(dashBoardViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
