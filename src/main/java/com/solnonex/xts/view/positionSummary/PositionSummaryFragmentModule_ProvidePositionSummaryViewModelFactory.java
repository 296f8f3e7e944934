/*
 * Supplies a ViewModelProvider.Factory built by the module's providePositionSummaryViewModel
 * method from a PositionSummaryViewModel. Each get pulls the view model from its provider and
 * hands it, with the held module, to the static proxy.
 */
package com.solnonex.xts.view.positionSummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionSummaryFragmentModule_ProvidePositionSummaryViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PositionSummaryFragmentModule module;
  private final Provider<PositionSummaryViewModel> positionSummaryViewModelProvider;

  public PositionSummaryFragmentModule_ProvidePositionSummaryViewModelFactory(PositionSummaryFragmentModule module,
      Provider<PositionSummaryViewModel> positionSummaryViewModelProvider) {
    this.module = module;
    this.positionSummaryViewModelProvider = positionSummaryViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvidePositionSummaryViewModel(module, positionSummaryViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePositionSummaryViewModel(PositionSummaryFragmentModule instance,
      PositionSummaryViewModel positionSummaryViewModel) {
    // A null factory from the module ends in an exception with this message rather than becoming a
    // null binding for the fragment.
    return  Preconditions.checkNotNull(instance.providePositionSummaryViewModel(positionSummaryViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
