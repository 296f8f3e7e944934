/*
 * Wraps an OverviewViewModel from its provider into a ViewModelProvider.Factory through the
 * module's provideOverviewViewModel. The static proxy null-checks the factory it returns.
 */
package com.solnonex.xts.view.fundamentals.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverviewFragmentModule_ProvideOverviewViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final OverviewFragmentModule module;
  private final Provider<OverviewViewModel> overviewViewModelProvider;

  public OverviewFragmentModule_ProvideOverviewViewModelFactory(OverviewFragmentModule module,
      Provider<OverviewViewModel> overviewViewModelProvider) {
    this.module = module;
    this.overviewViewModelProvider = overviewViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved before the module call, so each factory request also produces or
    // fetches an OverviewViewModel.
    return proxyProvideOverviewViewModel(module, overviewViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideOverviewViewModel(OverviewFragmentModule instance,
      OverviewViewModel overviewViewModel) {
    return Preconditions.checkNotNull(instance.provideOverviewViewModel(overviewViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
